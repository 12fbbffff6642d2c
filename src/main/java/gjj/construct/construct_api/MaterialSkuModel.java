/*
 * Immutable Wire protobuf message describing one material SKU: its ids, names, description,
 * quantity, quota unit and price, codes and supply way. A message is created either by the public
 * all-fields constructor or by the nested Builder. The Builder's build() passes the builder to the
 * private constructor, which copies each builder field and then registers the builder with the
 * Message base class. equals compares all thirteen fields. hashCode folds the same fields and
 * caches the result in the inherited hashCode field, which works because every field is final and
 * never changes after construction.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MaterialSkuModel extends Message {
    /**
     * The Builder starts its string fields at these empty-string values. The public constructor
     * does not apply them, so a message made directly can hold null fields.
     */
    public static final String DEFAULT_STR_BRAND_NAME = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final String DEFAULT_STR_PRODUCT_NAME = "";
    public static final String DEFAULT_STR_SKU_CODE = "";
    public static final String DEFAULT_STR_SKU_MODEL = "";
    public static final String DEFAULT_STR_SKU_NAME = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers, not declaration order, set the wire layout. The constructor, Builder copying,
     * equals and hashCode all follow tag order 1 to 13. A new field must take an unused tag, 14 or
     * higher.
     */
    @ProtoField(tag = 10, type = Message.Datatype.DOUBLE)
    public final Double d_quota_price;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_brand_name;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_description;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String str_product_name;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String str_sku_code;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String str_sku_model;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_sku_name;
    /**
     * A UINT32 value is carried in a signed Integer, so a wire value above 2147483647 shows up
     * here as a negative number.
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_brand_id;
    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer ui_product_id;
    @ProtoField(tag = 8, type = Message.Datatype.UINT32)
    public final Integer ui_quantity;
    @ProtoField(tag = 9, type = Message.Datatype.UINT32)
    public final Integer ui_quota_unit;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_sku_id;
    @ProtoField(tag = 13, type = Message.Datatype.UINT32)
    public final Integer ui_supply_way;
    /**
     * Every numeric default is zero and the Builder starts from these, so an untouched Builder
     * yields 0 and 0.0 rather than null.
     */
    public static final Integer DEFAULT_UI_SKU_ID = 0;
    public static final Integer DEFAULT_UI_BRAND_ID = 0;
    public static final Integer DEFAULT_UI_PRODUCT_ID = 0;
    public static final Integer DEFAULT_UI_QUANTITY = 0;
    public static final Integer DEFAULT_UI_QUOTA_UNIT = 0;
    public static final Double DEFAULT_D_QUOTA_PRICE = Double.valueOf(0.0d);
    public static final Integer DEFAULT_UI_SUPPLY_WAY = 0;

    /**
     * Stores each argument exactly as given, with no null check and no default substitution. A
     * null stays null, and equals and hashCode treat it as a value distinct from the default.
     */
    public MaterialSkuModel(Integer ui_sku_id, String str_sku_name, Integer ui_brand_id, String str_brand_name, String str_description, Integer ui_product_id, String str_product_name, Integer ui_quantity, Integer ui_quota_unit, Double d_quota_price, String str_sku_code, String str_sku_model, Integer ui_supply_way) {
        this.ui_sku_id = ui_sku_id;
        this.str_sku_name = str_sku_name;
        this.ui_brand_id = ui_brand_id;
        this.str_brand_name = str_brand_name;
        this.str_description = str_description;
        this.ui_product_id = ui_product_id;
        this.str_product_name = str_product_name;
        this.ui_quantity = ui_quantity;
        this.ui_quota_unit = ui_quota_unit;
        this.d_quota_price = d_quota_price;
        this.str_sku_code = str_sku_code;
        this.str_sku_model = str_sku_model;
        this.ui_supply_way = ui_supply_way;
    }

    /**
     * Delegates to the public constructor so that field assignment lives in one place. It then
     * calls setBuilder so the Message base class can take over state the builder holds beyond the
     * declared fields.
     */
    private MaterialSkuModel(Builder builder) {
        this(builder.ui_sku_id, builder.str_sku_name, builder.ui_brand_id, builder.str_brand_name, builder.str_description, builder.ui_product_id, builder.str_product_name, builder.ui_quantity, builder.ui_quota_unit, builder.d_quota_price, builder.str_sku_code, builder.str_sku_model, builder.ui_supply_way);
        setBuilder(builder);
    }

    /**
     * Mutable staging object whose setters return this for chaining. build() can be called
     * repeatedly, and each call produces a new immutable message from the current field values.
     */
    public static final class Builder extends Message.Builder<MaterialSkuModel> {
        public String str_brand_name = "";
        public String str_description = "";
        public String str_product_name = "";
        public String str_sku_code = "";
        public String str_sku_model = "";
        public String str_sku_name = "";
        public Integer ui_sku_id = MaterialSkuModel.DEFAULT_UI_SKU_ID;
        public Integer ui_brand_id = MaterialSkuModel.DEFAULT_UI_BRAND_ID;
        public Integer ui_product_id = MaterialSkuModel.DEFAULT_UI_PRODUCT_ID;
        public Integer ui_quantity = MaterialSkuModel.DEFAULT_UI_QUANTITY;
        public Integer ui_quota_unit = MaterialSkuModel.DEFAULT_UI_QUOTA_UNIT;
        public Double d_quota_price = MaterialSkuModel.DEFAULT_D_QUOTA_PRICE;
        public Integer ui_supply_way = MaterialSkuModel.DEFAULT_UI_SUPPLY_WAY;

        public Builder() {
        }

        /**
         * Starts a copy-and-edit. super(message) lets the base builder carry over base-class
         * state, and then every declared field is copied, nulls included. With a null message the
         * builder keeps its defaults, just like the no-argument constructor.
         */
        public Builder(MaterialSkuModel message) {
            super(message);
            if (message != null) {
                this.ui_sku_id = message.ui_sku_id;
                this.str_sku_name = message.str_sku_name;
                this.ui_brand_id = message.ui_brand_id;
                this.str_brand_name = message.str_brand_name;
                this.str_description = message.str_description;
                this.ui_product_id = message.ui_product_id;
                this.str_product_name = message.str_product_name;
                this.ui_quantity = message.ui_quantity;
                this.ui_quota_unit = message.ui_quota_unit;
                this.d_quota_price = message.d_quota_price;
                this.str_sku_code = message.str_sku_code;
                this.str_sku_model = message.str_sku_model;
                this.ui_supply_way = message.ui_supply_way;
            }
        }

        /**
         * Each setter stores its value unchecked, including null. A null overrides the default and
         * travels into the built message.
         */
        public Builder ui_sku_id(Integer ui_sku_id) {
            this.ui_sku_id = ui_sku_id;
            return this;
        }

        public Builder str_sku_name(String str_sku_name) {
            this.str_sku_name = str_sku_name;
            return this;
        }

        public Builder ui_brand_id(Integer ui_brand_id) {
            this.ui_brand_id = ui_brand_id;
            return this;
        }

        public Builder str_brand_name(String str_brand_name) {
            this.str_brand_name = str_brand_name;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder ui_product_id(Integer ui_product_id) {
            this.ui_product_id = ui_product_id;
            return this;
        }

        public Builder str_product_name(String str_product_name) {
            this.str_product_name = str_product_name;
            return this;
        }

        public Builder ui_quantity(Integer ui_quantity) {
            this.ui_quantity = ui_quantity;
            return this;
        }

        public Builder ui_quota_unit(Integer ui_quota_unit) {
            this.ui_quota_unit = ui_quota_unit;
            return this;
        }

        public Builder d_quota_price(Double d_quota_price) {
            this.d_quota_price = d_quota_price;
            return this;
        }

        public Builder str_sku_code(String str_sku_code) {
            this.str_sku_code = str_sku_code;
            return this;
        }

        public Builder str_sku_model(String str_sku_model) {
            this.str_sku_model = str_sku_model;
            return this;
        }

        public Builder ui_supply_way(Integer ui_supply_way) {
            this.ui_supply_way = ui_supply_way;
            return this;
        }

        @Override
        public MaterialSkuModel build() {
            return new MaterialSkuModel(this);
        }
    }

    /**
     * Identity returns true at once, and any non-MaterialSkuModel, including null, returns false.
     * Otherwise all thirteen field pairs are compared with the base class's two-argument helper in
     * tag order, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MaterialSkuModel)) {
            return false;
        }
        MaterialSkuModel other = (MaterialSkuModel) obj;
        return equals(this.ui_sku_id, other.ui_sku_id) && equals(this.str_sku_name, other.str_sku_name) && equals(this.ui_brand_id, other.ui_brand_id) && equals(this.str_brand_name, other.str_brand_name) && equals(this.str_description, other.str_description) && equals(this.ui_product_id, other.ui_product_id) && equals(this.str_product_name, other.str_product_name) && equals(this.ui_quantity, other.ui_quantity) && equals(this.ui_quota_unit, other.ui_quota_unit) && equals(this.d_quota_price, other.d_quota_price) && equals(this.str_sku_code, other.str_sku_code) && equals(this.str_sku_model, other.str_sku_model) && equals(this.ui_supply_way, other.ui_supply_way);
    }

    /**
     * Folds each field as result*37 + hash, counting null as 0. For example, ui_sku_id 1, a null
     * name and ui_brand_id 2 give 1, then 37, then 1371 before the remaining fields. int overflow
     * wraps silently. The fold must cover the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        // A stored 0 means the hash has not been computed yet. A message whose fold lands on 0,
        // such as one with every field null, therefore recomputes on each call and gets the same
        // result.
        if (result == 0) {
            result = this.ui_sku_id != null ? this.ui_sku_id.hashCode() : 0;
            result = (result * 37) + (this.str_sku_name != null ? this.str_sku_name.hashCode() : 0);
            result = (result * 37) + (this.ui_brand_id != null ? this.ui_brand_id.hashCode() : 0);
            result = (result * 37) + (this.str_brand_name != null ? this.str_brand_name.hashCode() : 0);
            result = (result * 37) + (this.str_description != null ? this.str_description.hashCode() : 0);
            result = (result * 37) + (this.ui_product_id != null ? this.ui_product_id.hashCode() : 0);
            result = (result * 37) + (this.str_product_name != null ? this.str_product_name.hashCode() : 0);
            result = (result * 37) + (this.ui_quantity != null ? this.ui_quantity.hashCode() : 0);
            result = (result * 37) + (this.ui_quota_unit != null ? this.ui_quota_unit.hashCode() : 0);
            // Double.hashCode depends on the bit pattern, so prices of 0.0 and -0.0 hash
            // differently.
            result = (result * 37) + (this.d_quota_price != null ? this.d_quota_price.hashCode() : 0);
            result = (result * 37) + (this.str_sku_code != null ? this.str_sku_code.hashCode() : 0);
            result = (result * 37) + (this.str_sku_model != null ? this.str_sku_model.hashCode() : 0);
            result = (result * 37) + (this.ui_supply_way != null ? this.ui_supply_way.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }
}
