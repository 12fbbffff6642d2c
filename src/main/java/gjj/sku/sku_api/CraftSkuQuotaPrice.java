/*
 * Wire protobuf message declaring no fields; equals is true for any other CraftSkuQuotaPrice and
 * hashCode always returns 0, so the pair stays consistent. The Builder has no setters, and build
 * only wraps it in a new instance.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;

public final class CraftSkuQuotaPrice extends Message {

    private static final long serialVersionUID = 0L;

    public CraftSkuQuotaPrice() {
    }

    private CraftSkuQuotaPrice(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CraftSkuQuotaPrice;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<CraftSkuQuotaPrice> {

        public Builder() {
        }

        public Builder(CraftSkuQuotaPrice message) {
            super(message);
        }

        @Override
        public CraftSkuQuotaPrice build() {
            return new CraftSkuQuotaPrice(this);
        }
    }
}
