/*
 * Wire protobuf enum with two constants whose wire numbers, 1 and 2, come back from getValue.
 */
package gjj.quoter_combo_comm;

import com.squareup.wire.ProtoEnum;

public enum ComboTypeEnum implements ProtoEnum {
    COMBO_TYPE_ENUM_ZPJ_PLUS(1),
    COMBO_TYPE_ENUM_ZPJ_PLUS_MINI(2);

    private final int value;

    private ComboTypeEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
