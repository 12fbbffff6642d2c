/*
 * Protobuf enum with two constants whose getValue returns the wire numbers 1 and 2.
 */
package gjj.erp.app.report_erp;

import com.squareup.wire.ProtoEnum;

public enum AppType implements ProtoEnum {

    APP_TYPE_ERP_APP(1),
    APP_TYPE_PM_APP(2);

    private final int value;

    private AppType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
