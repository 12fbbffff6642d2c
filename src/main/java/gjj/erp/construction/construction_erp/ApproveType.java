/*
 * Protobuf enum with one constant, whose wire number 1 is returned by getValue for Wire encoding.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.ProtoEnum;

public enum ApproveType implements ProtoEnum {

    TYPE_DESIGNER_DIRECTOR_ENGINEERING_CHANGE(1);

    private final int value;

    private ApproveType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
