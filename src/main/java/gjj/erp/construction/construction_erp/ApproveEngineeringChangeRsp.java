/*
 * Field-less Wire protobuf message with the usual nested Builder; build always yields an instance
 * equal to any other.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;

public final class ApproveEngineeringChangeRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ApproveEngineeringChangeRsp() {
    }

    private ApproveEngineeringChangeRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields, every instance equals every other, and the constant zero hash below
        // agrees with that.
        return o instanceof ApproveEngineeringChangeRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ApproveEngineeringChangeRsp> {

        public Builder() {
        }

        public Builder(ApproveEngineeringChangeRsp message) {
            super(message);
        }

        @Override
        public ApproveEngineeringChangeRsp build() {
            return new ApproveEngineeringChangeRsp(this);
        }
    }
}
