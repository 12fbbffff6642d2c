/*
 * Maps three approval states to the integer codes 1, 2 and 3, which Wire reads through getValue()
 * when encoding them.
 */
package gjj.construct.construct_api;

import com.squareup.wire.ProtoEnum;

public enum ApprovalState
    implements ProtoEnum
{

    APPROVAL_STATE_PENDING(1),
    APPROVAL_STATE_PASS(2),
    APPROVAL_STATE_REJECT(3);

    private ApprovalState(int value)
    {
        this.value = value;
    }


    public int getValue()
    {
        return value;
    }

    private final int value;
}
