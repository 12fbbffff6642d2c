/*
 * Wraps one nested PmAppComboQuote message under tag 1 as an immutable Wire response, built
 * directly or through its Builder's build, the private constructor and setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetComboQuoterRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The annotation names no datatype for this nested message field, and the class declares no
     * default constant for it.
     */
    @ProtoField(tag = 1)
    public final PmAppComboQuote msg_combo_quoter;

    public PmAppGetComboQuoterRsp(PmAppComboQuote msg_combo_quoter) {
        this.msg_combo_quoter = msg_combo_quoter;
    }

    private PmAppGetComboQuoterRsp(Builder builder) {
        this(builder.msg_combo_quoter);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetComboQuoterRsp)) return false;
        PmAppGetComboQuoterRsp other = (PmAppGetComboQuoterRsp) o;
        return equals(msg_combo_quoter, other.msg_combo_quoter);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash comes from the nested message's own hashCode, with 0 for null.
            result = msg_combo_quoter != null ? msg_combo_quoter.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetComboQuoterRsp> {

        /**
         * This starts as null, so a Builder built without calling msg_combo_quoter yields a
         * message whose msg_combo_quoter is null.
         */
        public PmAppComboQuote msg_combo_quoter;

        public Builder() {
        }

        public Builder(PmAppGetComboQuoterRsp message) {
            super(message);
            if (message == null) return;
            msg_combo_quoter = message.msg_combo_quoter;
        }

        public Builder msg_combo_quoter(PmAppComboQuote msg_combo_quoter) {
            this.msg_combo_quoter = msg_combo_quoter;
            return this;
        }

        @Override
        public PmAppGetComboQuoterRsp build() {
            return new PmAppGetComboQuoterRsp(this);
        }
    }
}
