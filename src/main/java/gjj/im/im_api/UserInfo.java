/*
 * Packs eight values into an immutable Wire protobuf message: seven strings and one unsigned
 * 32-bit integer at tag 5. Values come either straight from the public constructor, which stores
 * them unchanged, or from a Builder whose fields begin at empty strings and 0. equals and the
 * cached hashCode both walk the eight fields in declaration order.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_PHOTO = "";
    public static final String DEFAULT_STR_TITLE = "";
    /**
     * The field is a boxed Integer, so it can also be null; the Builder starts from this 0.
     */
    public static final Integer DEFAULT_UI_ROLE_TYPE = 0;
    public static final String DEFAULT_STR_MOBILE = "";
    public static final String DEFAULT_STR_COMPANY = "";
    public static final String DEFAULT_STR_DEP = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_photo;

    @ProtoField(tag = 4, type = STRING)
    public final String str_title;

    /**
     * UINT32 on the wire but a signed Integer in Java, so values of 2^31 or more show up as
     * negative numbers.
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_role_type;

    @ProtoField(tag = 6, type = STRING)
    public final String str_mobile;

    @ProtoField(tag = 7, type = STRING)
    public final String str_company;

    @ProtoField(tag = 8, type = STRING)
    public final String str_dep;

    /**
     * Stores each argument without substituting defaults, so any field, ui_role_type included, may
     * end up null.
     */
    public UserInfo(String str_uid, String str_name, String str_photo, String str_title, Integer ui_role_type, String str_mobile, String str_company, String str_dep) {
        this.str_uid = str_uid;
        this.str_name = str_name;
        this.str_photo = str_photo;
        this.str_title = str_title;
        this.ui_role_type = ui_role_type;
        this.str_mobile = str_mobile;
        this.str_company = str_company;
        this.str_dep = str_dep;
    }

    private UserInfo(Builder builder) {
        this(builder.str_uid, builder.str_name, builder.str_photo, builder.str_title, builder.ui_role_type, builder.str_mobile, builder.str_company, builder.str_dep);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserInfo)) return false;
        UserInfo o = (UserInfo) other;
        // Checks all eight fields in order through the base helper and returns false at the first
        // difference.
        return equals(str_uid, o.str_uid)
                && equals(str_name, o.str_name)
                && equals(str_photo, o.str_photo)
                && equals(str_title, o.str_title)
                && equals(ui_role_type, o.ui_role_type)
                && equals(str_mobile, o.str_mobile)
                && equals(str_company, o.str_company)
                && equals(str_dep, o.str_dep);
    }

    @Override
    public int hashCode() {
        // With every field at its default (empty strings and 0) each term is 0. The result is then
        // 0, which matches the uncomputed marker, so it is recalculated on every call.
        int result = hashCode;
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (str_photo != null ? str_photo.hashCode() : 0);
            result = result * 37 + (str_title != null ? str_title.hashCode() : 0);
            // Integer.hashCode is the value itself, so ui_role_type 3 adds 3 after the running
            // value is multiplied by 37; a null role adds 0.
            result = result * 37 + (ui_role_type != null ? ui_role_type.hashCode() : 0);
            result = result * 37 + (str_mobile != null ? str_mobile.hashCode() : 0);
            result = result * 37 + (str_company != null ? str_company.hashCode() : 0);
            result = result * 37 + (str_dep != null ? str_dep.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserInfo> {

        public String str_uid = DEFAULT_STR_UID;
        public String str_name = DEFAULT_STR_NAME;
        public String str_photo = DEFAULT_STR_PHOTO;
        public String str_title = DEFAULT_STR_TITLE;
        /**
         * Builder fields start at the DEFAULT_ constants, so an untouched builder yields empty
         * strings and a role type of 0 rather than nulls.
         */
        public Integer ui_role_type = DEFAULT_UI_ROLE_TYPE;
        public String str_mobile = DEFAULT_STR_MOBILE;
        public String str_company = DEFAULT_STR_COMPANY;
        public String str_dep = DEFAULT_STR_DEP;

        public Builder() {
        }

        /**
         * Copies all eight fields for editing; with a null message it returns early and the
         * defaults stay.
         */
        public Builder(UserInfo message) {
            super(message);
            if (message == null) return;
            str_uid = message.str_uid;
            str_name = message.str_name;
            str_photo = message.str_photo;
            str_title = message.str_title;
            ui_role_type = message.ui_role_type;
            str_mobile = message.str_mobile;
            str_company = message.str_company;
            str_dep = message.str_dep;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_photo(String str_photo) {
            this.str_photo = str_photo;
            return this;
        }

        public Builder str_title(String str_title) {
            this.str_title = str_title;
            return this;
        }

        /**
         * Accepts null, which build() then stores as is.
         */
        public Builder ui_role_type(Integer ui_role_type) {
            this.ui_role_type = ui_role_type;
            return this;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        public Builder str_company(String str_company) {
            this.str_company = str_company;
            return this;
        }

        public Builder str_dep(String str_dep) {
            this.str_dep = str_dep;
            return this;
        }

        /**
         * Creates a fresh message on each call from the builder's current values; the builder
         * remains usable afterwards.
         */
        @Override
        public UserInfo build() {
            return new UserInfo(this);
        }
    }
}
