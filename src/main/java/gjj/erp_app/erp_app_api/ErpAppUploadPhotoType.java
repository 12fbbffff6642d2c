/*
 * Holds two kinds of photo upload as protobuf enum values, numbered 1 and 2; getValue returns the
 * explicit number.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.ProtoEnum;

public enum ErpAppUploadPhotoType implements ProtoEnum {

    ERP_APP_UPLOAD_PHOTO_TYPE_MAIN(1),
    ERP_APP_UPLOAD_PHOTO_TYPE_OTHER(2);

    private final int value;

    private ErpAppUploadPhotoType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
