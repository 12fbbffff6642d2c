/*
 * Immutable Wire protobuf message wrapping one optional nested ErpAppCabinet on tag 1. Built
 * directly or via the Builder, it compares and hashes by delegating to that nested message.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ErpAppGetCabinetRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * No DEFAULT_ constant exists for this message-typed field, so it stays null unless set.
     */
    @ProtoField(tag = 1)
    public final ErpAppCabinet msg_cabinet;

    public ErpAppGetCabinetRsp(ErpAppCabinet msg_cabinet) {
        this.msg_cabinet = msg_cabinet;
    }

    private ErpAppGetCabinetRsp(Builder builder) {
        this(builder.msg_cabinet);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetCabinetRsp)) return false;
        return equals(msg_cabinet, ((ErpAppGetCabinetRsp) o).msg_cabinet);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Uses the nested message's own hashCode, or 0 when it is absent; a 0 result is
            // recomputed on each call.
            result = msg_cabinet != null ? msg_cabinet.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetCabinetRsp> {

        public ErpAppCabinet msg_cabinet;

        public Builder() {
        }

        public Builder(ErpAppGetCabinetRsp message) {
            super(message);
            if (message == null) return;
            // The nested message is shared by reference, not copied.
            this.msg_cabinet = message.msg_cabinet;
        }

        public Builder msg_cabinet(ErpAppCabinet msg_cabinet) {
            this.msg_cabinet = msg_cabinet;
            return this;
        }

        @Override
        public ErpAppGetCabinetRsp build() {
            return new ErpAppGetCabinetRsp(this);
        }
    }
}
