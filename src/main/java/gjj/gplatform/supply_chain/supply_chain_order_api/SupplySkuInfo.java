/*
 * Immutable Wire protobuf message describing one supply item: name, planned and actual quantity,
 * unit, brand, model and specification, at tags 1 to 7. A message comes either from the public
 * constructor, which stores its arguments as given, or from Builder. Builder starts each field at
 * its DEFAULT_ constant, takes chained setter calls and hands everything to the private
 * constructor on build(). equals and hashCode both cover all seven fields, and hashCode caches its
 * result in the hashCode field inherited from Message.
 */
package gjj.gplatform.supply_chain.supply_chain_order_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SupplySkuInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    /**
     * The quantity defaults are boxed Double 0.0, so a builder that never sets them builds zero
     * quantities rather than null ones.
     */
    public static final Double DEFAULT_D_QUANTITY = 0.0;
    public static final Double DEFAULT_D_QUANTITY_ACTUAL = 0.0;
    public static final String DEFAULT_STR_UNIT_NAME = "";
    public static final String DEFAULT_STR_BRAND_NAME = "";
    public static final String DEFAULT_STR_SKU_MODEL = "";
    public static final String DEFAULT_STR_SKU_SPECIFICATION = "";

    /**
     * Tags 1 to 7 are the protobuf field numbers written on the wire; changing or reusing one
     * breaks compatibility with peers that still encode with the old numbers.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_quantity;

    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_quantity_actual;

    @ProtoField(tag = 4, type = STRING)
    public final String str_unit_name;

    @ProtoField(tag = 5, type = STRING)
    public final String str_brand_name;

    @ProtoField(tag = 6, type = STRING)
    public final String str_sku_model;

    @ProtoField(tag = 7, type = STRING)
    public final String str_sku_specification;

    /**
     * No defaults are applied on this path: a null argument stays null in the message, unlike
     * fields left untouched on a Builder, which carry the DEFAULT_ constants.
     */
    public SupplySkuInfo(String str_name, Double d_quantity, Double d_quantity_actual, String str_unit_name, String str_brand_name, String str_sku_model, String str_sku_specification) {
        this.str_name = str_name;
        this.d_quantity = d_quantity;
        this.d_quantity_actual = d_quantity_actual;
        this.str_unit_name = str_unit_name;
        this.str_brand_name = str_brand_name;
        this.str_sku_model = str_sku_model;
        this.str_sku_specification = str_sku_specification;
    }

    /**
     * The fields are assigned first by delegating to the public constructor, and only then is the
     * builder passed to the Message base through setBuilder.
     */
    private SupplySkuInfo(Builder builder) {
        this(builder.str_name, builder.d_quantity, builder.d_quantity_actual, builder.str_unit_name, builder.str_brand_name, builder.str_sku_model, builder.str_sku_specification);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SupplySkuInfo)) return false;
        SupplySkuInfo o = (SupplySkuInfo) other;
        // Compares field by field with the two-argument equals helper inherited from Message; the
        // && chain stops at the first field that differs.
        return equals(str_name, o.str_name)
                && equals(d_quantity, o.d_quantity)
                && equals(d_quantity_actual, o.d_quantity_actual)
                && equals(str_unit_name, o.str_unit_name)
                && equals(str_brand_name, o.str_brand_name)
                && equals(str_sku_model, o.str_sku_model)
                && equals(str_sku_specification, o.str_sku_specification);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a message whose hash comes out as 0, such
        // as one with all seven fields null, is recomputed on every call. Each step multiplies the
        // running result by 37 and adds the next field's hash, with null counting as 0.
        // Double.hashCode gives 0.0 and -0.0 different hashes, so those two quantities also make
        // the messages unequal.
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (d_quantity != null ? d_quantity.hashCode() : 0);
            result = result * 37 + (d_quantity_actual != null ? d_quantity_actual.hashCode() : 0);
            result = result * 37 + (str_unit_name != null ? str_unit_name.hashCode() : 0);
            result = result * 37 + (str_brand_name != null ? str_brand_name.hashCode() : 0);
            result = result * 37 + (str_sku_model != null ? str_sku_model.hashCode() : 0);
            result = result * 37 + (str_sku_specification != null ? str_sku_specification.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder with public fields that can be set directly or through the setters, each of
     * which returns this for chaining.
     */
    public static final class Builder extends Message.Builder<SupplySkuInfo> {

        public String str_name = DEFAULT_STR_NAME;
        public Double d_quantity = DEFAULT_D_QUANTITY;
        public Double d_quantity_actual = DEFAULT_D_QUANTITY_ACTUAL;
        public String str_unit_name = DEFAULT_STR_UNIT_NAME;
        public String str_brand_name = DEFAULT_STR_BRAND_NAME;
        public String str_sku_model = DEFAULT_STR_SKU_MODEL;
        public String str_sku_specification = DEFAULT_STR_SKU_SPECIFICATION;

        public Builder() {
        }

        /**
         * super(message) runs even for a null message; the early return then leaves every field at
         * its default, and otherwise every field, null included, is taken from the message.
         */
        public Builder(SupplySkuInfo message) {
            super(message);
            if (message == null) return;
            str_name = message.str_name;
            d_quantity = message.d_quantity;
            d_quantity_actual = message.d_quantity_actual;
            str_unit_name = message.str_unit_name;
            str_brand_name = message.str_brand_name;
            str_sku_model = message.str_sku_model;
            str_sku_specification = message.str_sku_specification;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder d_quantity(Double d_quantity) {
            this.d_quantity = d_quantity;
            return this;
        }

        public Builder d_quantity_actual(Double d_quantity_actual) {
            this.d_quantity_actual = d_quantity_actual;
            return this;
        }

        public Builder str_unit_name(String str_unit_name) {
            this.str_unit_name = str_unit_name;
            return this;
        }

        public Builder str_brand_name(String str_brand_name) {
            this.str_brand_name = str_brand_name;
            return this;
        }

        public Builder str_sku_model(String str_sku_model) {
            this.str_sku_model = str_sku_model;
            return this;
        }

        public Builder str_sku_specification(String str_sku_specification) {
            this.str_sku_specification = str_sku_specification;
            return this;
        }

        /**
         * Each call creates a new message from the builder's current fields, so one builder can
         * build several messages, and later setter calls do not alter messages already built.
         */
        @Override
        public SupplySkuInfo build() {
            return new SupplySkuInfo(this);
        }
    }
}
