/*
 * Response message holding only a repeated list of AvailablePremiumProject entries under protobuf
 * tag 1. A Builder gathers the list, build() calls the private constructor, and that constructor
 * delegates to the public one. The public constructor stores the list through immutableCopyOf, and
 * equality and hashing then depend on the list alone.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppQueryAvailablePremiumProjectRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<AvailablePremiumProject> DEFAULT_RPT_MSG_AVAILABLE_PROJECT = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = AvailablePremiumProject.class)
    public final List<AvailablePremiumProject> rpt_msg_available_project;

    public ErpAppQueryAvailablePremiumProjectRsp(List<AvailablePremiumProject> rpt_msg_available_project) {
        this.rpt_msg_available_project = immutableCopyOf(rpt_msg_available_project);
    }

    private ErpAppQueryAvailablePremiumProjectRsp(Builder builder) {
        this(builder.rpt_msg_available_project);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppQueryAvailablePremiumProjectRsp)) return false;
        return equals(rpt_msg_available_project, ((ErpAppQueryAvailablePremiumProjectRsp) o).rpt_msg_available_project);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With no other field to fold in, the result is the list's hash, or 1 for a null list.
            // An empty java.util.List also hashes to 1 under the List hashCode contract, so both
            // give 1.
            result = rpt_msg_available_project != null ? rpt_msg_available_project.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppQueryAvailablePremiumProjectRsp> {

        /**
         * Starts as null with no default; it stays null until the setter or the copying
         * constructor assigns it.
         */
        public List<AvailablePremiumProject> rpt_msg_available_project;

        public Builder() {
        }

        public Builder(ErpAppQueryAvailablePremiumProjectRsp message) {
            super(message);
            if (message == null) return;
            this.rpt_msg_available_project = copyOf(message.rpt_msg_available_project);
        }

        public Builder rpt_msg_available_project(List<AvailablePremiumProject> rpt_msg_available_project) {
            // Only this setter and the copying constructor write the list; either way the value is
            // replaced as a whole rather than appended to.
            this.rpt_msg_available_project = checkForNulls(rpt_msg_available_project);
            return this;
        }

        @Override
        public ErpAppQueryAvailablePremiumProjectRsp build() {
            return new ErpAppQueryAvailablePremiumProjectRsp(this);
        }
    }
}
