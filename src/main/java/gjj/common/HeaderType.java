/*
 * Gives each header kind its wire number, 1 or 2, which getValue returns for protobuf encoding.
 */
package gjj.common;

import com.squareup.wire.ProtoEnum;

public enum HeaderType implements ProtoEnum {
    HEADER_TYPE_REQ(1),
    HEADER_TYPE_RSP(2);

    private final int value;

    private HeaderType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
