/*
 * Protobuf enum with two report kinds, wire numbers 1 and 2, exposed through getValue.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.ProtoEnum;

public enum ReportType implements ProtoEnum {
    REPORT_TYPE_PHASE_ACCEPTANCE(1),
    REPORT_TYPE_CRAFT_CHECK(2);

    private final int value;

    private ReportType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
