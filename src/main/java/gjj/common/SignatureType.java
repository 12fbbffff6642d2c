/*
 * A one-constant protobuf enum: SIGNATURE_SKEY is written and read on the wire as the number 1.
 */
package gjj.common;

import com.squareup.wire.ProtoEnum;

public enum SignatureType implements ProtoEnum {
    SIGNATURE_SKEY(1);

    private final int value;

    private SignatureType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
