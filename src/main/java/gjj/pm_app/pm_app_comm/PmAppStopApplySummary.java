/*
 * Immutable Wire protobuf message with twelve public final fields: strings, unsigned 32-bit
 * numbers, a repeated string list and two enums, each bound to a field tag by @ProtoField. A
 * message is made either through the public constructor or by filling a Builder's fields or
 * setters and calling build(), which goes through the private constructor. Builder(message) goes
 * the other way, loading a message's fields so they can be changed and rebuilt. equals compares
 * all twelve fields, and hashCode folds them in the same order and caches the result in the
 * inherited hashCode field.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppStopApplySummary extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder starts its string and number fields from these defaults: the empty string for
     * strings and 0 for the UINT32 fields. A message built without setting those fields therefore
     * holds these values, not null.
     */
    public static final String DEFAULT_STR_SID = "";
    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_STOP_TITLE = "";
    public static final String DEFAULT_STR_STOP_CONTEXT = "";
    public static final Integer DEFAULT_UI_STOP_DAYS = 0;
    public static final String DEFAULT_STR_APPROVAL_OPINION = "";
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;
    /**
     * An empty list, the default for the repeated photo field.
     */
    public static final List<String> DEFAULT_RPT_LEFT_PHOTOS = Collections.emptyList();
    public static final StopApplyDataStatus DEFAULT_E_DATA_STATUS = StopApplyDataStatus.STOP_APPLY_DATA_STATUS_DEFAULT;
    public static final StopApplyCreaterType DEFAULT_E_CREATER_TYPE = StopApplyCreaterType.STOP_APPLY_CREATER_TYPE_SUPERVISOR;
    public static final String DEFAULT_STR_STOP_NODE_NAME = "";
    public static final Integer DEFAULT_UI_STOP_NODE_ID = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_sid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 3, type = STRING)
    public final String str_stop_title;

    @ProtoField(tag = 4, type = STRING)
    public final String str_stop_context;

    /**
     * Declared UINT32 but held in a signed Integer, so wire values of 2^31 and above read back as
     * negative Integers.
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_stop_days;

    @ProtoField(tag = 6, type = STRING)
    public final String str_approval_opinion;

    @ProtoField(tag = 7, type = UINT32)
    public final Integer ui_create_time;

    /**
     * Repeated field: each list element becomes its own tag-8 entry, and the list order is kept.
     */
    @ProtoField(tag = 8, type = STRING, label = REPEATED)
    public final List<String> rpt_left_photos;

    /**
     * On the wire the enum is written as the constant's getValue number, not its Java ordinal.
     */
    @ProtoField(tag = 9, type = ENUM)
    public final StopApplyDataStatus e_data_status;

    @ProtoField(tag = 10, type = ENUM)
    public final StopApplyCreaterType e_creater_type;

    @ProtoField(tag = 11, type = STRING)
    public final String str_stop_node_name;

    @ProtoField(tag = 12, type = UINT32)
    public final Integer ui_stop_node_id;

    /**
     * Stores every scalar and enum argument exactly as passed, null included. Only the photo list
     * goes through immutableCopyOf. Callers who use this constructor directly get none of the
     * Builder's defaults.
     */
    public PmAppStopApplySummary(String str_sid, String str_pid, String str_stop_title, String str_stop_context, Integer ui_stop_days, String str_approval_opinion, Integer ui_create_time, List<String> rpt_left_photos, StopApplyDataStatus e_data_status, StopApplyCreaterType e_creater_type, String str_stop_node_name, Integer ui_stop_node_id) {
        this.str_sid = str_sid;
        this.str_pid = str_pid;
        this.str_stop_title = str_stop_title;
        this.str_stop_context = str_stop_context;
        this.ui_stop_days = ui_stop_days;
        this.str_approval_opinion = str_approval_opinion;
        this.ui_create_time = ui_create_time;
        this.rpt_left_photos = immutableCopyOf(rpt_left_photos);
        this.e_data_status = e_data_status;
        this.e_creater_type = e_creater_type;
        this.str_stop_node_name = str_stop_node_name;
        this.ui_stop_node_id = ui_stop_node_id;
    }

    /**
     * Called only by build(). It delegates field assignment to the public constructor and then
     * passes the builder to setBuilder. That call has to come second because Java requires the
     * this(...) call first.
     */
    private PmAppStopApplySummary(Builder builder) {
        this(builder.str_sid, builder.str_pid, builder.str_stop_title, builder.str_stop_context, builder.ui_stop_days, builder.str_approval_opinion, builder.ui_create_time, builder.rpt_left_photos, builder.e_data_status, builder.e_creater_type, builder.str_stop_node_name, builder.ui_stop_node_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal without comparing any fields.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PmAppStopApplySummary)) return false;
        PmAppStopApplySummary other = (PmAppStopApplySummary) o;
        // Compares all twelve fields in declaration order and stops at the first mismatch. List
        // equality is positional, so two messages that differ only in photo order are not equal.
        return equals(str_sid, other.str_sid)
                && equals(str_pid, other.str_pid)
                && equals(str_stop_title, other.str_stop_title)
                && equals(str_stop_context, other.str_stop_context)
                && equals(ui_stop_days, other.ui_stop_days)
                && equals(str_approval_opinion, other.str_approval_opinion)
                && equals(ui_create_time, other.ui_create_time)
                && equals(rpt_left_photos, other.rpt_left_photos)
                && equals(e_data_status, other.e_data_status)
                && equals(e_creater_type, other.e_creater_type)
                && equals(str_stop_node_name, other.str_stop_node_name)
                && equals(ui_stop_node_id, other.ui_stop_node_id);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose fields really hash to 0 is recomputed on every call and gets the same
        // result each time. The fields are final, so a cached value never goes stale.
        int result = hashCode;
        if (result == 0) {
            result = str_sid != null ? str_sid.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (str_stop_title != null ? str_stop_title.hashCode() : 0);
            result = result * 37 + (str_stop_context != null ? str_stop_context.hashCode() : 0);
            result = result * 37 + (ui_stop_days != null ? ui_stop_days.hashCode() : 0);
            result = result * 37 + (str_approval_opinion != null ? str_approval_opinion.hashCode() : 0);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            // A null list adds 1, while other null fields add 0. With every field null, the
            // running value is 0 up to here and 1 after the list. The last four fields then make
            // it 37, 1369, 50653 and finally 1874161. With real strings the products overflow and
            // wrap, as Java int arithmetic does.
            result = result * 37 + (rpt_left_photos != null ? rpt_left_photos.hashCode() : 1);
            result = result * 37 + (e_data_status != null ? e_data_status.hashCode() : 0);
            result = result * 37 + (e_creater_type != null ? e_creater_type.hashCode() : 0);
            result = result * 37 + (str_stop_node_name != null ? str_stop_node_name.hashCode() : 0);
            result = result * 37 + (ui_stop_node_id != null ? ui_stop_node_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppStopApplySummary> {

        /**
         * Scalar builder fields start at the DEFAULT_ values, so build() with no setter calls
         * gives empty strings and zeros.
         */
        public String str_sid = PmAppStopApplySummary.DEFAULT_STR_SID;
        public String str_pid = PmAppStopApplySummary.DEFAULT_STR_PID;
        public String str_stop_title = PmAppStopApplySummary.DEFAULT_STR_STOP_TITLE;
        public String str_stop_context = PmAppStopApplySummary.DEFAULT_STR_STOP_CONTEXT;
        public Integer ui_stop_days = PmAppStopApplySummary.DEFAULT_UI_STOP_DAYS;
        public String str_approval_opinion = PmAppStopApplySummary.DEFAULT_STR_APPROVAL_OPINION;
        public Integer ui_create_time = PmAppStopApplySummary.DEFAULT_UI_CREATE_TIME;
        /**
         * The photo list and both enum fields start null rather than from their DEFAULT_
         * constants. Unless they are set, they reach the message constructor as null.
         */
        public List<String> rpt_left_photos;
        public StopApplyDataStatus e_data_status;
        public StopApplyCreaterType e_creater_type;
        public String str_stop_node_name = PmAppStopApplySummary.DEFAULT_STR_STOP_NODE_NAME;
        public Integer ui_stop_node_id = PmAppStopApplySummary.DEFAULT_UI_STOP_NODE_ID;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message so it can be altered and rebuilt. Given null,
         * super(message) still runs and the builder keeps its defaults.
         */
        public Builder(PmAppStopApplySummary message) {
            super(message);
            if (message == null) return;
            str_sid = message.str_sid;
            str_pid = message.str_pid;
            str_stop_title = message.str_stop_title;
            str_stop_context = message.str_stop_context;
            ui_stop_days = message.ui_stop_days;
            str_approval_opinion = message.str_approval_opinion;
            ui_create_time = message.ui_create_time;
            // Only the list goes through copyOf. Strings, Integers and enum constants are
            // immutable and are shared as they are.
            rpt_left_photos = copyOf(message.rpt_left_photos);
            e_data_status = message.e_data_status;
            e_creater_type = message.e_creater_type;
            str_stop_node_name = message.str_stop_node_name;
            ui_stop_node_id = message.ui_stop_node_id;
        }

        /**
         * This setter and the other scalar setters store the argument as given, null included, and
         * return the builder so calls can chain.
         */
        public Builder str_sid(String str_sid) {
            this.str_sid = str_sid;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_stop_title(String str_stop_title) {
            this.str_stop_title = str_stop_title;
            return this;
        }

        public Builder str_stop_context(String str_stop_context) {
            this.str_stop_context = str_stop_context;
            return this;
        }

        public Builder ui_stop_days(Integer ui_stop_days) {
            this.ui_stop_days = ui_stop_days;
            return this;
        }

        public Builder str_approval_opinion(String str_approval_opinion) {
            this.str_approval_opinion = str_approval_opinion;
            return this;
        }

        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        public Builder rpt_left_photos(List<String> rpt_left_photos) {
            // checkForNulls screens the list for null elements before the list is stored.
            this.rpt_left_photos = checkForNulls(rpt_left_photos);
            return this;
        }

        public Builder e_data_status(StopApplyDataStatus e_data_status) {
            this.e_data_status = e_data_status;
            return this;
        }

        public Builder e_creater_type(StopApplyCreaterType e_creater_type) {
            this.e_creater_type = e_creater_type;
            return this;
        }

        public Builder str_stop_node_name(String str_stop_node_name) {
            this.str_stop_node_name = str_stop_node_name;
            return this;
        }

        public Builder ui_stop_node_id(Integer ui_stop_node_id) {
            this.ui_stop_node_id = ui_stop_node_id;
            return this;
        }

        @Override
        public PmAppStopApplySummary build() {
            return new PmAppStopApplySummary(this);
        }
    }
}
