/*
 * Wire protobuf enum whose constants carry wire numbers 1 through 5. Each number is one more than
 * the constant's ordinal, so mapping to the wire must use getValue, not ordinal().
 */
package gjj.gplatform.project_v2.project_v2_api;

import com.squareup.wire.ProtoEnum;

public enum ProjectStatus implements ProtoEnum {
    PROJECT_STATUS_CONSTRUCTING_PREPARE(1),
    PROJECT_STATUS_CONSTRUCTING_BASIC(2),
    PROJECT_STATUS_CONSTRUCTING_SETUP(3),
    PROJECT_STATUS_CONSTRUCTING_PM_FINISH(4),
    PROJECT_STATUS_CONSTRUCTING_COMPLETE(5);

    private final int value;

    private ProjectStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
