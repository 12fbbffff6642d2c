/*
 * Immutable Wire message for one person taking part in a demining check: role (enum), name, mobile
 * number and signature URL, tags 1 to 4. Builder supplies "" for the three strings but leaves the
 * role null until set. The private constructor forwards builder fields to the public one, then
 * attaches the builder; equals compares all four fields, and hashCode combines them with
 * multiplier 37 and caches the result.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class DeminingStaffInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Declared default role; the Builder's e_type does not start from it.
     */
    public static final DeminingStaffType DEFAULT_E_TYPE = DeminingStaffType.DEMINING_STAFF_TYPE_CUSTOMER;
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_MOBILE = "";
    public static final String DEFAULT_STR_SIGNATURE_URL = "";

    @ProtoField(tag = 1, type = ENUM)
    public final DeminingStaffType e_type;

    @ProtoField(tag = 2, type = STRING)
    public final String str_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_mobile;

    @ProtoField(tag = 4, type = STRING)
    public final String str_signature_url;

    /**
     * Stores arguments unchanged; no default is substituted for a null role or string.
     */
    public DeminingStaffInfo(DeminingStaffType e_type, String str_name, String str_mobile, String str_signature_url) {
        this.e_type = e_type;
        this.str_name = str_name;
        this.str_mobile = str_mobile;
        this.str_signature_url = str_signature_url;
    }

    private DeminingStaffInfo(Builder builder) {
        this(builder.e_type, builder.str_name, builder.str_mobile, builder.str_signature_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Final class, so this admits only DeminingStaffInfo and rejects null.
        if (!(o instanceof DeminingStaffInfo)) return false;
        DeminingStaffInfo other = (DeminingStaffInfo) o;
        return equals(e_type, other.e_type)
                && equals(str_name, other.str_name)
                && equals(str_mobile, other.str_mobile)
                && equals(str_signature_url, other.str_signature_url);
    }

    @Override
    public int hashCode() {
        // 0 marks "not yet computed", so a hash that really is 0 is rebuilt on each call.
        int result = hashCode;
        if (result == 0) {
            // Enum.hashCode is identity-based, so with e_type set this hash can differ between JVM
            // runs and should not be stored outside the process.
            result = e_type != null ? e_type.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (str_mobile != null ? str_mobile.hashCode() : 0);
            result = result * 37 + (str_signature_url != null ? str_signature_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeminingStaffInfo> {

        /**
         * Unlike the strings below, e_type has no starting value, so a message built without
         * e_type(...) carries null.
         */
        public DeminingStaffType e_type;
        public String str_name = DeminingStaffInfo.DEFAULT_STR_NAME;
        public String str_mobile = DeminingStaffInfo.DEFAULT_STR_MOBILE;
        public String str_signature_url = DeminingStaffInfo.DEFAULT_STR_SIGNATURE_URL;

        public Builder() {
        }

        public Builder(DeminingStaffInfo message) {
            super(message);
            // Null source: strings stay "" and e_type stays null.
            if (message == null) return;
            e_type = message.e_type;
            str_name = message.str_name;
            str_mobile = message.str_mobile;
            str_signature_url = message.str_signature_url;
        }

        public Builder e_type(DeminingStaffType e_type) {
            this.e_type = e_type;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        /**
         * Stored as given; no format check is made on the URL.
         */
        public Builder str_signature_url(String str_signature_url) {
            this.str_signature_url = str_signature_url;
            return this;
        }

        @Override
        public DeminingStaffInfo build() {
            return new DeminingStaffInfo(this);
        }
    }
}
