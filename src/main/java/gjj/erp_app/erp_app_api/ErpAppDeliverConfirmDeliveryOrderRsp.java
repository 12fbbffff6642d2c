/*
 * An empty reply message with no fields. All instances are equal to one another and hash to 0,
 * which keeps equals and hashCode consistent.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppDeliverConfirmDeliveryOrderRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppDeliverConfirmDeliveryOrderRsp() {
    }

    private ErpAppDeliverConfirmDeliveryOrderRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance of this class matches any other; only null and objects of other classes
        // fail instanceof.
        return o instanceof ErpAppDeliverConfirmDeliveryOrderRsp;
    }

    @Override
    public int hashCode() {
        // A constant 0 follows from having no fields, and it satisfies the rule that equal objects
        // share a hash.
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppDeliverConfirmDeliveryOrderRsp> {

        public Builder() {
        }

        public Builder(ErpAppDeliverConfirmDeliveryOrderRsp message) {
            super(message);
        }

        @Override
        public ErpAppDeliverConfirmDeliveryOrderRsp build() {
            return new ErpAppDeliverConfirmDeliveryOrderRsp(this);
        }
    }
}
