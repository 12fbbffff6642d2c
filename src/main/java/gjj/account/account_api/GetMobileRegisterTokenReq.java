/*
 * Wire request message with one string field, the mobile number, at tag 1. The public constructor
 * keeps the argument as given, null included, while Builder starts from DEFAULT_STR_MOBILE.
 * Equality and hash depend on that field alone.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class GetMobileRegisterTokenReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Starting value of Builder.str_mobile when nothing is set.
     */
    public static final String DEFAULT_STR_MOBILE = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_mobile;

    public GetMobileRegisterTokenReq(String str_mobile) {
        this.str_mobile = str_mobile;
    }

    private GetMobileRegisterTokenReq(Builder builder) {
        this(builder.str_mobile);
        // Copies the builder's unknown fields into the message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMobileRegisterTokenReq)) return false;
        GetMobileRegisterTokenReq o = (GetMobileRegisterTokenReq) other;
        return equals(str_mobile, o.str_mobile);
    }

    @Override
    public int hashCode() {
        // Uses the inherited hashCode cache. 0 means not computed, so a null mobile, which hashes
        // to 0, is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = str_mobile != null ? str_mobile.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetMobileRegisterTokenReq> {

        public String str_mobile = DEFAULT_STR_MOBILE;

        public Builder() {
        }

        public Builder(GetMobileRegisterTokenReq message) {
            super(message);
            // A null source leaves the default mobile in place.
            if (message == null) return;
            str_mobile = message.str_mobile;
        }

        public Builder str_mobile(String str_mobile) {
            // Returns the builder so setters can be chained before build().
            this.str_mobile = str_mobile;
            return this;
        }

        @Override
        public GetMobileRegisterTokenReq build() {
            return new GetMobileRegisterTokenReq(this);
        }
    }
}
