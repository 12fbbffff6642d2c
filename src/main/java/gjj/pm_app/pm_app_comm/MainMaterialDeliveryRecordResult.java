/*
 * Wire protobuf enum with two constants, each storing the fixed number (1 or 2) that getValue
 * returns as its wire value.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.ProtoEnum;

public enum MainMaterialDeliveryRecordResult implements ProtoEnum {

    MAIN_MATERIAL_DELIVERY_RECORD_RESULT_NORMAL(1),

    MAIN_MATERIAL_DELIVERY_RECORD_RESULT_ERROR(2);

    private final int value;

    private MainMaterialDeliveryRecordResult(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
