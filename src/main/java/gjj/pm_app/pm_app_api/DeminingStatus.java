package gjj.pm_app.pm_app_api;

import com.squareup.wire.ProtoEnum;

public enum DeminingStatus implements ProtoEnum {

    DEMINING_STATUS_EDITING(1);

    private final int value;

    private DeminingStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
