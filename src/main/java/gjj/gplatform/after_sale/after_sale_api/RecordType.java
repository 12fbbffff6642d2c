/*
 * Wire protobuf enum of record types with values 1 and 2 and no 0, so AUDIT's wire number 2
 * differs from its ordinal 1.
 */
package gjj.gplatform.after_sale.after_sale_api;

import com.squareup.wire.ProtoEnum;

public enum RecordType implements ProtoEnum {
    AFTER_SALE_RECORD_TYPE_FOLLOW(1),
    AFTER_SALE_RECORD_TYPE_AUDIT(2);

    private final int value;

    private RecordType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
