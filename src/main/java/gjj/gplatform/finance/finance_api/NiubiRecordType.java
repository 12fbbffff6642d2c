/*
 * Lists three record kinds, each tied to the fixed wire number 1, 2 or 3 that getValue returns.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.ProtoEnum;

public enum NiubiRecordType implements ProtoEnum {

    NIUBI_RECORD_TYPE_INCOME         (0x1),
    NIUBI_RECORD_TYPE_FINE        (0x2),
    NIUBI_RECORD_TYPE_CONVERSION           (0x3);

    private final int value;

    private NiubiRecordType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
