/*
 * Wire protobuf message without fields. Neither Builder constructor adds any state, and build
 * creates a fresh instance from the builder. Equality depends only on the type, since all
 * instances equal one another, and the hash is fixed at 0 to match.
 */
package gjj.erp.reception.reception_erp;

import com.squareup.wire.Message;

public final class DistributionDesignerRsp extends Message {

    private static final long serialVersionUID = 0L;

    public DistributionDesignerRsp() {
    }

    private DistributionDesignerRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DistributionDesignerRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<DistributionDesignerRsp> {

        public Builder() {
        }

        public Builder(DistributionDesignerRsp message) {
            super(message);
        }

        @Override
        public DistributionDesignerRsp build() {
            return new DistributionDesignerRsp(this);
        }
    }
}
