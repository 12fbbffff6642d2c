/*
 * Immutable Wire protobuf request with eight optional fields: an id, a pid string, a status, a
 * NewApproveType value, a comment, a day count, a task type and an extra string. Callers either
 * pass every field to the public constructor, or fill the nested Builder and call build, which
 * routes the builder's fields through that same constructor. equals and hashCode cover all eight
 * fields in declaration order, and the hash is cached in the inherited hashCode field after the
 * first call.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ApproveEngineeringChangeReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Default values for each field; the Builder starts from them except for e_type, which does
     * not use DEFAULT_E_TYPE.
     */
    public static final Integer DEFAULT_UI_ID = 0;
    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final NewApproveType DEFAULT_E_TYPE = NewApproveType.TYPE_SUPPLY_MERCHANDISER_CONSULTANT;
    public static final String DEFAULT_STR_COMMENT = "";
    public static final Integer DEFAULT_UI_DAYS = 0;
    public static final Integer DEFAULT_UI_TASK_TYPE = 0;
    public static final String DEFAULT_STR_EXTRA = "";

    /**
     * Tag numbers 1 to 8 and the declared wire types decide the encoding, so renumbering a tag
     * makes old and new peers misread each other. UINT32 values are held in a Java Integer, so
     * anything above 2147483647 shows up as negative.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_status;

    @ProtoField(tag = 4, type = ENUM)
    public final NewApproveType e_type;

    @ProtoField(tag = 5, type = STRING)
    public final String str_comment;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_days;

    @ProtoField(tag = 7, type = UINT32)
    public final Integer ui_task_type;

    @ProtoField(tag = 8, type = STRING)
    public final String str_extra;

    /**
     * Stores each argument as given, with no null checks; a null leaves that field absent from the
     * encoded message.
     */
    public ApproveEngineeringChangeReq(Integer ui_id, String str_pid, Integer ui_status, NewApproveType e_type, String str_comment, Integer ui_days, Integer ui_task_type, String str_extra) {
        this.ui_id = ui_id;
        this.str_pid = str_pid;
        this.ui_status = ui_status;
        this.e_type = e_type;
        this.str_comment = str_comment;
        this.ui_days = ui_days;
        this.ui_task_type = ui_task_type;
        this.str_extra = str_extra;
    }

    /**
     * Reuses the public constructor so field assignment lives in one place, then calls setBuilder,
     * which Java only allows after the delegating this(...) call.
     */
    private ApproveEngineeringChangeReq(Builder builder) {
        this(builder.ui_id, builder.str_pid, builder.ui_status, builder.e_type, builder.str_comment, builder.ui_days, builder.ui_task_type, builder.str_extra);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApproveEngineeringChangeReq)) return false;
        ApproveEngineeringChangeReq other = (ApproveEngineeringChangeReq) o;
        // Compares fields pairwise in declaration order and stops at the first difference through
        // &&, so two messages built from the same values are equal even when they are different
        // objects.
        return equals(ui_id, other.ui_id)
                && equals(str_pid, other.str_pid)
                && equals(ui_status, other.ui_status)
                && equals(e_type, other.e_type)
                && equals(str_comment, other.str_comment)
                && equals(ui_days, other.ui_days)
                && equals(ui_task_type, other.ui_task_type)
                && equals(str_extra, other.str_extra);
    }

    @Override
    public int hashCode() {
        // The cached value sits in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 is therefore rehashed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0
            // and int overflow wrapping silently; with ui_id 5 and str_pid null, result goes 5,
            // then 5*37+0 = 185.
            result = ui_id != null ? ui_id.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (e_type != null ? e_type.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            result = result * 37 + (ui_days != null ? ui_days.hashCode() : 0);
            result = result * 37 + (ui_task_type != null ? ui_task_type.hashCode() : 0);
            result = result * 37 + (str_extra != null ? str_extra.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ApproveEngineeringChangeReq> {

        /**
         * Public fields start at the DEFAULT_ constants so an untouched field builds with that
         * value; only e_type starts null.
         */
        public Integer ui_id = ApproveEngineeringChangeReq.DEFAULT_UI_ID;
        public String str_pid = ApproveEngineeringChangeReq.DEFAULT_STR_PID;
        public Integer ui_status = ApproveEngineeringChangeReq.DEFAULT_UI_STATUS;
        public NewApproveType e_type;
        public String str_comment = ApproveEngineeringChangeReq.DEFAULT_STR_COMMENT;
        public Integer ui_days = ApproveEngineeringChangeReq.DEFAULT_UI_DAYS;
        public Integer ui_task_type = ApproveEngineeringChangeReq.DEFAULT_UI_TASK_TYPE;
        public String str_extra = ApproveEngineeringChangeReq.DEFAULT_STR_EXTRA;

        public Builder() {
        }

        /**
         * Copies every field from an existing message so that one value can be changed and the
         * message rebuilt; a null message keeps the defaults after super(message).
         */
        public Builder(ApproveEngineeringChangeReq message) {
            super(message);
            if (message == null) return;
            this.ui_id = message.ui_id;
            this.str_pid = message.str_pid;
            this.ui_status = message.ui_status;
            this.e_type = message.e_type;
            this.str_comment = message.str_comment;
            this.ui_days = message.ui_days;
            this.ui_task_type = message.ui_task_type;
            this.str_extra = message.str_extra;
        }

        /**
         * Each setter assigns and returns this so calls can chain; null is accepted and clears the
         * field.
         */
        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        public Builder e_type(NewApproveType e_type) {
            this.e_type = e_type;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        public Builder ui_days(Integer ui_days) {
            this.ui_days = ui_days;
            return this;
        }

        public Builder ui_task_type(Integer ui_task_type) {
            this.ui_task_type = ui_task_type;
            return this;
        }

        public Builder str_extra(String str_extra) {
            this.str_extra = str_extra;
            return this;
        }

        @Override
        public ApproveEngineeringChangeReq build() {
            // Each call creates a new message from the builder's current fields, so the builder
            // can be changed and reused afterwards.
            return new ApproveEngineeringChangeReq(this);
        }
    }
}
