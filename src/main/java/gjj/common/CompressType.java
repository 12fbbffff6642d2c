/*
 * Protobuf enum with the single constant COMPRESS_NONE, encoded as 0; Header's
 * DEFAULT_UI_COMPRESS_TYPE holds the same number as a plain Integer.
 */
package gjj.common;

import com.squareup.wire.ProtoEnum;

public enum CompressType implements ProtoEnum {
    COMPRESS_NONE(0);

    private final int value;

    private CompressType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
