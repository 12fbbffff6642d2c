/*
 * Protobuf enum of two photo sources. getValue returns each constant's fixed wire number, 1 or 2.
 */
package gjj.construct.construct_api;

import com.squareup.wire.ProtoEnum;

public enum PhotoSource implements ProtoEnum {
    PHOTO_SOURCE_DAILY_UPDATE(1),
    PHOTO_SOURCE_PATROL_REPORT(2);
    
    private final int value;

    PhotoSource(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
