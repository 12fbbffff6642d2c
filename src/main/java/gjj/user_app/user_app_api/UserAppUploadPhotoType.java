/*
 * Wire protobuf enum with a single constant whose wire number, 1, is what getValue returns for
 * encoding.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.ProtoEnum;

public enum UserAppUploadPhotoType implements ProtoEnum {

    USER_APP_UPLOAD_PHOTO_TYPE_MAIN(1);

    private final int value;

    private UserAppUploadPhotoType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
