/*
 * Immutable Wire protobuf message holding one optional nested ErpAppComboQuote on tag 1. It is
 * filled through the constructor or the Builder, and its equality and hash are those of the nested
 * message.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ErpAppGetComboQuoterRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * A message-typed field with no default constant; the Builder leaves it null until its setter
     * is called.
     */
    @ProtoField(tag = 1)
    public final ErpAppComboQuote msg_combo_quoter;

    public ErpAppGetComboQuoterRsp(ErpAppComboQuote msg_combo_quoter) {
        this.msg_combo_quoter = msg_combo_quoter;
    }

    private ErpAppGetComboQuoterRsp(Builder builder) {
        this(builder.msg_combo_quoter);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetComboQuoterRsp)) return false;
        return equals(msg_combo_quoter, ((ErpAppGetComboQuoterRsp) o).msg_combo_quoter);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Delegates to the nested message's hashCode. Absence gives 0, and a 0 result is never
            // cached.
            result = msg_combo_quoter != null ? msg_combo_quoter.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetComboQuoterRsp> {

        public ErpAppComboQuote msg_combo_quoter;

        public Builder() {
        }

        public Builder(ErpAppGetComboQuoterRsp message) {
            super(message);
            if (message == null) return;
            // Copies the reference only, so both the message and the builder point to the same
            // nested object.
            this.msg_combo_quoter = message.msg_combo_quoter;
        }

        public Builder msg_combo_quoter(ErpAppComboQuote msg_combo_quoter) {
            this.msg_combo_quoter = msg_combo_quoter;
            return this;
        }

        @Override
        public ErpAppGetComboQuoterRsp build() {
            return new ErpAppGetComboQuoterRsp(this);
        }
    }
}
