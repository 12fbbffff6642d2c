/*
 * Wire enum with two constants encoded as 0 and 1 through getValue; the wire uses these explicit
 * numbers, not ordinals.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.ProtoEnum;

public enum PlatformType implements ProtoEnum {
    PLAT_FORM_TYPE_IOS(0),
    PLAT_FORM_TYPE_ANDROID(1);

    private final int value;

    private PlatformType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
