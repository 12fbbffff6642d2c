/*
 * Empty Wire protobuf reply to a confirm-delivery request; it has no fields, so all instances are
 * equal and hash to 0.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppManagerConfirmDeliveryRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppManagerConfirmDeliveryRsp() {
    }

    private PmAppManagerConfirmDeliveryRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With nothing to compare, any instance equals any other, which keeps equals consistent
        // with the constant hashCode below.
        return o instanceof PmAppManagerConfirmDeliveryRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppManagerConfirmDeliveryRsp> {

        public Builder() {
        }

        public Builder(PmAppManagerConfirmDeliveryRsp message) {
            super(message);
        }

        @Override
        public PmAppManagerConfirmDeliveryRsp build() {
            return new PmAppManagerConfirmDeliveryRsp(this);
        }
    }
}
