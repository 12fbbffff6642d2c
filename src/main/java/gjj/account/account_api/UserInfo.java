/*
 * Immutable Wire message describing a user through five string fields and an unsigned integer
 * avatar id, created via the nested Builder or the public constructor. Every Builder field starts
 * at its DEFAULT_* constant, so a built message has no null fields unless a setter passes null.
 * The public constructor, by contrast, stores whatever it is given. equals compares all six fields
 * in tag order, and hashCode combines them with multiplier 37, caching the result in the inherited
 * hashCode field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_NICKNAME = "";
    public static final String DEFAULT_STR_EMAIL = "";
    public static final String DEFAULT_STR_MOBILE = "";
    public static final String DEFAULT_STR_BIND_MOBILE = "";
    /**
     * The avatar id defaults to zero; because it is a UINT32 held in an Integer, values above
     * 2147483647 read back as negative.
     */
    public static final Integer DEFAULT_UI_AVATAR_ID = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_nickname;

    @ProtoField(tag = 3, type = STRING)
    public final String str_email;

    @ProtoField(tag = 4, type = STRING)
    public final String str_mobile;

    @ProtoField(tag = 5, type = STRING)
    public final String str_bind_mobile;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_avatar_id;

    public UserInfo(String str_uid, String str_nickname, String str_email, String str_mobile, String str_bind_mobile, Integer ui_avatar_id) {
        this.str_uid = str_uid;
        this.str_nickname = str_nickname;
        this.str_email = str_email;
        this.str_mobile = str_mobile;
        this.str_bind_mobile = str_bind_mobile;
        this.ui_avatar_id = ui_avatar_id;
    }

    private UserInfo(Builder builder) {
        // Java requires this(...) to come first, so setBuilder runs only after every field has
        // been assigned.
        this(builder.str_uid, builder.str_nickname, builder.str_email, builder.str_mobile, builder.str_bind_mobile, builder.ui_avatar_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserInfo)) return false;
        UserInfo o = (UserInfo) other;
        return equals(str_uid, o.str_uid)
                && equals(str_nickname, o.str_nickname)
                && equals(str_email, o.str_email)
                && equals(str_mobile, o.str_mobile)
                && equals(str_bind_mobile, o.str_bind_mobile)
                && equals(ui_avatar_id, o.ui_avatar_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not yet computed. With str_uid "a" (97) and the other five fields null, the
        // result is 97*37^5 = 6726363829, which wraps in int arithmetic to -1863570763 and is then
        // cached.
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (str_nickname != null ? str_nickname.hashCode() : 0);
            result = result * 37 + (str_email != null ? str_email.hashCode() : 0);
            result = result * 37 + (str_mobile != null ? str_mobile.hashCode() : 0);
            result = result * 37 + (str_bind_mobile != null ? str_bind_mobile.hashCode() : 0);
            result = result * 37 + (ui_avatar_id != null ? ui_avatar_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserInfo> {

        public String str_uid = DEFAULT_STR_UID;
        public String str_nickname = DEFAULT_STR_NICKNAME;
        public String str_email = DEFAULT_STR_EMAIL;
        public String str_mobile = DEFAULT_STR_MOBILE;
        public String str_bind_mobile = DEFAULT_STR_BIND_MOBILE;
        public Integer ui_avatar_id = DEFAULT_UI_AVATAR_ID;

        public Builder() {
        }

        /**
         * A null message keeps the defaults; otherwise each field is taken from the message as it
         * is, including any null it holds.
         */
        public Builder(UserInfo message) {
            super(message);
            if (message == null) return;
            str_uid = message.str_uid;
            str_nickname = message.str_nickname;
            str_email = message.str_email;
            str_mobile = message.str_mobile;
            str_bind_mobile = message.str_bind_mobile;
            ui_avatar_id = message.ui_avatar_id;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder str_nickname(String str_nickname) {
            this.str_nickname = str_nickname;
            return this;
        }

        public Builder str_email(String str_email) {
            this.str_email = str_email;
            return this;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        public Builder str_bind_mobile(String str_bind_mobile) {
            this.str_bind_mobile = str_bind_mobile;
            return this;
        }

        /**
         * Setters store their argument without checks, so passing null replaces the default with
         * null.
         */
        public Builder ui_avatar_id(Integer ui_avatar_id) {
            this.ui_avatar_id = ui_avatar_id;
            return this;
        }

        @Override
        public UserInfo build() {
            return new UserInfo(this);
        }
    }
}
