/*
 * Immutable Wire protobuf message holding one numeric ui_id under tag 1. It is built directly or
 * through a Builder whose ui_id starts at 0. equals compares only that id, and hashCode caches its
 * hash.
 */
package gjj.erp.portal.operation.operation_portal;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class GetFeedbackInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_ID = 0;

    /**
     * The field is declared UINT32 but held in a signed Integer, so ids above 2147483647 would
     * read as negative in Java.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_id;

    public GetFeedbackInfoReq(Integer ui_id) {
        this.ui_id = ui_id;
    }

    private GetFeedbackInfoReq(Builder builder) {
        this(builder.ui_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetFeedbackInfoReq)) return false;
        return equals(ui_id, ((GetFeedbackInfoReq) o).ui_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is the Integer's own hash, which is its int value. An id of 7 hashes to 7,
            // while 0 or null gives 0, which is never cached and is recomputed on each call.
            result = ui_id != null ? ui_id.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetFeedbackInfoReq> {

        public Integer ui_id = GetFeedbackInfoReq.DEFAULT_UI_ID;

        public Builder() {
        }

        public Builder(GetFeedbackInfoReq message) {
            super(message);
            if (message == null) return;
            this.ui_id = message.ui_id;
        }

        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        @Override
        public GetFeedbackInfoReq build() {
            return new GetFeedbackInfoReq(this);
        }
    }
}
