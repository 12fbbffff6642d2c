/*
 * Defines an immutable Wire protobuf message for a login request, holding a login type, a user id,
 * a password as raw bytes and a role type. The public constructor keeps nulls as given, while
 * Builder starts from the DEFAULT_ constants, so unset fields come out as 0, an empty string or an
 * empty ByteString. equals and hashCode compare all four fields.
 */
package gjj.account.account_api;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 登陆协议的请求
 */
public final class LoginReq extends Message {

    /**
     * Pins the Java serialization id so that it does not change with the shape of the class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Starting values for a Builder; the public constructor does not apply them.
     */
    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final String DEFAULT_STR_ID = "";
    public static final ByteString DEFAULT_BT_PASSWORD = ByteString.EMPTY;
    public static final Integer DEFAULT_UI_ROLE_TYPE = 0;

    /**
     * 登陆类型
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_type;

    /**
     * 登陆的用户标识
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_id;

    /**
     * 登陆密码
     */
    @ProtoField(tag = 3, type = Datatype.BYTES)
    public final ByteString bt_password;

    /**
     * 角色类型
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_role_type;

    public LoginReq(Integer ui_type, String str_id, ByteString bt_password, Integer ui_role_type) {
        this.ui_type = ui_type;
        this.str_id = str_id;
        this.bt_password = bt_password;
        this.ui_role_type = ui_role_type;
    }

    /**
     * Copies the builder's current values, then registers the builder with the Message base; later
     * setter calls on the builder only reassign builder fields, so they do not change this
     * instance.
     */
    private LoginReq(Builder builder) {
        this(builder.ui_type, builder.str_id, builder.bt_password, builder.ui_role_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LoginReq)) return false;
        LoginReq o = (LoginReq) obj;
        return equals(ui_type, o.ui_type)
                && equals(str_id, o.str_id)
                && equals(bt_password, o.bt_password)
                && equals(ui_role_type, o.ui_role_type);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose real hash is 0, such as one with all fields null, recomputes it on each
        // call. Example: ui_type 1 and the rest null gives 1, then 37, 1369 and 50653.
        int result = hashCode;
        if (result == 0) {
            result = ui_type != null ? ui_type.hashCode() : 0;
            result = result * 37 + (str_id != null ? str_id.hashCode() : 0);
            result = result * 37 + (bt_password != null ? bt_password.hashCode() : 0);
            result = result * 37 + (ui_role_type != null ? ui_role_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LoginReq> {

        public Integer ui_type = DEFAULT_UI_TYPE;
        public String str_id = DEFAULT_STR_ID;
        public ByteString bt_password = DEFAULT_BT_PASSWORD;
        public Integer ui_role_type = DEFAULT_UI_ROLE_TYPE;

        public Builder() {
        }

        public Builder(LoginReq message) {
            super(message);
            // A null message leaves every field at its default.
            if (message == null) return;
            ui_type = message.ui_type;
            str_id = message.str_id;
            bt_password = message.bt_password;
            ui_role_type = message.ui_role_type;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        public Builder str_id(String str_id) {
            this.str_id = str_id;
            return this;
        }

        public Builder bt_password(ByteString bt_password) {
            this.bt_password = bt_password;
            return this;
        }

        public Builder ui_role_type(Integer ui_role_type) {
            this.ui_role_type = ui_role_type;
            return this;
        }

        @Override
        public LoginReq build() {
            return new LoginReq(this);
        }
    }
}
