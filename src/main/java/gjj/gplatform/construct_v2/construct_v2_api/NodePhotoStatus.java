/*
 * Wire protobuf enum for a node photo's status, NORMAL 1 or INVALID 2; getValue returns that wire
 * number rather than the ordinal.
 */
package gjj.gplatform.construct_v2.construct_v2_api;

import com.squareup.wire.ProtoEnum;

public enum NodePhotoStatus implements ProtoEnum {
    NODE_PHOTO_STATUS_NORMAL(1),
    NODE_PHOTO_STATUS_INVALID(2);

    private final int value;

    private NodePhotoStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
