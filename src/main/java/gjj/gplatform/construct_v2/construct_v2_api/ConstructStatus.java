/*
 * Wire protobuf enum of construction statuses, numbered 1 to 3 in declaration order; getValue
 * returns the wire number, one more than the ordinal, and no constant uses 0.
 */
package gjj.gplatform.construct_v2.construct_v2_api;

import com.squareup.wire.ProtoEnum;

public enum ConstructStatus implements ProtoEnum {
    /**
     * 准备施工
     */
    CONSTRUCT_STATUS_PREPARE(1),
    CONSTRUCT_STATUS_CONSTRUCTING(2),
    CONSTRUCT_STATUS_FINISHED(3);

    private final int value;

    private ConstructStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
