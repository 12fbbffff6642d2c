/*
 * Wire protobuf message pairing a photo URL string with a PmAppUploadPhotoType value;
 * PmAppUploadLogicReq carries a repeated list of these as field 6. It has no list fields, so the
 * constructor stores both values as given. equals and hashCode cover just those two fields, and
 * the hash is cached in Message's hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class PmAppUploadPhotoInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PHOTO_URL = "";
    /**
     * The Builder's e_upload_photo_type does not start from this constant; it stays null until
     * set.
     */
    public static final PmAppUploadPhotoType DEFAULT_E_UPLOAD_PHOTO_TYPE = PmAppUploadPhotoType.PM_APP_UPLOAD_PHOTO_TYPE_MAIN;

    @ProtoField(tag = 1, type = STRING)
    public final String str_photo_url;

    /**
     * Encoded by the enum's getValue number, 1 or 2, not by its Java ordinal.
     */
    @ProtoField(tag = 2, type = ENUM)
    public final PmAppUploadPhotoType e_upload_photo_type;

    public PmAppUploadPhotoInfo(String str_photo_url, PmAppUploadPhotoType e_upload_photo_type) {
        this.str_photo_url = str_photo_url;
        this.e_upload_photo_type = e_upload_photo_type;
    }

    private PmAppUploadPhotoInfo(Builder builder) {
        this(builder.str_photo_url, builder.e_upload_photo_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppUploadPhotoInfo)) return false;
        PmAppUploadPhotoInfo other = (PmAppUploadPhotoInfo) o;
        return equals(str_photo_url, other.str_photo_url)
                && equals(e_upload_photo_type, other.e_upload_photo_type);
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            // With both fields null the result is 0, so nothing is cached and the hash is
            // recomputed on every call.
            result = str_photo_url != null ? str_photo_url.hashCode() : 0;
            result = result * 37 + (e_upload_photo_type != null ? e_upload_photo_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppUploadPhotoInfo> {

        public String str_photo_url = PmAppUploadPhotoInfo.DEFAULT_STR_PHOTO_URL;
        /**
         * Starts null, unlike str_photo_url, which starts at its DEFAULT constant.
         */
        public PmAppUploadPhotoType e_upload_photo_type;

        public Builder() {
        }

        public Builder(PmAppUploadPhotoInfo message) {
            super(message);
            // A null message leaves the Builder at its defaults.
            if (message == null) return;
            str_photo_url = message.str_photo_url;
            e_upload_photo_type = message.e_upload_photo_type;
        }

        public Builder str_photo_url(String str_photo_url) {
            this.str_photo_url = str_photo_url;
            return this;
        }

        public Builder e_upload_photo_type(PmAppUploadPhotoType e_upload_photo_type) {
            this.e_upload_photo_type = e_upload_photo_type;
            return this;
        }

        @Override
        public PmAppUploadPhotoInfo build() {
            return new PmAppUploadPhotoInfo(this);
        }
    }
}
