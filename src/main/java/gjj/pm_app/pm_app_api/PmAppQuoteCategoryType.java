/*
 * Lists quote category kinds as protobuf enum constants numbered 1 to 3; getValue returns each
 * constant's wire number.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.ProtoEnum;

public enum PmAppQuoteCategoryType implements ProtoEnum
{
    /**
     * 拆除项
     */
    PM_APP_QUOTE_CATEGORY_DEMOLISH(1),
    /**
     * 按房间
     */
    PM_APP_QUOTE_CATEGORY_ROOM(2),
    /**
     * 按户型
     */
    PM_APP_QUOTE_CATEGORY_HOUSE(3);
    private final int value;

    private PmAppQuoteCategoryType(int value)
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
