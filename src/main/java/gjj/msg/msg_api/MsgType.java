/*
 * Wire enum with a single constant encoded as 1 through getValue; no constant maps to 0.
 */
package gjj.msg.msg_api;

import com.squareup.wire.ProtoEnum;

public enum MsgType implements ProtoEnum {
    MSG_TYPE_PERSONAL(1);

    private final int value;

    private MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
