/*
 * Immutable Wire protobuf message holding a str_project_id string (tag 1) and a numeric
 * ui_task_type (tag 2). Values come through the two-argument constructor or through a Builder that
 * starts from the DEFAULT_ constants. equals and hashCode use both fields in tag order, and the
 * hash is cached after its first non-zero computation.
 */
package gjj.erp.supply.supply_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class AddSupplyTaskReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_TASK_TYPE = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    /**
     * The task type is UINT32 on the wire but a signed Integer here. This class puts no limit on
     * which numbers may be set.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_task_type;

    public AddSupplyTaskReq(String str_project_id, Integer ui_task_type) {
        this.str_project_id = str_project_id;
        this.ui_task_type = ui_task_type;
    }

    private AddSupplyTaskReq(Builder builder) {
        this(builder.str_project_id, builder.ui_task_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddSupplyTaskReq)) return false;
        AddSupplyTaskReq other = (AddSupplyTaskReq) o;
        return equals(str_project_id, other.str_project_id)
                && equals(ui_task_type, other.ui_task_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null project id adds 0 in the first step, so project null with task type 3 hashes
            // to 0*37+3 = 3. A total of 0 is never cached.
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (ui_task_type != null ? ui_task_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AddSupplyTaskReq> {

        public String str_project_id = AddSupplyTaskReq.DEFAULT_STR_PROJECT_ID;
        public Integer ui_task_type = AddSupplyTaskReq.DEFAULT_UI_TASK_TYPE;

        public Builder() {
        }

        /**
         * With a null message, the defaults stay in place. Otherwise both fields are taken as they
         * are, nulls included.
         */
        public Builder(AddSupplyTaskReq message) {
            super(message);
            if (message == null) return;
            this.str_project_id = message.str_project_id;
            this.ui_task_type = message.ui_task_type;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_task_type(Integer ui_task_type) {
            this.ui_task_type = ui_task_type;
            return this;
        }

        @Override
        public AddSupplyTaskReq build() {
            return new AddSupplyTaskReq(this);
        }
    }
}
