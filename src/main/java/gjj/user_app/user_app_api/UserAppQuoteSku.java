/*
 * Carries a single quoted SKU line as an immutable Wire protobuf message of seven scalar fields
 * under tags 1 to 7: quantity, unit, product name, SKU name, price, description and total. It
 * holds no lists or nested messages and is the element type of UserAppQuoteSubCategory's SKU list.
 * Values arrive either through the seven-argument constructor or through Builder. Builder's fields
 * start at the DEFAULT_ constants, and its build() feeds them to that same constructor before
 * calling setBuilder. equals and hashCode cover all seven fields in declaration order.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserAppQuoteSku extends Message {

    private static final long serialVersionUID = 0L;

    public static final Double DEFAULT_D_QUOTA_QUANTITY = 0D;
    /**
     * The unit field is declared UINT32 on the wire but is held in a signed Java Integer.
     */
    public static final Integer DEFAULT_UI_QUOTA_UNIT = 0;
    public static final String DEFAULT_STR_PRODUCT_NAME = "";
    public static final String DEFAULT_STR_SKU_NAME = "";
    public static final Double DEFAULT_D_QUOTA_PRICE = 0D;
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final Double DEFAULT_D_TOTAL = 0D;

    @ProtoField(tag = 1, type = DOUBLE)
    public final Double d_quota_quantity;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_quota_unit;

    @ProtoField(tag = 3, type = STRING)
    public final String str_product_name;

    @ProtoField(tag = 4, type = STRING)
    public final String str_sku_name;

    @ProtoField(tag = 5, type = DOUBLE)
    public final Double d_quota_price;

    @ProtoField(tag = 6, type = STRING)
    public final String str_description;

    @ProtoField(tag = 7, type = DOUBLE)
    public final Double d_total;

    /**
     * Each argument is stored as given, nulls included. Unlike the Builder path, this constructor
     * applies no defaults.
     */
    public UserAppQuoteSku(Double d_quota_quantity, Integer ui_quota_unit, String str_product_name, String str_sku_name, Double d_quota_price, String str_description, Double d_total) {
        this.d_quota_quantity = d_quota_quantity;
        this.ui_quota_unit = ui_quota_unit;
        this.str_product_name = str_product_name;
        this.str_sku_name = str_sku_name;
        this.d_quota_price = d_quota_price;
        this.str_description = str_description;
        this.d_total = d_total;
    }

    private UserAppQuoteSku(Builder builder) {
        // The argument order must match the public constructor's parameters exactly. Several
        // parameters share a type (three Double, three String), so swapping two of the same type
        // still compiles but puts values into the wrong fields.
        this(builder.d_quota_quantity, builder.ui_quota_unit, builder.str_product_name, builder.str_sku_name, builder.d_quota_price, builder.str_description, builder.d_total);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppQuoteSku)) return false;
        UserAppQuoteSku other = (UserAppQuoteSku) o;
        return equals(d_quota_quantity, other.d_quota_quantity)
                && equals(ui_quota_unit, other.ui_quota_unit)
                && equals(str_product_name, other.str_product_name)
                && equals(str_sku_name, other.str_sku_name)
                && equals(d_quota_price, other.d_quota_price)
                && equals(str_description, other.str_description)
                && equals(d_total, other.d_total);
    }

    @Override
    public int hashCode() {
        // Returns the cached value when it is nonzero. Otherwise it hashes the fields in
        // declaration order, each null adding 0, and stores the result. For example, with
        // ui_quota_unit = 3 and every other field null, the result is 0 * 37 + 3 = 3, multiplied
        // by 37 five more times: 3 * 69343957 = 208031871.
        int result = hashCode;
        if (result == 0) {
            result = d_quota_quantity != null ? d_quota_quantity.hashCode() : 0;
            result = result * 37 + (ui_quota_unit != null ? ui_quota_unit.hashCode() : 0);
            result = result * 37 + (str_product_name != null ? str_product_name.hashCode() : 0);
            result = result * 37 + (str_sku_name != null ? str_sku_name.hashCode() : 0);
            result = result * 37 + (d_quota_price != null ? d_quota_price.hashCode() : 0);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (d_total != null ? d_total.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppQuoteSku> {

        /**
         * Every Builder field starts at a DEFAULT_ constant, so build() on a fresh Builder yields
         * non-null zeros and strings rather than nulls.
         */
        public Double d_quota_quantity = UserAppQuoteSku.DEFAULT_D_QUOTA_QUANTITY;
        public Integer ui_quota_unit = UserAppQuoteSku.DEFAULT_UI_QUOTA_UNIT;
        public String str_product_name = UserAppQuoteSku.DEFAULT_STR_PRODUCT_NAME;
        public String str_sku_name = UserAppQuoteSku.DEFAULT_STR_SKU_NAME;
        public Double d_quota_price = UserAppQuoteSku.DEFAULT_D_QUOTA_PRICE;
        public String str_description = UserAppQuoteSku.DEFAULT_STR_DESCRIPTION;
        public Double d_total = UserAppQuoteSku.DEFAULT_D_TOTAL;

        public Builder() {
        }

        public Builder(UserAppQuoteSku message) {
            super(message);
            // A null message skips the copy and keeps the defaults above.
            if (message == null) return;
            d_quota_quantity = message.d_quota_quantity;
            ui_quota_unit = message.ui_quota_unit;
            str_product_name = message.str_product_name;
            str_sku_name = message.str_sku_name;
            d_quota_price = message.d_quota_price;
            str_description = message.str_description;
            d_total = message.d_total;
        }

        /**
         * Setters accept null, which replaces the default; build() then passes that null straight
         * into the message.
         */
        public Builder d_quota_quantity(Double d_quota_quantity) {
            this.d_quota_quantity = d_quota_quantity;
            return this;
        }

        public Builder ui_quota_unit(Integer ui_quota_unit) {
            this.ui_quota_unit = ui_quota_unit;
            return this;
        }

        public Builder str_product_name(String str_product_name) {
            this.str_product_name = str_product_name;
            return this;
        }

        public Builder str_sku_name(String str_sku_name) {
            this.str_sku_name = str_sku_name;
            return this;
        }

        public Builder d_quota_price(Double d_quota_price) {
            this.d_quota_price = d_quota_price;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder d_total(Double d_total) {
            this.d_total = d_total;
            return this;
        }

        @Override
        public UserAppQuoteSku build() {
            return new UserAppQuoteSku(this);
        }
    }
}
