/*
 * Lists log levels, each bound to the number written on the wire, from -1 for disabled up to 4;
 * getValue returns that number.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.ProtoEnum;

public enum AppLogLevel implements ProtoEnum {
    APP_LOG_LEVEL_DISABLED(-1),
    APP_LOG_LEVEL_ERROR(0),
    APP_LOG_LEVEL_WARNING(1),
    APP_LOG_LEVEL_INFO(2),
    APP_LOG_LEVEL_DEBUG(3),
    APP_LOG_LEVEL_MAX(4);

    private final int value;

    private AppLogLevel(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
