/*
 * Empty Wire protobuf message with no fields. Any two instances are equal and all share hash code
 * 0, which keeps equals and hashCode consistent.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;

public final class AssignProjectManagerOrSupervisorRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AssignProjectManagerOrSupervisorRsp() {
    }

    private AssignProjectManagerOrSupervisorRsp(Builder builder) {
        // Only forwards the builder to the base class, because there are no fields to copy.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AssignProjectManagerOrSupervisorRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AssignProjectManagerOrSupervisorRsp> {

        public Builder() {
        }

        /**
         * There is nothing of its own to copy here, so only the base constructor runs.
         */
        public Builder(AssignProjectManagerOrSupervisorRsp msg) {
            super(msg);
        }

        @Override
        public AssignProjectManagerOrSupervisorRsp build() {
            return new AssignProjectManagerOrSupervisorRsp(this);
        }
    }
}
