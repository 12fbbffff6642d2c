/*
 * An empty reply message with no fields. Every instance equals every other instance of the class,
 * and all of them hash to 0, which keeps equals and hashCode consistent.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppCreateAfterSaleFollowRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppCreateAfterSaleFollowRsp() {
    }

    private ErpAppCreateAfterSaleFollowRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Only null and objects of other types are unequal, since instanceof is false for both.
        return o instanceof ErpAppCreateAfterSaleFollowRsp;
    }

    @Override
    public int hashCode() {
        // A constant is enough because there are no fields to mix in, and equal instances must
        // share a hash.
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppCreateAfterSaleFollowRsp> {

        public Builder() {
        }

        public Builder(ErpAppCreateAfterSaleFollowRsp message) {
            super(message);
        }

        @Override
        public ErpAppCreateAfterSaleFollowRsp build() {
            return new ErpAppCreateAfterSaleFollowRsp(this);
        }
    }
}
