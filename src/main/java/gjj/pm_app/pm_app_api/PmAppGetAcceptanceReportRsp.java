/*
 * Wire protobuf response for an acceptance report lookup. It holds a nested ProjectInfo message
 * (project name, city and combo name) at tag 1 and a repeated list of AcceptanceReport messages at
 * tag 2. The outer message and ProjectInfo follow the same pattern: builder fields with public
 * setters, a build() that goes through a private constructor calling setBuilder, field-by-field
 * equals, and a hashCode with a multiplier of 37 cached in the inherited field. The outer hash
 * includes ProjectInfo's own hashCode, so it depends on the nested message's values.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.AcceptanceReport;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetAcceptanceReportRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Declared for the repeated field, but the Builder's rpt_msg_report starts null rather than
     * from this constant.
     */
    public static final List<AcceptanceReport> DEFAULT_RPT_MSG_REPORT = Collections.emptyList();

    /**
     * Message-typed field whose type is the nested ProjectInfo class declared below. The Builder
     * leaves it null unless the setter is called.
     */
    @ProtoField(tag = 1)
    public final ProjectInfo msg_project_info;

    @ProtoField(tag = 2, label = REPEATED, messageType = AcceptanceReport.class)
    public final List<AcceptanceReport> rpt_msg_report;

    public PmAppGetAcceptanceReportRsp(ProjectInfo msg_project_info, List<AcceptanceReport> rpt_msg_report) {
        this.msg_project_info = msg_project_info;
        // The list is stored through Wire's immutableCopyOf, while the ProjectInfo reference is
        // kept as passed.
        this.rpt_msg_report = immutableCopyOf(rpt_msg_report);
    }

    private PmAppGetAcceptanceReportRsp(Builder builder) {
        this(builder.msg_project_info, builder.rpt_msg_report);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetAcceptanceReportRsp)) return false;
        PmAppGetAcceptanceReportRsp other = (PmAppGetAcceptanceReportRsp) o;
        return equals(msg_project_info, other.msg_project_info)
                && equals(rpt_msg_report, other.rpt_msg_report);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_project_info != null ? msg_project_info.hashCode() : 0;
            // A null list adds 1, the same as an empty List's hashCode. With no project info and
            // no reports, the hash is 0*37+1 = 1.
            result = result * 37 + (rpt_msg_report != null ? rpt_msg_report.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetAcceptanceReportRsp> {

        public ProjectInfo msg_project_info;
        public List<AcceptanceReport> rpt_msg_report;

        public Builder() {
        }

        public Builder(PmAppGetAcceptanceReportRsp message) {
            super(message);
            if (message == null) return;
            msg_project_info = message.msg_project_info;
            // The report list goes through copyOf instead of being shared, while the ProjectInfo
            // reference is reused as it is.
            rpt_msg_report = copyOf(message.rpt_msg_report);
        }

        public Builder msg_project_info(ProjectInfo msg_project_info) {
            this.msg_project_info = msg_project_info;
            return this;
        }

        public Builder rpt_msg_report(List<AcceptanceReport> rpt_msg_report) {
            // Unlike msg_project_info, this setter runs its argument through checkForNulls before
            // storing it.
            this.rpt_msg_report = checkForNulls(rpt_msg_report);
            return this;
        }

        @Override
        public PmAppGetAcceptanceReportRsp build() {
            return new PmAppGetAcceptanceReportRsp(this);
        }
    }

    /**
     * Nested message type of msg_project_info, with its own Builder and its own hash cache,
     * separate from the outer message.
     */
    public static final class ProjectInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_STR_PROJECT_NAME = "";
        public static final String DEFAULT_STR_CITY = "";
        public static final String DEFAULT_STR_COMBO_NAME = "";

        @ProtoField(tag = 1, type = STRING)
        public final String str_project_name;

        @ProtoField(tag = 2, type = STRING)
        public final String str_city;

        @ProtoField(tag = 3, type = STRING)
        public final String str_combo_name;

        /**
         * The public constructor stores its arguments as given, null included; the defaults apply
         * only through the Builder.
         */
        public ProjectInfo(String str_project_name, String str_city, String str_combo_name) {
            this.str_project_name = str_project_name;
            this.str_city = str_city;
            this.str_combo_name = str_combo_name;
        }

        private ProjectInfo(Builder builder) {
            this(builder.str_project_name, builder.str_city, builder.str_combo_name);
            // Registers the builder with the Message base once all three strings are set.
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof ProjectInfo)) return false;
            ProjectInfo other = (ProjectInfo) o;
            return equals(str_project_name, other.str_project_name)
                    && equals(str_city, other.str_city)
                    && equals(str_combo_name, other.str_combo_name);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // With all three strings empty, every term is 0 and the hash is 0, so the cache
                // never holds a value and the hash is recomputed on each call.
                result = str_project_name != null ? str_project_name.hashCode() : 0;
                result = result * 37 + (str_city != null ? str_city.hashCode() : 0);
                result = result * 37 + (str_combo_name != null ? str_combo_name.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<ProjectInfo> {

            public String str_project_name = ProjectInfo.DEFAULT_STR_PROJECT_NAME;
            public String str_city = ProjectInfo.DEFAULT_STR_CITY;
            public String str_combo_name = ProjectInfo.DEFAULT_STR_COMBO_NAME;

            public Builder() {
            }

            /**
             * A null message leaves the three strings empty; otherwise each one is copied from the
             * given ProjectInfo.
             */
            public Builder(ProjectInfo message) {
                super(message);
                if (message == null) return;
                str_project_name = message.str_project_name;
                str_city = message.str_city;
                str_combo_name = message.str_combo_name;
            }

            public Builder str_project_name(String str_project_name) {
                this.str_project_name = str_project_name;
                return this;
            }

            public Builder str_city(String str_city) {
                this.str_city = str_city;
                return this;
            }

            public Builder str_combo_name(String str_combo_name) {
                this.str_combo_name = str_combo_name;
                return this;
            }

            @Override
            public ProjectInfo build() {
                return new ProjectInfo(this);
            }
        }
    }
}
