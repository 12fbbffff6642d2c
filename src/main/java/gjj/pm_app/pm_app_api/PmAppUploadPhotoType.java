/*
 * Protobuf enum of two upload photo kinds, whose wire numbers 1 and 2 come from getValue rather
 * than from declaration order.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.ProtoEnum;

public enum PmAppUploadPhotoType implements ProtoEnum {

    PM_APP_UPLOAD_PHOTO_TYPE_MAIN(1),

    PM_APP_UPLOAD_PHOTO_TYPE_OTHER(2);

    private final int value;

    private PmAppUploadPhotoType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
