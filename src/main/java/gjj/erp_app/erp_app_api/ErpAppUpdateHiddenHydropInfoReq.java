/*
 * Wire message wrapping a single HiddenHydropInfo submessage; equality and hash come straight from
 * that one field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;

public final class ErpAppUpdateHiddenHydropInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Untyped ProtoField, so the value is encoded as a nested message under tag 1; there is no
     * DEFAULT_ constant, and an unset field is null.
     */
    @ProtoField(tag = 1)
    public final HiddenHydropInfo msg_hidden_hydrop_info;

    public ErpAppUpdateHiddenHydropInfoReq(HiddenHydropInfo msg_hidden_hydrop_info) {
        this.msg_hidden_hydrop_info = msg_hidden_hydrop_info;
    }

    private ErpAppUpdateHiddenHydropInfoReq(Builder builder) {
        this(builder.msg_hidden_hydrop_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppUpdateHiddenHydropInfoReq)) return false;
        // Two requests are equal when their wrapped infos are equal or both null.
        return equals(msg_hidden_hydrop_info, ((ErpAppUpdateHiddenHydropInfoReq) o).msg_hidden_hydrop_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is the inner message's own hash, or 0 for null, which leaves the cache
            // unset.
            result = msg_hidden_hydrop_info != null ? msg_hidden_hydrop_info.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppUpdateHiddenHydropInfoReq> {

        public HiddenHydropInfo msg_hidden_hydrop_info;

        public Builder() {
        }

        public Builder(ErpAppUpdateHiddenHydropInfoReq message) {
            super(message);
            if (message == null) return;
            // The inner message is shared with the source message, not copied.
            this.msg_hidden_hydrop_info = message.msg_hidden_hydrop_info;
        }

        public Builder msg_hidden_hydrop_info(HiddenHydropInfo msg_hidden_hydrop_info) {
            this.msg_hidden_hydrop_info = msg_hidden_hydrop_info;
            return this;
        }

        @Override
        public ErpAppUpdateHiddenHydropInfoReq build() {
            return new ErpAppUpdateHiddenHydropInfoReq(this);
        }
    }
}
