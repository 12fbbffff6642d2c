/*
 * Immutable Wire protobuf request holding a task id and a NewApproveType value, built through the
 * public constructor or the nested Builder; equals and hashCode use both fields, and the hash is
 * cached after first use.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class GetTaskStatusReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TASK_ID = 0;
    public static final NewApproveType DEFAULT_E_TYPE = NewApproveType.TYPE_SUPPLY_MERCHANDISER_CONSULTANT;

    /**
     * Declared uint32 on the wire but held in an Integer in Java, so ids above 2147483647 come
     * back negative.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_task_id;

    @ProtoField(tag = 2, type = ENUM)
    public final NewApproveType e_type;

    public GetTaskStatusReq(Integer ui_task_id, NewApproveType e_type) {
        this.ui_task_id = ui_task_id;
        this.e_type = e_type;
    }

    /**
     * Delegates to the public constructor, then passes the builder to the base class; Java
     * requires the this(...) call to come first.
     */
    private GetTaskStatusReq(Builder builder) {
        this(builder.ui_task_id, builder.e_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetTaskStatusReq)) return false;
        GetTaskStatusReq other = (GetTaskStatusReq) o;
        return equals(ui_task_id, other.ui_task_id)
                && equals(e_type, other.e_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With ui_task_id 5 and e_type null, result is 5 and then 5*37 + 0 = 185, which is
            // cached unless it is 0.
            result = ui_task_id != null ? ui_task_id.hashCode() : 0;
            result = result * 37 + (e_type != null ? e_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetTaskStatusReq> {

        public Integer ui_task_id = GetTaskStatusReq.DEFAULT_UI_TASK_ID;
        /**
         * Starts null rather than at DEFAULT_E_TYPE, so an untouched builder yields a message
         * without e_type.
         */
        public NewApproveType e_type;

        public Builder() {
        }

        public Builder(GetTaskStatusReq message) {
            super(message);
            // A null message leaves ui_task_id at its default and e_type null.
            if (message == null) return;
            this.ui_task_id = message.ui_task_id;
            this.e_type = message.e_type;
        }

        public Builder ui_task_id(Integer ui_task_id) {
            this.ui_task_id = ui_task_id;
            return this;
        }

        public Builder e_type(NewApproveType e_type) {
            this.e_type = e_type;
            return this;
        }

        @Override
        public GetTaskStatusReq build() {
            return new GetTaskStatusReq(this);
        }
    }
}
