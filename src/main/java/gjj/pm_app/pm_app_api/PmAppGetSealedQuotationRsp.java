/*
 * Immutable Wire message wrapping one nested PmAppQuotation at tag 1. Its ProtoField names no
 * datatype, so Wire treats the field as an embedded message. Neither the constructor nor the
 * Builder supplies a default, so the field stays null until set. equals and the cached hash
 * delegate to the quotation's own equals and hashCode.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetSealedQuotationRsp extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final PmAppQuotation msg_quotation;

    public PmAppGetSealedQuotationRsp(PmAppQuotation msg_quotation) {
        this.msg_quotation = msg_quotation;
    }

    private PmAppGetSealedQuotationRsp(Builder builder) {
        this(builder.msg_quotation);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetSealedQuotationRsp)) return false;
        PmAppGetSealedQuotationRsp other = (PmAppGetSealedQuotationRsp) o;
        return equals(msg_quotation, other.msg_quotation);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An absent quotation hashes to 0 and so stays uncached.
            result = msg_quotation != null ? msg_quotation.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetSealedQuotationRsp> {

        public PmAppQuotation msg_quotation;

        public Builder() {
        }

        public Builder(PmAppGetSealedQuotationRsp message) {
            super(message);
            if (message == null) return;
            // Copies the reference only, so the new builder and the source message share the same
            // PmAppQuotation instance.
            msg_quotation = message.msg_quotation;
        }

        public Builder msg_quotation(PmAppQuotation msg_quotation) {
            this.msg_quotation = msg_quotation;
            return this;
        }

        @Override
        public PmAppGetSealedQuotationRsp build() {
            return new PmAppGetSealedQuotationRsp(this);
        }
    }
}
