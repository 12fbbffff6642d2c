/*
 * Protobuf enum whose only constant, ROLE_TYPE_USER, is encoded on the wire as the integer 1
 * returned by getValue.
 */
package gjj.account.account_api;

import com.squareup.wire.ProtoEnum;

public enum RoleType implements ProtoEnum {
    ROLE_TYPE_USER(1);

    private final int value;

    private RoleType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
