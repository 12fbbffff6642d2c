/*
 * Defines an immutable Wire protobuf message for a forgotten-password request, carrying a token
 * string, a password as raw bytes, an account type and an account id. Builder gathers the values
 * with chained setters, and build() turns them into a message, while the public constructor takes
 * all four directly. equals and hashCode use all four fields, in tag order.
 */
package gjj.account.account_api;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 忘记密码的请求
 */
public final class RetrievePasswordReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder starting values, so a message built without setters has an empty token and id, an
     * empty ByteString and type 0 rather than nulls.
     */
    public static final String DEFAULT_STR_TOKEN = "";
    public static final ByteString DEFAULT_BT_PASSWORD = ByteString.EMPTY;
    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final String DEFAULT_STR_ID = "";

    /**
     * Tag 1 is the token; keep each tag number fixed, because encoded data is matched to fields by
     * tag, not by name.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_token;

    /**
     * 密码
     */
    @ProtoField(tag = 2, type = Datatype.BYTES)
    public final ByteString bt_password;

    /**
     * 类型
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_type;

    /**
     * 账号标识
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String str_id;

    public RetrievePasswordReq(String str_token, ByteString bt_password, Integer ui_type, String str_id) {
        this.str_token = str_token;
        this.bt_password = bt_password;
        this.ui_type = ui_type;
        this.str_id = str_id;
    }

    private RetrievePasswordReq(Builder builder) {
        this(builder.str_token, builder.bt_password, builder.ui_type, builder.str_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RetrievePasswordReq)) return false;
        RetrievePasswordReq o = (RetrievePasswordReq) obj;
        return equals(str_token, o.str_token)
                && equals(bt_password, o.bt_password)
                && equals(ui_type, o.ui_type)
                && equals(str_id, o.str_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed.
        // Example: ui_type 2 and the rest null give 0, 0, 2 and 74, since a null field adds 0 and
        // each step first multiplies the total by 37.
        if (result == 0) {
            result = str_token != null ? str_token.hashCode() : 0;
            result = result * 37 + (bt_password != null ? bt_password.hashCode() : 0);
            result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            result = result * 37 + (str_id != null ? str_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RetrievePasswordReq> {

        public String str_token = DEFAULT_STR_TOKEN;
        public ByteString bt_password = DEFAULT_BT_PASSWORD;
        public Integer ui_type = DEFAULT_UI_TYPE;
        public String str_id = DEFAULT_STR_ID;

        public Builder() {
        }

        public Builder(RetrievePasswordReq message) {
            super(message);
            // A null source message leaves every field at its default.
            if (message == null) return;
            str_token = message.str_token;
            bt_password = message.bt_password;
            ui_type = message.ui_type;
            str_id = message.str_id;
        }

        public Builder str_token(String str_token) {
            this.str_token = str_token;
            return this;
        }

        public Builder bt_password(ByteString bt_password) {
            this.bt_password = bt_password;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        public Builder str_id(String str_id) {
            this.str_id = str_id;
            return this;
        }

        @Override
        public RetrievePasswordReq build() {
            return new RetrievePasswordReq(this);
        }
    }
}
