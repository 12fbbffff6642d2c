/*
 * Wire protobuf enum for a construction node's status, 1 or 2; the getValue wire number is one
 * more than each constant's ordinal.
 */
package gjj.gplatform.construct_v2.construct_v2_api;

import com.squareup.wire.ProtoEnum;

public enum ConstructNodeStatus implements ProtoEnum {
    CONSTRUCT_NODE_STATUS_CONSTRUCTING(1),
    CONSTRUCT_NODE_STATUS_FINISHED(2);

    private final int value;

    private ConstructNodeStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
