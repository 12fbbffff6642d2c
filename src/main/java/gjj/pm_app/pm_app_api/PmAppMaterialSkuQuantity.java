/*
 * Immutable Wire protobuf message pairing a uint32 id under tag 1 with a double quantity under tag
 * 2. Values come either straight from the public constructor or from the Builder, which starts
 * both fields at 0. build() passes the Builder to the private constructor, which delegates to the
 * public one and then calls setBuilder. equals and hashCode use both fields in declaration order,
 * and the hash is memoized in the inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppMaterialSkuQuantity extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_SKU_ID = Integer.valueOf(0);
    public static final Double DEFAULT_QUANTITY = Double.valueOf(0);

    /**
     * 物料Id
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_sku_id;

    /**
     * 物料数量
     */
    @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
    public final Double quantity;

    /**
     * Stores both values as given, with no null checks or defaults applied.
     */
    public PmAppMaterialSkuQuantity(Integer ui_sku_id, Double quantity) {
        this.ui_sku_id = ui_sku_id;
        this.quantity = quantity;
    }

    private PmAppMaterialSkuQuantity(Builder builder) {
        this(builder.ui_sku_id, builder.quantity);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppMaterialSkuQuantity)) return false;
        PmAppMaterialSkuQuantity o = (PmAppMaterialSkuQuantity) other;
        return equals(ui_sku_id, o.ui_sku_id)
                && equals(quantity, o.quantity);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With ui_sku_id 3 and quantity null, the result is 3 * 37 + 0 = 111.
            result = ui_sku_id != null ? ui_sku_id.hashCode() : 0;
            // Double.hashCode works from the bit pattern, so a quantity of 0.0 and one of -0.0
            // hash differently.
            result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppMaterialSkuQuantity> {

        /**
         * Both Builder fields start from the shared DEFAULT_ constants, so a Builder built
         * untouched gives 0 and 0.0, not null.
         */
        public Integer ui_sku_id = DEFAULT_UI_SKU_ID;

        public Double quantity = DEFAULT_QUANTITY;

        public Builder() {
        }

        public Builder(PmAppMaterialSkuQuantity message) {
            super(message);
            if (message == null) return;
            this.ui_sku_id = message.ui_sku_id;
            this.quantity = message.quantity;
        }

        /**
         * 物料Id
         */
        public Builder ui_sku_id(Integer ui_sku_id) {
            this.ui_sku_id = ui_sku_id;
            return this;
        }

        /**
         * 物料数量
         */
        public Builder quantity(Double quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public PmAppMaterialSkuQuantity build() {
            return new PmAppMaterialSkuQuantity(this);
        }
    }

}
