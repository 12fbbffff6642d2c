/*
 * Wire protobuf message with no fields of its own. The Builder adds no state, and build only wraps
 * it in a new instance. Any two PersonnelAssignmentRsp objects are equal, and each one hashes to
 * the constant 0, which keeps equals and hashCode in agreement.
 */
package gjj.erp.supply.supply_erp;

import com.squareup.wire.Message;

public final class PersonnelAssignmentRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PersonnelAssignmentRsp() {
    }

    private PersonnelAssignmentRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PersonnelAssignmentRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PersonnelAssignmentRsp> {

        public Builder() {
        }

        public Builder(PersonnelAssignmentRsp message) {
            super(message);
        }

        @Override
        public PersonnelAssignmentRsp build() {
            return new PersonnelAssignmentRsp(this);
        }
    }
}
