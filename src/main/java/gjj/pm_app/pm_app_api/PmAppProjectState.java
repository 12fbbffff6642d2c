/*
 * Lists project states as protobuf enum constants numbered 1 to 3; getValue returns the number
 * used on the wire, and no constant has the value 0.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.ProtoEnum;

public enum PmAppProjectState implements ProtoEnum
{
    /**
     * 施工中
     */
    PMAPP_PROJECT_STATE_CONSTRUCTING(1),
    /**
     * 施工完成
     */
    PMAPP_PROJECT_STATE_CONSTRUCT_FINISH(2),
    /**
     * 即将开工
     */
    PMAPP_PROJECT_STATE_CONSTRUCT_PREPARE_CONSTRUCT(3);
    /**
     * The wire number; changing it breaks decoding against peers.
     */
    private final int value;

    private PmAppProjectState(int value)
    {
        this.value = value;
    }

    /**
     * Return the constant's value.
     */
    @Override
    public int getValue()
    {
        return value;
    }
}
