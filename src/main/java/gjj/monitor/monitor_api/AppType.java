/*
 * Wire enum whose getValue returns the encoded numbers 0, 1 and 2; these numbers, not the
 * ordinals, go on the wire.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.ProtoEnum;

public enum AppType implements ProtoEnum {
    APP_TYPE_USER(0),
    APP_TYPE_ERP(1),
    APP_TYPE_PM(2);

    private final int value;

    private AppType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
