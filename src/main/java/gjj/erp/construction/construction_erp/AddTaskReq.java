/*
 * Request message for adding a task: a project id string, a uint32 task type and a free-form extra
 * string, tagged 1 to 3. The nested Builder starts from empty strings and 0 and can be seeded from
 * an existing message. Its build passes the three fields through the private constructor before
 * calling setBuilder. equals compares the fields in tag order, and hashCode folds them in the same
 * order with a multiplier of 37.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class AddTaskReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are read only by the Builder's field initializers; the public constructor
     * stores whatever it is given, null included.
     */
    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_TASK_TYPE = 0;
    public static final String DEFAULT_STR_EXTRA = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_task_type;

    @ProtoField(tag = 3, type = STRING)
    public final String str_extra;

    public AddTaskReq(String str_project_id, Integer ui_task_type, String str_extra) {
        this.str_project_id = str_project_id;
        this.ui_task_type = ui_task_type;
        this.str_extra = str_extra;
    }

    private AddTaskReq(Builder builder) {
        this(builder.str_project_id, builder.ui_task_type, builder.str_extra);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddTaskReq)) return false;
        AddTaskReq other = (AddTaskReq) o;
        return equals(str_project_id, other.str_project_id)
                && equals(ui_task_type, other.ui_task_type)
                && equals(str_extra, other.str_extra);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each null field contributes 0. Example: with all three fields null the result stays
            // 0, so the cache never fills and the sum is redone on each call.
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (ui_task_type != null ? ui_task_type.hashCode() : 0);
            result = result * 37 + (str_extra != null ? str_extra.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AddTaskReq> {

        public String str_project_id = AddTaskReq.DEFAULT_STR_PROJECT_ID;
        public Integer ui_task_type = AddTaskReq.DEFAULT_UI_TASK_TYPE;
        public String str_extra = AddTaskReq.DEFAULT_STR_EXTRA;

        public Builder() {
        }

        public Builder(AddTaskReq message) {
            super(message);
            // Returning early on a null message keeps the default values assigned above.
            if (message == null) return;
            this.str_project_id = message.str_project_id;
            this.ui_task_type = message.ui_task_type;
            this.str_extra = message.str_extra;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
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
        public AddTaskReq build() {
            return new AddTaskReq(this);
        }
    }
}
