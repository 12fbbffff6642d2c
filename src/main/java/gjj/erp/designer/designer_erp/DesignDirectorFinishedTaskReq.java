/*
 * Immutable Wire protobuf request with five optional fields: pid, id, status, comment and task
 * type. It is created through the public constructor or the nested Builder, whose build passes the
 * builder's fields through that constructor. equals and hashCode use all five fields, and the hash
 * is cached after first use.
 */
package gjj.erp.designer.designer_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class DesignDirectorFinishedTaskReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_ID = 0;
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final String DEFAULT_STR_COMMENT = "";
    public static final Integer DEFAULT_UI_TASK_TYPE = 0;

    /**
     * Here str_pid is tag 1 and ui_id is tag 2, the reverse of ApproveEngineeringChangeReq and
     * ApproveStopWorkReq, so these messages are not wire-compatible with those.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_id;

    /**
     * ui_status and ui_task_type are uint32 values held in an Integer, so values above 2147483647
     * appear negative.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_status;

    @ProtoField(tag = 4, type = STRING)
    public final String str_comment;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_task_type;

    /**
     * Arguments are stored unchecked; null leaves a field absent.
     */
    public DesignDirectorFinishedTaskReq(String str_pid, Integer ui_id, Integer ui_status, String str_comment, Integer ui_task_type) {
        this.str_pid = str_pid;
        this.ui_id = ui_id;
        this.ui_status = ui_status;
        this.str_comment = str_comment;
        this.ui_task_type = ui_task_type;
    }

    /**
     * Delegates field assignment to the public constructor, then calls setBuilder, which Java
     * allows only after this(...).
     */
    private DesignDirectorFinishedTaskReq(Builder builder) {
        this(builder.str_pid, builder.ui_id, builder.ui_status, builder.str_comment, builder.ui_task_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DesignDirectorFinishedTaskReq)) return false;
        DesignDirectorFinishedTaskReq other = (DesignDirectorFinishedTaskReq) o;
        // Compares the five fields in declaration order and stops at the first mismatch.
        return equals(str_pid, other.str_pid)
                && equals(ui_id, other.ui_id)
                && equals(ui_status, other.ui_status)
                && equals(str_comment, other.str_comment)
                && equals(ui_task_type, other.ui_task_type);
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so a true hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Starts from str_pid's hash and folds in each later field as result*37 + hash; with
            // str_pid null and ui_id 4, that gives 0 and then 4.
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_id != null ? ui_id.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            result = result * 37 + (ui_task_type != null ? ui_task_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DesignDirectorFinishedTaskReq> {

        /**
         * Builder fields begin at the DEFAULT_ constants.
         */
        public String str_pid = DesignDirectorFinishedTaskReq.DEFAULT_STR_PID;
        public Integer ui_id = DesignDirectorFinishedTaskReq.DEFAULT_UI_ID;
        public Integer ui_status = DesignDirectorFinishedTaskReq.DEFAULT_UI_STATUS;
        public String str_comment = DesignDirectorFinishedTaskReq.DEFAULT_STR_COMMENT;
        public Integer ui_task_type = DesignDirectorFinishedTaskReq.DEFAULT_UI_TASK_TYPE;

        public Builder() {
        }

        public Builder(DesignDirectorFinishedTaskReq message) {
            super(message);
            // A null message leaves those defaults; otherwise all five fields are copied.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.ui_id = message.ui_id;
            this.ui_status = message.ui_status;
            this.str_comment = message.str_comment;
            this.ui_task_type = message.ui_task_type;
        }

        /**
         * Setters accept null and return this to allow chaining.
         */
        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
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

        public Builder ui_task_type(Integer ui_task_type) {
            this.ui_task_type = ui_task_type;
            return this;
        }

        @Override
        public DesignDirectorFinishedTaskReq build() {
            // Each call builds a new message, so the builder can be edited and built again.
            return new DesignDirectorFinishedTaskReq(this);
        }
    }
}
