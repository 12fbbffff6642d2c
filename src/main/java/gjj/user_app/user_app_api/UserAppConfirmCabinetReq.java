/*
 * Defines a Wire request message with four scalar fields: a cabinet id (tag 1) and a status (tag
 * 4), both uint32, plus a signature URL (tag 2) and remarks (tag 3), both strings. The Builder
 * starts every field at its DEFAULT constant (0 or the empty string). A message built without
 * setters therefore carries those values. The public constructor, by contrast, accepts nulls.
 * equals compares all four fields, and hashCode folds them together in tag order with a multiplier
 * of 37, caching the result.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserAppConfirmCabinetReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_CABINET_ID = 0;
    public static final String DEFAULT_STR_USER_SIGNATURE_URL = "";
    public static final String DEFAULT_STR_REMARKS = "";
    public static final Integer DEFAULT_UI_STATUS = 0;

    /**
     * Wire holds uint32 values in a signed Integer, so values above Integer.MAX_VALUE read as
     * negative here.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_cabinet_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_user_signature_url;

    @ProtoField(tag = 3, type = STRING)
    public final String str_remarks;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_status;

    /**
     * Stores all four values as given, with no range or null checks.
     */
    public UserAppConfirmCabinetReq(Integer ui_cabinet_id, String str_user_signature_url, String str_remarks, Integer ui_status) {
        this.ui_cabinet_id = ui_cabinet_id;
        this.str_user_signature_url = str_user_signature_url;
        this.str_remarks = str_remarks;
        this.ui_status = ui_status;
    }

    private UserAppConfirmCabinetReq(Builder builder) {
        this(builder.ui_cabinet_id, builder.str_user_signature_url, builder.str_remarks, builder.ui_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppConfirmCabinetReq)) return false;
        UserAppConfirmCabinetReq other = (UserAppConfirmCabinetReq) o;
        return equals(ui_cabinet_id, other.ui_cabinet_id)
                && equals(str_user_signature_url, other.str_user_signature_url)
                && equals(str_remarks, other.str_remarks)
                && equals(ui_status, other.ui_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With the Builder defaults, 0 and the empty string both hash to 0, so every step
            // yields 0. A default request therefore has hash 0 and recomputes it on every call.
            result = ui_cabinet_id != null ? ui_cabinet_id.hashCode() : 0;
            result = result * 37 + (str_user_signature_url != null ? str_user_signature_url.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppConfirmCabinetReq> {

        public Integer ui_cabinet_id = UserAppConfirmCabinetReq.DEFAULT_UI_CABINET_ID;
        public String str_user_signature_url = UserAppConfirmCabinetReq.DEFAULT_STR_USER_SIGNATURE_URL;
        public String str_remarks = UserAppConfirmCabinetReq.DEFAULT_STR_REMARKS;
        public Integer ui_status = UserAppConfirmCabinetReq.DEFAULT_UI_STATUS;

        public Builder() {
        }

        /**
         * Copies every field from message, nulls included, over the defaults; if message is null,
         * the defaults stay.
         */
        public Builder(UserAppConfirmCabinetReq message) {
            super(message);
            if (message == null) return;
            ui_cabinet_id = message.ui_cabinet_id;
            str_user_signature_url = message.str_user_signature_url;
            str_remarks = message.str_remarks;
            ui_status = message.ui_status;
        }

        /**
         * Passing null here replaces the 0 default, and build() does not restore it.
         */
        public Builder ui_cabinet_id(Integer ui_cabinet_id) {
            this.ui_cabinet_id = ui_cabinet_id;
            return this;
        }

        public Builder str_user_signature_url(String str_user_signature_url) {
            this.str_user_signature_url = str_user_signature_url;
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        /**
         * Like the id, the status is sent as uint32; the code does not limit which values are
         * allowed.
         */
        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        @Override
        public UserAppConfirmCabinetReq build() {
            return new UserAppConfirmCabinetReq(this);
        }
    }
}
