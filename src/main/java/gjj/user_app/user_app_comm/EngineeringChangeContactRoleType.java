/*
 * Wire protobuf enum with one constant mapped to wire number 0, which getValue returns when the
 * enum is encoded.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.ProtoEnum;

public enum EngineeringChangeContactRoleType implements ProtoEnum {

    ENGINEERING_CHANGE_CONTACT_ROLE_TYPE_UNKNOWN(0);

    private final int value;

    private EngineeringChangeContactRoleType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
