/*
 * Immutable Wire response message with two strings and one embedded ErpAppProjectCommonInfo
 * message. The nested Builder starts the strings at their DEFAULT_ constants but leaves the
 * embedded message null until msg_project_info(...) sets it. build() goes through the private
 * constructor to the public one, then setBuilder. equals compares all three fields, and hashCode
 * folds them with multiplier 37 into a value cached in the base class's hashCode field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppAbortChiefConfirmInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_SPONSOR_NAME = "";
    public static final String DEFAULT_STR_SPONSOR_PHOTO = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_sponsor_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sponsor_photo;

    /**
     * No type attribute, so Wire treats this tag as an embedded message; there is no DEFAULT_
     * constant for it.
     */
    @ProtoField(tag = 3)
    public final ErpAppProjectCommonInfo msg_project_info;

    /**
     * All three arguments are stored as given; the embedded message is kept by reference.
     */
    public ErpAppAbortChiefConfirmInfoRsp(String str_sponsor_name, String str_sponsor_photo, ErpAppProjectCommonInfo msg_project_info) {
        this.str_sponsor_name = str_sponsor_name;
        this.str_sponsor_photo = str_sponsor_photo;
        this.msg_project_info = msg_project_info;
    }

    private ErpAppAbortChiefConfirmInfoRsp(Builder builder) {
        this(builder.str_sponsor_name, builder.str_sponsor_photo, builder.msg_project_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppAbortChiefConfirmInfoRsp)) return false;
        ErpAppAbortChiefConfirmInfoRsp other = (ErpAppAbortChiefConfirmInfoRsp) o;
        // The embedded message is compared through its own equals.
        return equals(str_sponsor_name, other.str_sponsor_name)
                && equals(str_sponsor_photo, other.str_sponsor_photo)
                && equals(msg_project_info, other.msg_project_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null fields add 0. Example: all three null gives 0, which looks uncached, so the
            // calculation repeats on each call.
            result = str_sponsor_name != null ? str_sponsor_name.hashCode() : 0;
            result = result * 37 + (str_sponsor_photo != null ? str_sponsor_photo.hashCode() : 0);
            result = result * 37 + (msg_project_info != null ? msg_project_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppAbortChiefConfirmInfoRsp> {

        public String str_sponsor_name = ErpAppAbortChiefConfirmInfoRsp.DEFAULT_STR_SPONSOR_NAME;
        public String str_sponsor_photo = ErpAppAbortChiefConfirmInfoRsp.DEFAULT_STR_SPONSOR_PHOTO;
        /**
         * Starts null; built messages lack project info unless this is set.
         */
        public ErpAppProjectCommonInfo msg_project_info;

        public Builder() {
        }

        /**
         * A null message keeps the defaults; otherwise the embedded message reference is taken
         * over as is.
         */
        public Builder(ErpAppAbortChiefConfirmInfoRsp message) {
            super(message);
            if (message == null) return;
            this.str_sponsor_name = message.str_sponsor_name;
            this.str_sponsor_photo = message.str_sponsor_photo;
            this.msg_project_info = message.msg_project_info;
        }

        public Builder str_sponsor_name(String str_sponsor_name) {
            this.str_sponsor_name = str_sponsor_name;
            return this;
        }

        public Builder str_sponsor_photo(String str_sponsor_photo) {
            this.str_sponsor_photo = str_sponsor_photo;
            return this;
        }

        /**
         * Stores the reference unchecked and returns this for chaining.
         */
        public Builder msg_project_info(ErpAppProjectCommonInfo msg_project_info) {
            this.msg_project_info = msg_project_info;
            return this;
        }

        @Override
        public ErpAppAbortChiefConfirmInfoRsp build() {
            return new ErpAppAbortChiefConfirmInfoRsp(this);
        }
    }
}
