/*
 * Wire request message with two string fields, the mobile number at tag 1 and the token at tag 2.
 * The public constructor stores both as given, nulls included, while Builder starts each from its
 * DEFAULT constant. equals requires both fields to match, and the hash combines them.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class LoginByMobileTokenReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Starting values of the Builder fields when the caller leaves them unset.
     */
    public static final String DEFAULT_STR_MOBILE = "";
    public static final String DEFAULT_STR_TOKEN = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_mobile;

    @ProtoField(tag = 2, type = STRING)
    public final String str_token;

    public LoginByMobileTokenReq(String str_mobile, String str_token) {
        this.str_mobile = str_mobile;
        this.str_token = str_token;
    }

    private LoginByMobileTokenReq(Builder builder) {
        this(builder.str_mobile, builder.str_token);
        // Copies the builder's unknown fields into the message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LoginByMobileTokenReq)) return false;
        LoginByMobileTokenReq o = (LoginByMobileTokenReq) other;
        // Both fields must be equal; Message.equals treats two nulls as equal.
        return equals(str_mobile, o.str_mobile)
                && equals(str_token, o.str_token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_mobile != null ? str_mobile.hashCode() : 0;
            // Example: mobile "a" (hash 97) and token "b" (hash 98) give 97 * 37 + 98 = 3687. When
            // both are null the result is 0, the not-computed marker, so it is recomputed on each
            // call.
            result = result * 37 + (str_token != null ? str_token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LoginByMobileTokenReq> {

        public String str_mobile = DEFAULT_STR_MOBILE;
        public String str_token = DEFAULT_STR_TOKEN;

        public Builder() {
        }

        public Builder(LoginByMobileTokenReq message) {
            super(message);
            // A null source keeps both defaults.
            if (message == null) return;
            // Copies both fields so the builder can change one and rebuild a new message.
            str_mobile = message.str_mobile;
            str_token = message.str_token;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        /**
         * Returns the builder so str_mobile(...).str_token(...).build() can be chained.
         */
        public Builder str_token(String str_token) {
            this.str_token = str_token;
            return this;
        }

        @Override
        public LoginByMobileTokenReq build() {
            return new LoginByMobileTokenReq(this);
        }
    }
}
