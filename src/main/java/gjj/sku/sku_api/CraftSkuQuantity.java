/*
 * Defines an extendable Wire message that pairs one CraftSku with a base quantity and a quota
 * quantity, both doubles defaulting to 0.0. It follows the same Builder-to-constructor path as
 * CraftSku. Its equals and hashCode fold the registered extensions in ahead of the three declared
 * fields, and the hash is cached after its first computation.
 */
package gjj.sku.sku_api;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CraftSkuQuantity
        extends ExtendableMessage<CraftSkuQuantity> {


    public static final Double DEFAULT_D_BASE_QUANTITY = 0.0;
    public static final Double DEFAULT_D_QUOTA_QUANTITY = 0.0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1)
    public final CraftSku msg_craft_sku;
    @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
    public final Double d_base_quantity;
    @ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
    public final Double d_quota_quantity;

    public CraftSkuQuantity(CraftSku msg_craft_sku, Double d_base_quantity, Double d_quota_quantity) {
        this.msg_craft_sku = msg_craft_sku;
        this.d_base_quantity = d_base_quantity;
        this.d_quota_quantity = d_quota_quantity;
    }

    private CraftSkuQuantity(Builder builder) {
        this(builder.msg_craft_sku, builder.d_base_quantity, builder.d_quota_quantity);
        setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CraftSkuQuantity)) {
            return false;
        }
        CraftSkuQuantity o2 = (CraftSkuQuantity) o;
        // Extensions are compared first, so two messages with equal fields but different extension
        // values are unequal.
        return extensionsEqual(o2) && equals(this.msg_craft_sku, o2.msg_craft_sku) && equals(this.d_base_quantity, o2.d_base_quantity) && equals(this.d_quota_quantity, o2.d_quota_quantity);
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Starts from the extensions hash E and folds each field in as h*37 + fieldHash, with
            // null counting as 0. With all three fields null, the result is E*37*37*37 = E*50653.
            // A result of 0 is recomputed on each call.
            int extensionsHashCode = (((((extensionsHashCode() * 37) + (this.msg_craft_sku != null ? this.msg_craft_sku.hashCode() : 0)) * 37) + (this.d_base_quantity != null ? this.d_base_quantity.hashCode() : 0)) * 37) + (this.d_quota_quantity != null ? this.d_quota_quantity.hashCode() : 0);
            this.hashCode = extensionsHashCode;
            i = extensionsHashCode;
        }
        return i;
    }

    public static final class Builder extends ExtendableBuilder<CraftSkuQuantity> {
        public Double d_base_quantity = CraftSkuQuantity.DEFAULT_D_BASE_QUANTITY;
        public Double d_quota_quantity = CraftSkuQuantity.DEFAULT_D_QUOTA_QUANTITY;
        /**
         * This default builds a full default CraftSku, which in turn builds its own nested
         * defaults, so every new Builder here creates several message objects.
         */
        public CraftSku msg_craft_sku = new CraftSku.Builder().build();

        public Builder() {
        }

        /**
         * Copies the three fields from the given message. With null, the fields keep their
         * defaults.
         */
        public Builder(CraftSkuQuantity message) {
            super(message);
            if (message != null) {
                this.msg_craft_sku = message.msg_craft_sku;
                this.d_base_quantity = message.d_base_quantity;
                this.d_quota_quantity = message.d_quota_quantity;
            }
        }

        public Builder msg_craft_sku(CraftSku value) {
            this.msg_craft_sku = value;
            return this;
        }

        public Builder d_base_quantity(Double value) {
            this.d_base_quantity = value;
            return this;
        }

        public Builder d_quota_quantity(Double value) {
            this.d_quota_quantity = value;
            return this;
        }

        /**
         * Overrides setExtension only to narrow the return type to this Builder, so chained calls
         * keep access to the field setters.
         */
        public <E> Builder setExtension(Extension<CraftSkuQuantity, E> extension, E value) {
            super.setExtension(extension, value);
            return this;
        }

        /**
         * Each call wraps the builder's current values in a new message.
         */
        public CraftSkuQuantity build() {
            return new CraftSkuQuantity(this);
        }
    }
}
