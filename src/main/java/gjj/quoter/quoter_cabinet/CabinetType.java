/*
 * Wire protobuf enum with two members: FIRST has wire value 1 and SECOND has 2, both read through
 * getValue.
 */
package gjj.quoter.quoter_cabinet;

import com.squareup.wire.ProtoEnum;

public enum CabinetType implements ProtoEnum {
    CABINET_TYPE_FIRST(1),
    CABINET_TYPE_SECOND(2);

    private final int value;

    private CabinetType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
