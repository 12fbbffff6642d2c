/*
 * Wire protobuf enum of four constants numbered 1 to 4. getValue returns that number for encoding,
 * and EngineeringChangeSignature names the first constant as its declared default.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.ProtoEnum;

public enum EngineeringChangeDataStatusType implements ProtoEnum {

    ENGINEERING_CHANGE_DATA_STATUS_ACCEPTED(1),

    ENGINEERING_CHANGE_DATA_STATUS_PM_ACCEPTED(2),

    ENGINEERING_CHANGE_DATA_STATUS_EFFECTIVE(3),

    ENGINEERING_CHANGE_DATA_STATUS_REJECTED(4);

    private final int value;

    private EngineeringChangeDataStatusType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
