/*
 * Carries a task id and a task type as two uint32 protobuf fields for a task-status query. Callers
 * either use the public constructor, which stores the values as given, or fill the nested Builder.
 * The Builder's fields start at the zero defaults, and its build goes through the private
 * constructor and then setBuilder. equals and hashCode both walk the two fields in tag order.
 */
package gjj.erp.common.common_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class CommonGetTaskStatusReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are 0, and only the Builder's field initializers read them; the public
     * constructor keeps a null argument as null.
     */
    public static final Integer DEFAULT_UI_TASK_ID = 0;
    public static final Integer DEFAULT_UI_TASK_TYPE = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_task_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_task_type;

    public CommonGetTaskStatusReq(Integer ui_task_id, Integer ui_task_type) {
        this.ui_task_id = ui_task_id;
        this.ui_task_type = ui_task_type;
    }

    private CommonGetTaskStatusReq(Builder builder) {
        this(builder.ui_task_id, builder.ui_task_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonGetTaskStatusReq)) return false;
        CommonGetTaskStatusReq other = (CommonGetTaskStatusReq) o;
        return equals(ui_task_id, other.ui_task_id)
                && equals(ui_task_type, other.ui_task_type);
    }

    @Override
    public int hashCode() {
        // hashCode reads the cache field inherited from Message, where 0 means not computed yet,
        // so a message whose hash works out to 0 is recomputed on every call. Example: id 5 and
        // type 2 give 5 * 37 + 2 = 187.
        int result = hashCode;
        if (result == 0) {
            result = ui_task_id != null ? ui_task_id.hashCode() : 0;
            result = result * 37 + (ui_task_type != null ? ui_task_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CommonGetTaskStatusReq> {

        public Integer ui_task_id = CommonGetTaskStatusReq.DEFAULT_UI_TASK_ID;
        public Integer ui_task_type = CommonGetTaskStatusReq.DEFAULT_UI_TASK_TYPE;

        public Builder() {
        }

        public Builder(CommonGetTaskStatusReq message) {
            super(message);
            // A null message leaves both fields at their defaults instead of clearing them.
            if (message == null) return;
            this.ui_task_id = message.ui_task_id;
            this.ui_task_type = message.ui_task_type;
        }

        public Builder ui_task_id(Integer ui_task_id) {
            this.ui_task_id = ui_task_id;
            return this;
        }

        public Builder ui_task_type(Integer ui_task_type) {
            this.ui_task_type = ui_task_type;
            return this;
        }

        @Override
        public CommonGetTaskStatusReq build() {
            return new CommonGetTaskStatusReq(this);
        }
    }
}
