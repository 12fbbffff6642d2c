/*
 * Immutable Wire protobuf message pairing a numeric ui_task_id (tag 1) with a str_designer_id
 * string (tag 2). It is built directly or through a Builder that starts at task id 0 and
 * DEFAULT_STR_DESIGNER_ID. equals needs both fields to match, and hashCode folds them in that
 * order and caches the result.
 */
package gjj.erp.reception.reception_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class DistributionDesignerReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TASK_ID = 0;
    public static final String DEFAULT_STR_DESIGNER_ID = "";

    /**
     * The field is UINT32 on the wire but held in a signed Integer, so ids above 2147483647 would
     * appear negative.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_task_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_designer_id;

    public DistributionDesignerReq(Integer ui_task_id, String str_designer_id) {
        this.ui_task_id = ui_task_id;
        this.str_designer_id = str_designer_id;
    }

    private DistributionDesignerReq(Builder builder) {
        // Builder fields are read at build time, so a null set on the builder stays null in the
        // message.
        this(builder.ui_task_id, builder.str_designer_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DistributionDesignerReq)) return false;
        DistributionDesignerReq other = (DistributionDesignerReq) o;
        return equals(ui_task_id, other.ui_task_id)
                && equals(str_designer_id, other.str_designer_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: task id 2 and designer id "a" (hash 97) give 2*37+97 = 171, which is then
            // cached. A total of 0 is not cached and is recomputed on every call.
            result = ui_task_id != null ? ui_task_id.hashCode() : 0;
            result = result * 37 + (str_designer_id != null ? str_designer_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DistributionDesignerReq> {

        public Integer ui_task_id = DistributionDesignerReq.DEFAULT_UI_TASK_ID;
        public String str_designer_id = DistributionDesignerReq.DEFAULT_STR_DESIGNER_ID;

        public Builder() {
        }

        public Builder(DistributionDesignerReq message) {
            super(message);
            if (message == null) return;
            this.ui_task_id = message.ui_task_id;
            this.str_designer_id = message.str_designer_id;
        }

        public Builder ui_task_id(Integer ui_task_id) {
            this.ui_task_id = ui_task_id;
            return this;
        }

        public Builder str_designer_id(String str_designer_id) {
            this.str_designer_id = str_designer_id;
            return this;
        }

        @Override
        public DistributionDesignerReq build() {
            return new DistributionDesignerReq(this);
        }
    }
}
