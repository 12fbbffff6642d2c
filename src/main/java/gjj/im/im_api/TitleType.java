/*
 * Maps its only constant to wire value 1, which getValue returns for protobuf enum encoding.
 */
package gjj.im.im_api;

import com.squareup.wire.ProtoEnum;

public enum TitleType implements ProtoEnum {
    TITLE_TYPE_ENGINEERING_SUPERVISOR(1);

    private final int value;

    private TitleType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
