/*
 * Immutable Wire message with three strings, a uint32 ui_price_unit and five DOUBLE fields from
 * d_quote_price to d_actual_cost, under tags 1 to 9. The class only carries these values and
 * computes nothing, so no code here ties d_quote_cost to d_quote_price or d_quote_quantity. The
 * Builder seeds every field from the DEFAULT_ constants, and build passes all nine through the
 * public constructor.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class AcceptanceProduct extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PRODUCT_NAME = "";
    public static final String DEFAULT_STR_SKU_NAME = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final Integer DEFAULT_UI_PRICE_UNIT = 0;
    public static final Double DEFAULT_D_QUOTE_PRICE = 0.0;
    public static final Double DEFAULT_D_QUOTE_QUANTITY = 0.0;
    public static final Double DEFAULT_D_ACTUAL_QUANTITY = 0.0;
    public static final Double DEFAULT_D_QUOTE_COST = 0.0;
    /**
     * The double defaults of 0.0 hash to 0, like the empty-string and Integer defaults, so a
     * product built from a default Builder hashes to 0 and is never cached.
     */
    public static final Double DEFAULT_D_ACTUAL_COST = 0.0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_product_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sku_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_description;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_price_unit;

    /**
     * DOUBLE fields are boxed as Double, so a null passed to the public constructor stays distinct
     * from 0.0.
     */
    @ProtoField(tag = 5, type = DOUBLE)
    public final Double d_quote_price;

    @ProtoField(tag = 6, type = DOUBLE)
    public final Double d_quote_quantity;

    @ProtoField(tag = 7, type = DOUBLE)
    public final Double d_actual_quantity;

    @ProtoField(tag = 8, type = DOUBLE)
    public final Double d_quote_cost;

    @ProtoField(tag = 9, type = DOUBLE)
    public final Double d_actual_cost;

    /**
     * The nine parameters are in tag order; arguments of the same type, such as the three strings
     * or the five doubles, can be swapped without a compile error, so this order and the private
     * constructor's order must stay aligned.
     */
    public AcceptanceProduct(String str_product_name, String str_sku_name, String str_description, Integer ui_price_unit, Double d_quote_price, Double d_quote_quantity, Double d_actual_quantity, Double d_quote_cost, Double d_actual_cost) {
        this.str_product_name = str_product_name;
        this.str_sku_name = str_sku_name;
        this.str_description = str_description;
        this.ui_price_unit = ui_price_unit;
        this.d_quote_price = d_quote_price;
        this.d_quote_quantity = d_quote_quantity;
        this.d_actual_quantity = d_actual_quantity;
        this.d_quote_cost = d_quote_cost;
        this.d_actual_cost = d_actual_cost;
    }

    private AcceptanceProduct(Builder builder) {
        this(builder.str_product_name, builder.str_sku_name, builder.str_description, builder.ui_price_unit, builder.d_quote_price, builder.d_quote_quantity, builder.d_actual_quantity, builder.d_quote_cost, builder.d_actual_cost);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AcceptanceProduct)) return false;
        AcceptanceProduct o = (AcceptanceProduct) other;
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal here, while two NaN
        // values are equal.
        return equals(str_product_name, o.str_product_name)
                && equals(str_sku_name, o.str_sku_name)
                && equals(str_description, o.str_description)
                && equals(ui_price_unit, o.ui_price_unit)
                && equals(d_quote_price, o.d_quote_price)
                && equals(d_quote_quantity, o.d_quote_quantity)
                && equals(d_actual_quantity, o.d_actual_quantity)
                && equals(d_quote_cost, o.d_quote_cost)
                && equals(d_actual_cost, o.d_actual_cost);
    }

    @Override
    public int hashCode() {
        // Double.hashCode xors the two 32-bit halves of doubleToLongBits, so 0.0 adds 0 but -0.0
        // does not. Example: all strings null, ui_price_unit 1 and all doubles 0.0 give 0, 0, 0,
        // 1, then 37, 1369, 50653, 1874161 and 69343957.
        int result = hashCode;
        if (result == 0) {
            result = str_product_name != null ? str_product_name.hashCode() : 0;
            result = result * 37 + (str_sku_name != null ? str_sku_name.hashCode() : 0);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (ui_price_unit != null ? ui_price_unit.hashCode() : 0);
            result = result * 37 + (d_quote_price != null ? d_quote_price.hashCode() : 0);
            result = result * 37 + (d_quote_quantity != null ? d_quote_quantity.hashCode() : 0);
            result = result * 37 + (d_actual_quantity != null ? d_actual_quantity.hashCode() : 0);
            result = result * 37 + (d_quote_cost != null ? d_quote_cost.hashCode() : 0);
            result = result * 37 + (d_actual_cost != null ? d_actual_cost.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder fields are public and the setters return this for chaining; build may be called
     * repeatedly, and each call makes a new message from the current values.
     */
    public static final class Builder extends Message.Builder<AcceptanceProduct> {

        public String str_product_name = DEFAULT_STR_PRODUCT_NAME;
        public String str_sku_name = DEFAULT_STR_SKU_NAME;
        public String str_description = DEFAULT_STR_DESCRIPTION;
        public Integer ui_price_unit = DEFAULT_UI_PRICE_UNIT;
        public Double d_quote_price = DEFAULT_D_QUOTE_PRICE;
        public Double d_quote_quantity = DEFAULT_D_QUOTE_QUANTITY;
        public Double d_actual_quantity = DEFAULT_D_ACTUAL_QUANTITY;
        public Double d_quote_cost = DEFAULT_D_QUOTE_COST;
        public Double d_actual_cost = DEFAULT_D_ACTUAL_COST;

        public Builder() {
        }

        public Builder(AcceptanceProduct message) {
            super(message);
            // With a null source, all nine fields keep their defaults.
            if (message == null) return;
            str_product_name = message.str_product_name;
            str_sku_name = message.str_sku_name;
            str_description = message.str_description;
            ui_price_unit = message.ui_price_unit;
            d_quote_price = message.d_quote_price;
            d_quote_quantity = message.d_quote_quantity;
            d_actual_quantity = message.d_actual_quantity;
            d_quote_cost = message.d_quote_cost;
            d_actual_cost = message.d_actual_cost;
        }

        public Builder str_product_name(String str_product_name) {
            this.str_product_name = str_product_name;
            return this;
        }

        public Builder str_sku_name(String str_sku_name) {
            this.str_sku_name = str_sku_name;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder ui_price_unit(Integer ui_price_unit) {
            this.ui_price_unit = ui_price_unit;
            return this;
        }

        public Builder d_quote_price(Double d_quote_price) {
            this.d_quote_price = d_quote_price;
            return this;
        }

        public Builder d_quote_quantity(Double d_quote_quantity) {
            this.d_quote_quantity = d_quote_quantity;
            return this;
        }

        public Builder d_actual_quantity(Double d_actual_quantity) {
            this.d_actual_quantity = d_actual_quantity;
            return this;
        }

        public Builder d_quote_cost(Double d_quote_cost) {
            this.d_quote_cost = d_quote_cost;
            return this;
        }

        public Builder d_actual_cost(Double d_actual_cost) {
            this.d_actual_cost = d_actual_cost;
            return this;
        }

        @Override
        public AcceptanceProduct build() {
            return new AcceptanceProduct(this);
        }
    }
}
