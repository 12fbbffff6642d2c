/*
 * Lists the notice kinds, each bound to the fixed protobuf number that getValue returns; no
 * constant uses 0.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.ProtoEnum;

public enum PmAppNoticeType implements ProtoEnum {

    PM_APP_NOTICE_TYPE_NEW_POSTPONE_RESULT_COUNT(1),

    PM_APP_NOTICE_TYPE_WORKING_PROJECT_MSG_CENTER_COUNT(2),

    PM_APP_NOTICE_TYPE_PM_MSG_CENTER_COUNT(3),

    PM_APP_NOTICE_TYPE_MATERIAL_CONFIRM_COUNT(4);

    private final int value;

    private PmAppNoticeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
