/*
 * Immutable Wire protobuf request with six optional fields: id, pid, status, comment, a
 * StopWorkApproveType value and a day count. It is created through the public constructor or the
 * nested Builder, whose build passes the builder's fields back through that constructor. equals
 * and hashCode cover all six fields, and the hash is cached after first use.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ApproveStopWorkReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_ID = 0;
    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final String DEFAULT_STR_COMMENT = "";
    public static final StopWorkApproveType DEFAULT_E_TYPE = StopWorkApproveType.STOP_WORK_TYPE_ENGINEERING_PROJECT_MANAGER;
    public static final Integer DEFAULT_UI_DAYS = 0;

    /**
     * Unlike ApproveEngineeringChangeReq, the comment here is tag 4 and the enum is tag 5, so the
     * two messages are not interchangeable on the wire even where their field names match.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_status;

    @ProtoField(tag = 4, type = STRING)
    public final String str_comment;

    /**
     * Carries the enum's getValue number, which is 1 to 4 for the listed StopWorkApproveType
     * constants.
     */
    @ProtoField(tag = 5, type = ENUM)
    public final StopWorkApproveType e_type;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_days;

    /**
     * Arguments are stored unchecked; a null leaves that field absent from the encoded message.
     */
    public ApproveStopWorkReq(Integer ui_id, String str_pid, Integer ui_status, String str_comment, StopWorkApproveType e_type, Integer ui_days) {
        this.ui_id = ui_id;
        this.str_pid = str_pid;
        this.ui_status = ui_status;
        this.str_comment = str_comment;
        this.e_type = e_type;
        this.ui_days = ui_days;
    }

    /**
     * setBuilder must follow the delegating this(...) call, since Java requires that call to come
     * first.
     */
    private ApproveStopWorkReq(Builder builder) {
        this(builder.ui_id, builder.str_pid, builder.ui_status, builder.str_comment, builder.e_type, builder.ui_days);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApproveStopWorkReq)) return false;
        ApproveStopWorkReq other = (ApproveStopWorkReq) o;
        // Field comparison runs in declaration order and short-circuits on the first mismatch.
        return equals(ui_id, other.ui_id)
                && equals(str_pid, other.str_pid)
                && equals(ui_status, other.ui_status)
                && equals(str_comment, other.str_comment)
                && equals(e_type, other.e_type)
                && equals(ui_days, other.ui_days);
    }

    @Override
    public int hashCode() {
        // Zero in the inherited hashCode field means not yet computed, so a true hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // The hash folds fields as result*37 + hash, with null counting as 0: ui_id 2 followed
            // by a null str_pid gives 2 and then 74.
            result = ui_id != null ? ui_id.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            result = result * 37 + (e_type != null ? e_type.hashCode() : 0);
            result = result * 37 + (ui_days != null ? ui_days.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ApproveStopWorkReq> {

        /**
         * Builder fields start at the DEFAULT_ constants, except e_type, which starts null.
         */
        public Integer ui_id = ApproveStopWorkReq.DEFAULT_UI_ID;
        public String str_pid = ApproveStopWorkReq.DEFAULT_STR_PID;
        public Integer ui_status = ApproveStopWorkReq.DEFAULT_UI_STATUS;
        public String str_comment = ApproveStopWorkReq.DEFAULT_STR_COMMENT;
        public StopWorkApproveType e_type;
        public Integer ui_days = ApproveStopWorkReq.DEFAULT_UI_DAYS;

        public Builder() {
        }

        /**
         * Copies all six fields so that an existing message can be altered and rebuilt; a null
         * message leaves the defaults in place.
         */
        public Builder(ApproveStopWorkReq message) {
            super(message);
            if (message == null) return;
            this.ui_id = message.ui_id;
            this.str_pid = message.str_pid;
            this.ui_status = message.ui_status;
            this.str_comment = message.str_comment;
            this.e_type = message.e_type;
            this.ui_days = message.ui_days;
        }

        /**
         * Setters return this for chaining and accept null.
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

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        public Builder e_type(StopWorkApproveType e_type) {
            this.e_type = e_type;
            return this;
        }

        public Builder ui_days(Integer ui_days) {
            this.ui_days = ui_days;
            return this;
        }

        @Override
        public ApproveStopWorkReq build() {
            return new ApproveStopWorkReq(this);
        }
    }
}
