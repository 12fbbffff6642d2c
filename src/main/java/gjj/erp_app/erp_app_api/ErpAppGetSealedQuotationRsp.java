/*
 * A response wrapping one nested ErpAppQuotation message at tag 1. The field is assigned by
 * reference from either the public constructor or Builder.build(). Its equals and hashCode
 * delegate to the nested message.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ErpAppGetSealedQuotationRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The annotation gives no scalar type because the field is a message type.
     */
    @ProtoField(tag = 1)
    public final ErpAppQuotation msg_quotation;

    public ErpAppGetSealedQuotationRsp(ErpAppQuotation msg_quotation) {
        this.msg_quotation = msg_quotation;
    }

    private ErpAppGetSealedQuotationRsp(Builder builder) {
        this(builder.msg_quotation);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetSealedQuotationRsp)) return false;
        return equals(msg_quotation, ((ErpAppGetSealedQuotationRsp) o).msg_quotation);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null quotation gives hash 0, which also leaves the cache unset.
            result = msg_quotation != null ? msg_quotation.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetSealedQuotationRsp> {

        /**
         * There is no default constant for a message field, so the builder starts with null here.
         */
        public ErpAppQuotation msg_quotation;

        public Builder() {
        }

        public Builder(ErpAppGetSealedQuotationRsp message) {
            super(message);
            if (message == null) return;
            // Copies the reference only. The nested quotation is shared with the source message.
            this.msg_quotation = message.msg_quotation;
        }

        public Builder msg_quotation(ErpAppQuotation msg_quotation) {
            this.msg_quotation = msg_quotation;
            return this;
        }

        @Override
        public ErpAppGetSealedQuotationRsp build() {
            return new ErpAppGetSealedQuotationRsp(this);
        }
    }
}
