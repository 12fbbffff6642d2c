/*
 * Wire protobuf enum of nine constants with wire numbers 1 to 9, returned by getValue for
 * encoding; these numbers, not the names or ordinals, are what go on the wire.
 */
package gjj.upload.upload_api;

import com.squareup.wire.ProtoEnum;

public enum UploadAppId implements ProtoEnum {
    E_UPLOAD_APP_CONSTRUCT_PHOTO(1),
    E_UPLOAD_APP_JUST_UPLOAD_PHOTO(2),
    E_UPLOAD_APP_CONSTRUCT_PHOTO_SUPERVISOR(3),
    E_UPLOAD_APP_USER_AVATAR(4),
    E_UPLOAD_APP_ERP_AVATAR(5),
    E_UPLOAD_APP_ERP_ACCEPTING_REPORT(6),
    E_UPLOAD_APP_USER_SIGNATURE_VARIATION(7),
    E_UPLOAD_APP_PM_SIGNATURE_VARIATION(8),
    E_UPLOAD_APP_LOG(9);

    private final int value;

    private UploadAppId(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
