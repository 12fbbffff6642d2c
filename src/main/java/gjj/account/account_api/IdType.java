/*
 * Protobuf enum of account id kinds; getValue returns the number written on the wire, 1 for email
 * and 2 for mobile.
 */
package gjj.account.account_api;

import com.squareup.wire.ProtoEnum;

public enum IdType implements ProtoEnum {
    ID_TYPE_EMAIL(1),
    ID_TYPE_MOBILE(2);

    private final int value;

    private IdType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
