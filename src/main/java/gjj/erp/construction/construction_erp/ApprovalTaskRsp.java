/*
 * Field-less Wire protobuf message, created directly or through its nested Builder; since there is
 * nothing to compare, all instances count as equal.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;

public final class ApprovalTaskRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ApprovalTaskRsp() {
    }

    private ApprovalTaskRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Any instance of this class matches, because there are no fields that could differ; null
        // fails the instanceof test.
        return o instanceof ApprovalTaskRsp;
    }

    @Override
    public int hashCode() {
        // A constant zero stays consistent with equals, which treats all instances as equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<ApprovalTaskRsp> {

        public Builder() {
        }

        public Builder(ApprovalTaskRsp message) {
            super(message);
        }

        @Override
        public ApprovalTaskRsp build() {
            return new ApprovalTaskRsp(this);
        }
    }
}
