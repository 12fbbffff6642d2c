/*
 * Wraps a single UserAppQuotation as embedded message field 1 of a Wire protobuf response. Unlike
 * the string and number fields elsewhere in this package, it has no DEFAULT_ constant. A Builder
 * that never sets it therefore builds a message whose quotation is null. equals compares the
 * nested message with the base class null-safe helper, and hashCode folds in the nested hash or 0
 * for null.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserAppGetSealedQuotationRsp extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final UserAppQuotation msg_quotation;

    public UserAppGetSealedQuotationRsp(UserAppQuotation msg_quotation) {
        // The quotation is kept by reference; no copy is made here.
        this.msg_quotation = msg_quotation;
    }

    private UserAppGetSealedQuotationRsp(Builder builder) {
        this(builder.msg_quotation);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetSealedQuotationRsp)) return false;
        UserAppGetSealedQuotationRsp other = (UserAppGetSealedQuotationRsp) o;
        return equals(msg_quotation, other.msg_quotation);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_quotation != null ? msg_quotation.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetSealedQuotationRsp> {

        public UserAppQuotation msg_quotation;

        public Builder() {
        }

        public Builder(UserAppGetSealedQuotationRsp message) {
            super(message);
            if (message == null) return;
            // The builder shares the same nested quotation object as the source message rather
            // than copying it.
            msg_quotation = message.msg_quotation;
        }

        public Builder msg_quotation(UserAppQuotation msg_quotation) {
            this.msg_quotation = msg_quotation;
            return this;
        }

        @Override
        public UserAppGetSealedQuotationRsp build() {
            return new UserAppGetSealedQuotationRsp(this);
        }
    }
}
