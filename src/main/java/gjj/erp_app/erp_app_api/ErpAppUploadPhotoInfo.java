/*
 * Wire message describing one photo: a type enum, a URL string and two uint32 numbers;
 * ErpAppUploadLogicReq holds a list of these. The Builder starts the URL and numbers at their
 * DEFAULT_ constants but leaves the enum null, build() passes all four through the public
 * constructor, and equals plus a cached hashCode cover every field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppUploadPhotoInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Declared default type; the Builder does not use it, so e_upload_photo_type stays null until
     * set.
     */
    public static final ErpAppUploadPhotoType DEFAULT_E_UPLOAD_PHOTO_TYPE = ErpAppUploadPhotoType.ERP_APP_UPLOAD_PHOTO_TYPE_MAIN;
    public static final String DEFAULT_STR_PHOTO_URL = "";
    public static final Integer DEFAULT_UI_ID = 0;
    public static final Integer DEFAULT_UI_PHOTO_STATUS = 0;

    /**
     * Protobuf writes the enum as its numeric value under tag 1.
     */
    @ProtoField(tag = 1, type = ENUM)
    public final ErpAppUploadPhotoType e_upload_photo_type;

    @ProtoField(tag = 2, type = STRING)
    public final String str_photo_url;

    /**
     * uint32 on the wire, held in Integer, so values above Integer.MAX_VALUE read as negative.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_id;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_photo_status;

    /**
     * Stores all four values as given, null included.
     */
    public ErpAppUploadPhotoInfo(ErpAppUploadPhotoType e_upload_photo_type, String str_photo_url, Integer ui_id, Integer ui_photo_status) {
        this.e_upload_photo_type = e_upload_photo_type;
        this.str_photo_url = str_photo_url;
        this.ui_id = ui_id;
        this.ui_photo_status = ui_photo_status;
    }

    private ErpAppUploadPhotoInfo(Builder builder) {
        this(builder.e_upload_photo_type, builder.str_photo_url, builder.ui_id, builder.ui_photo_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppUploadPhotoInfo)) return false;
        ErpAppUploadPhotoInfo other = (ErpAppUploadPhotoInfo) o;
        // Equal only when all four fields match, each compared null-tolerantly.
        return equals(e_upload_photo_type, other.e_upload_photo_type)
                && equals(str_photo_url, other.str_photo_url)
                && equals(ui_id, other.ui_id)
                && equals(ui_photo_status, other.ui_photo_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Enum hashes are identity based, so this hash can change between JVM runs and is only
            // fit for in-memory use.
            result = e_upload_photo_type != null ? e_upload_photo_type.hashCode() : 0;
            result = result * 37 + (str_photo_url != null ? str_photo_url.hashCode() : 0);
            result = result * 37 + (ui_id != null ? ui_id.hashCode() : 0);
            // Example with null type and URL, ui_id 5 and ui_photo_status 1: 0, 0, 0*37+5 = 5,
            // then 5*37+1 = 186, which is cached.
            result = result * 37 + (ui_photo_status != null ? ui_photo_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppUploadPhotoInfo> {

        /**
         * No initialiser: null until set or copied from a source message.
         */
        public ErpAppUploadPhotoType e_upload_photo_type;
        public String str_photo_url = ErpAppUploadPhotoInfo.DEFAULT_STR_PHOTO_URL;
        public Integer ui_id = ErpAppUploadPhotoInfo.DEFAULT_UI_ID;
        public Integer ui_photo_status = ErpAppUploadPhotoInfo.DEFAULT_UI_PHOTO_STATUS;

        public Builder() {
        }

        public Builder(ErpAppUploadPhotoInfo message) {
            super(message);
            if (message == null) return;
            // Every field is a String, Integer or enum, so taking the references gives the builder
            // independent values.
            this.e_upload_photo_type = message.e_upload_photo_type;
            this.str_photo_url = message.str_photo_url;
            this.ui_id = message.ui_id;
            this.ui_photo_status = message.ui_photo_status;
        }

        public Builder e_upload_photo_type(ErpAppUploadPhotoType e_upload_photo_type) {
            this.e_upload_photo_type = e_upload_photo_type;
            return this;
        }

        public Builder str_photo_url(String str_photo_url) {
            this.str_photo_url = str_photo_url;
            return this;
        }

        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        public Builder ui_photo_status(Integer ui_photo_status) {
            this.ui_photo_status = ui_photo_status;
            return this;
        }

        @Override
        public ErpAppUploadPhotoInfo build() {
            return new ErpAppUploadPhotoInfo(this);
        }
    }
}
