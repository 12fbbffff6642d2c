/*
 * Protobuf enum whose constants Wire encodes through getValue, so each constant's wire number is
 * the integer passed to its constructor.
 */
package gjj.config.config_api;

import com.squareup.wire.ProtoEnum;

public enum UpgradeType implements ProtoEnum {
    UPGRADE_TYPE_NONE(0),
    UPGRADE_TYPE_ENFORCED(1),
    UPGRADE_TYPE_GENERIC(2);

    private final int value;

    private UpgradeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
