/*
 * Request message for approving a task: a numeric id, a pid string, a handling-result enum, a
 * comment and a task type, tagged 1 to 5. Either the public constructor stores the five values as
 * given, or the nested Builder collects them with chainable setters. In the Builder path, build
 * passes the values through the private constructor and then setBuilder. equals and hashCode cover
 * the five fields in tag order.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ApprovalTaskReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_ID = 0;
    public static final String DEFAULT_STR_PID = "";
    /**
     * The default result is TASK_HANDLE_RESULT_PASSED, yet the Builder's e_status starts null. A
     * built message therefore carries a null result unless e_status(...) is called.
     */
    public static final TaskHandleResult DEFAULT_E_STATUS = TaskHandleResult.TASK_HANDLE_RESULT_PASSED;
    public static final String DEFAULT_STR_COMMENT = "";
    public static final Integer DEFAULT_UI_TASK_TYPE = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 3, type = ENUM)
    public final TaskHandleResult e_status;

    @ProtoField(tag = 4, type = STRING)
    public final String str_comment;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_task_type;

    public ApprovalTaskReq(Integer ui_id, String str_pid, TaskHandleResult e_status, String str_comment, Integer ui_task_type) {
        this.ui_id = ui_id;
        this.str_pid = str_pid;
        this.e_status = e_status;
        this.str_comment = str_comment;
        this.ui_task_type = ui_task_type;
    }

    private ApprovalTaskReq(Builder builder) {
        // Argument order must stay ui_id, str_pid, e_status, str_comment, ui_task_type to match
        // the public constructor. Swapping the two Integer arguments or the two String arguments
        // would still compile.
        this(builder.ui_id, builder.str_pid, builder.e_status, builder.str_comment, builder.ui_task_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApprovalTaskReq)) return false;
        ApprovalTaskReq other = (ApprovalTaskReq) o;
        return equals(ui_id, other.ui_id)
                && equals(str_pid, other.str_pid)
                && equals(e_status, other.e_status)
                && equals(str_comment, other.str_comment)
                && equals(ui_task_type, other.ui_task_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example with ui_id 3 and the other four fields null: 3, then 111, 4107, 151959 and
            // 5622483. That nonzero total is kept in the cache.
            result = ui_id != null ? ui_id.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            result = result * 37 + (ui_task_type != null ? ui_task_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ApprovalTaskReq> {

        public Integer ui_id = ApprovalTaskReq.DEFAULT_UI_ID;
        public String str_pid = ApprovalTaskReq.DEFAULT_STR_PID;
        public TaskHandleResult e_status;
        public String str_comment = ApprovalTaskReq.DEFAULT_STR_COMMENT;
        public Integer ui_task_type = ApprovalTaskReq.DEFAULT_UI_TASK_TYPE;

        public Builder() {
        }

        public Builder(ApprovalTaskReq message) {
            super(message);
            // A null message keeps the field initializers, which leaves e_status null.
            if (message == null) return;
            this.ui_id = message.ui_id;
            this.str_pid = message.str_pid;
            this.e_status = message.e_status;
            this.str_comment = message.str_comment;
            this.ui_task_type = message.ui_task_type;
        }

        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder e_status(TaskHandleResult e_status) {
            this.e_status = e_status;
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
        public ApprovalTaskReq build() {
            return new ApprovalTaskReq(this);
        }
    }
}
