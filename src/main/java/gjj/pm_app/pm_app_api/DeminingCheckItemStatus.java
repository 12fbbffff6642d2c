package gjj.pm_app.pm_app_api;

import com.squareup.wire.ProtoEnum;

public enum DeminingCheckItemStatus implements ProtoEnum {

    // Not filled in yet: the demining pages read value 1 as an item still to be filled.
    DEMINING_CHECK_ITEM_STATUS_UNFINISHED(1),
    DEMINING_CHECK_ITEM_STATUS_FINISH(2);

    private final int value;

    private DeminingCheckItemStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
