/*
 * Defines an immutable Wire protobuf message for registering with a mobile number, carrying the
 * number, a password as raw bytes, an optional nickname and a token string. Builder collects
 * values with chained setters, and build() copies them into a new message; fields left unset come
 * out as empty strings or an empty ByteString, while the public constructor keeps nulls as given.
 * equals and hashCode use all four fields.
 */
package gjj.account.account_api;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 使用手机号注册的请求
 */
public final class RegisterByMobileReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder starting values; all of them are empty rather than null.
     */
    public static final String DEFAULT_STR_MOBILE = "";
    public static final ByteString DEFAULT_BT_PASSWORD = ByteString.EMPTY;
    public static final String DEFAULT_STR_NICKNAME = "";
    public static final String DEFAULT_STR_TOKEN = "";

    /**
     * 手机号码
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_mobile;

    /**
     * 密码
     */
    @ProtoField(tag = 2, type = Datatype.BYTES)
    public final ByteString bt_password;

    /**
     * 昵称，可选
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_nickname;

    /**
     * Tag 4 carries the token; the tag numbers, not the Java names, decide how each field is
     * encoded, so changing one breaks compatibility with data encoded earlier.
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String str_token;

    public RegisterByMobileReq(String str_mobile, ByteString bt_password, String str_nickname, String str_token) {
        this.str_mobile = str_mobile;
        this.bt_password = bt_password;
        this.str_nickname = str_nickname;
        this.str_token = str_token;
    }

    private RegisterByMobileReq(Builder builder) {
        this(builder.str_mobile, builder.bt_password, builder.str_nickname, builder.str_token);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RegisterByMobileReq)) return false;
        RegisterByMobileReq o = (RegisterByMobileReq) obj;
        // Compares field by field in tag order; the instanceof check is enough because the class
        // is final.
        return equals(str_mobile, o.str_mobile)
                && equals(bt_password, o.bt_password)
                && equals(str_nickname, o.str_nickname)
                && equals(str_token, o.str_token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is computed once and cached in the inherited hashCode field, and a computed 0
        // cannot be told apart from not yet computed. Example: only str_mobile set to "a", whose
        // String hash is 97, gives 97, then 3589, 132793 and 4913341.
        if (result == 0) {
            result = str_mobile != null ? str_mobile.hashCode() : 0;
            result = result * 37 + (bt_password != null ? bt_password.hashCode() : 0);
            result = result * 37 + (str_nickname != null ? str_nickname.hashCode() : 0);
            result = result * 37 + (str_token != null ? str_token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RegisterByMobileReq> {

        public String str_mobile = DEFAULT_STR_MOBILE;
        public ByteString bt_password = DEFAULT_BT_PASSWORD;
        public String str_nickname = DEFAULT_STR_NICKNAME;
        public String str_token = DEFAULT_STR_TOKEN;

        public Builder() {
        }

        /**
         * Starts from an existing message so that a copy can be changed and rebuilt; a null
         * message leaves the defaults in place.
         */
        public Builder(RegisterByMobileReq message) {
            super(message);
            if (message == null) return;
            str_mobile = message.str_mobile;
            bt_password = message.bt_password;
            str_nickname = message.str_nickname;
            str_token = message.str_token;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        public Builder bt_password(ByteString bt_password) {
            this.bt_password = bt_password;
            return this;
        }

        public Builder str_nickname(String str_nickname) {
            this.str_nickname = str_nickname;
            return this;
        }

        public Builder str_token(String str_token) {
            this.str_token = str_token;
            return this;
        }

        @Override
        public RegisterByMobileReq build() {
            return new RegisterByMobileReq(this);
        }
    }
}
