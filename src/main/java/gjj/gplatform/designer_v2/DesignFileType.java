/*
 * Wire protobuf enum with a single design file type, PDF, whose wire number from getValue is 1.
 */
package gjj.gplatform.designer_v2;

import com.squareup.wire.ProtoEnum;

public enum DesignFileType implements ProtoEnum {
    DESIGN_FILE_TYPE_PDF(1);

    private final int value;

    private DesignFileType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
