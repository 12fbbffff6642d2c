/*
 * Defines an immutable Wire protobuf message for registering by email, with a password as raw
 * bytes plus an optional nickname and mobile number. Values go in through the public constructor,
 * which keeps nulls as given, or through Builder, whose setters return the builder for chaining
 * and whose build() creates the message. Builder fields start from the DEFAULT_ constants, which
 * are all empty. equals and hashCode both cover all four fields.
 */
package gjj.account.account_api;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 注册协议的请求
 */
public final class RegisterReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_EMAIL = "";
    public static final ByteString DEFAULT_BT_PASSWORD = ByteString.EMPTY;
    public static final String DEFAULT_STR_NICKNAME = "";
    public static final String DEFAULT_STR_MOBILE = "";

    /**
     * 注册的邮箱
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_email;

    /**
     * 密码
     */
    @ProtoField(tag = 2, type = Datatype.BYTES)
    public final ByteString bt_password;

    /**
     * 昵称(可选)
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_nickname;

    /**
     * 手机号码(可选)
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String str_mobile;

    /**
     * Stores the arguments as they are, including nulls; nothing is checked or defaulted here.
     */
    public RegisterReq(String str_email, ByteString bt_password, String str_nickname, String str_mobile) {
        this.str_email = str_email;
        this.bt_password = bt_password;
        this.str_nickname = str_nickname;
        this.str_mobile = str_mobile;
    }

    /**
     * Takes the builder's values at this moment, then hands the builder to the Message base with
     * setBuilder.
     */
    private RegisterReq(Builder builder) {
        this(builder.str_email, builder.bt_password, builder.str_nickname, builder.str_mobile);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RegisterReq)) return false;
        RegisterReq o = (RegisterReq) obj;
        return equals(str_email, o.str_email)
                && equals(bt_password, o.bt_password)
                && equals(str_nickname, o.str_nickname)
                && equals(str_mobile, o.str_mobile);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field and computes it only while that
        // field is 0. Each step multiplies the running total by 37, then adds 0 for a null field
        // or the field's hash otherwise; with str_email "a" (hash 97) and the rest null, the steps
        // are 97, 3589, 132793 and 4913341.
        int result = hashCode;
        if (result == 0) {
            result = str_email != null ? str_email.hashCode() : 0;
            result = result * 37 + (bt_password != null ? bt_password.hashCode() : 0);
            result = result * 37 + (str_nickname != null ? str_nickname.hashCode() : 0);
            result = result * 37 + (str_mobile != null ? str_mobile.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RegisterReq> {

        public String str_email = DEFAULT_STR_EMAIL;
        public ByteString bt_password = DEFAULT_BT_PASSWORD;
        public String str_nickname = DEFAULT_STR_NICKNAME;
        public String str_mobile = DEFAULT_STR_MOBILE;

        public Builder() {
        }

        public Builder(RegisterReq message) {
            super(message);
            if (message == null) return;
            str_email = message.str_email;
            bt_password = message.bt_password;
            str_nickname = message.str_nickname;
            str_mobile = message.str_mobile;
        }

        /**
         * Setters accept null, which overrides the default and reaches the built message as null.
         */
        public Builder str_email(String str_email) {
            this.str_email = str_email;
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

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        @Override
        public RegisterReq build() {
            return new RegisterReq(this);
        }
    }
}
