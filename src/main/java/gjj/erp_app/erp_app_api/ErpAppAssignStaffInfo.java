/*
 * Immutable Wire protobuf message holding three strings and one unsigned 32-bit number, on tags 1
 * to 4. It follows the same pattern as the other messages here: either the public constructor
 * takes every field, or a Builder collects them and build() passes them through the private
 * constructor to setBuilder. equals and hashCode cover all four fields in declaration order, and
 * the hash is cached after first use.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppAssignStaffInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_PHOTO = "";
    public static final String DEFAULT_STR_UID = "";
    public static final Integer DEFAULT_UI_TITLE_TYPE = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_photo;

    @ProtoField(tag = 3, type = STRING)
    public final String str_uid;

    /**
     * A proto uint32 is held in a signed Integer, so wire values above Integer.MAX_VALUE show up
     * here as negative numbers.
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_title_type;

    public ErpAppAssignStaffInfo(String str_name, String str_photo, String str_uid, Integer ui_title_type) {
        this.str_name = str_name;
        this.str_photo = str_photo;
        this.str_uid = str_uid;
        this.ui_title_type = ui_title_type;
    }

    private ErpAppAssignStaffInfo(Builder builder) {
        // Arguments must follow the public constructor's parameter order. The first three are all
        // Strings, so swapping two of them would still compile and silently mislabel the data.
        this(builder.str_name, builder.str_photo, builder.str_uid, builder.ui_title_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppAssignStaffInfo)) return false;
        ErpAppAssignStaffInfo other = (ErpAppAssignStaffInfo) o;
        // The instanceof check rejects null and other types. The field comparisons then stop at
        // the first mismatch.
        return equals(str_name, other.str_name)
                && equals(str_photo, other.str_photo)
                && equals(str_uid, other.str_uid)
                && equals(ui_title_type, other.ui_title_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (str_photo != null ? str_photo.hashCode() : 0);
            result = result * 37 + (str_uid != null ? str_uid.hashCode() : 0);
            // Integer.hashCode is the value itself, so a title type of 0 adds nothing. With three
            // empty strings and 0 the cached result is 0 and gets recomputed on each call.
            result = result * 37 + (ui_title_type != null ? ui_title_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppAssignStaffInfo> {

        public String str_name = ErpAppAssignStaffInfo.DEFAULT_STR_NAME;
        public String str_photo = ErpAppAssignStaffInfo.DEFAULT_STR_PHOTO;
        public String str_uid = ErpAppAssignStaffInfo.DEFAULT_STR_UID;
        public Integer ui_title_type = ErpAppAssignStaffInfo.DEFAULT_UI_TITLE_TYPE;

        public Builder() {
        }

        public Builder(ErpAppAssignStaffInfo message) {
            super(message);
            // With a null source the builder keeps its defaults: three empty strings and 0.
            if (message == null) return;
            this.str_name = message.str_name;
            this.str_photo = message.str_photo;
            this.str_uid = message.str_uid;
            this.ui_title_type = message.ui_title_type;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_photo(String str_photo) {
            this.str_photo = str_photo;
            return this;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder ui_title_type(Integer ui_title_type) {
            this.ui_title_type = ui_title_type;
            return this;
        }

        @Override
        public ErpAppAssignStaffInfo build() {
            return new ErpAppAssignStaffInfo(this);
        }
    }
}
