/*
 * Describes one worker SKU as a flat immutable protocol-buffer message of 18 scalar fields, tagged
 * 1 to 18, covering the SKU itself, its quota unit and prices, an image and description, and the
 * product, category and type it belongs to, plus a status. The nested Builder starts every field
 * at its DEFAULT_ constant, lets callers overwrite fields through chained setters, and build()
 * hands all 18 values to the public constructor in declaration order. equals and hashCode walk the
 * same 18 fields in that order. The type has no extensions, so neither method looks at any.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WorkerSku extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are the starting values for every Builder field: 0 for numbers, 0.0 for doubles and ""
     * for strings. A message from an untouched Builder therefore has no null fields.
     */
    public static final Integer DEFAULT_UI_SKU_ID = 0;
    public static final String DEFAULT_STR_SKU_NAME = "";
    public static final String DEFAULT_STR_SKU_CODE = "";
    public static final Integer DEFAULT_UI_QUOTA_UNIT = 0;
    public static final Double DEFAULT_D_QUOTA_PRICE = 0.0D;
    public static final Double DEFAULT_D_ADJUST_PRICE = 0.0D;
    public static final String DEFAULT_STR_IMAGE_URL = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final Integer DEFAULT_UI_PRODUCT_ID = 0;
    public static final String DEFAULT_STR_PRODUCT_NAME = "";
    public static final String DEFAULT_STR_PRODUCT_CODE = "";
    public static final Integer DEFAULT_UI_CATEGORY_ID = 0;
    public static final String DEFAULT_STR_CATEGORY_NAME = "";
    public static final String DEFAULT_STR_CATEGORY_CODE = "";
    public static final Integer DEFAULT_UI_TYPE_ID = 0;
    public static final String DEFAULT_STR_TYPE_NAME = "";
    public static final String DEFAULT_STR_TYPE_CODE = "";
    public static final Integer DEFAULT_UI_SKU_STATUS = 0;

    /**
     * The field is uint32 on the wire but held in a signed Integer, so wire values at or above
     * 2147483648 read back as negative; for example, 4294967295 appears as -1.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_sku_id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_sku_name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_sku_code;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_quota_unit;

    /**
     * Prices are boxed Doubles and equals compares them with Double.equals, so 0.0 and -0.0 count
     * as different while NaN equals NaN.
     */
    @ProtoField(tag = 5, type = Datatype.DOUBLE)
    public final Double d_quota_price;

    @ProtoField(tag = 6, type = Datatype.DOUBLE)
    public final Double d_adjust_price;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String str_image_url;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String str_description;

    @ProtoField(tag = 9, type = Datatype.UINT32)
    public final Integer ui_product_id;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String str_product_name;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String str_product_code;

    @ProtoField(tag = 12, type = Datatype.UINT32)
    public final Integer ui_category_id;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public final String str_category_name;

    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String str_category_code;

    @ProtoField(tag = 15, type = Datatype.UINT32)
    public final Integer ui_type_id;

    @ProtoField(tag = 16, type = Datatype.STRING)
    public final String str_type_name;

    @ProtoField(tag = 17, type = Datatype.STRING)
    public final String str_type_code;

    @ProtoField(tag = 18, type = Datatype.UINT32)
    public final Integer ui_sku_status;

    /**
     * Each argument is stored exactly as given, with no null check and no default substitution. A
     * null here stays null in the message, and equals and hashCode treat it as a distinct value.
     */
    public WorkerSku(Integer ui_sku_id, String str_sku_name, String str_sku_code, Integer ui_quota_unit, Double d_quota_price, Double d_adjust_price, String str_image_url, String str_description, Integer ui_product_id, String str_product_name, String str_product_code, Integer ui_category_id, String str_category_name, String str_category_code, Integer ui_type_id, String str_type_name, String str_type_code, Integer ui_sku_status) {
        this.ui_sku_id = ui_sku_id;
        this.str_sku_name = str_sku_name;
        this.str_sku_code = str_sku_code;
        this.ui_quota_unit = ui_quota_unit;
        this.d_quota_price = d_quota_price;
        this.d_adjust_price = d_adjust_price;
        this.str_image_url = str_image_url;
        this.str_description = str_description;
        this.ui_product_id = ui_product_id;
        this.str_product_name = str_product_name;
        this.str_product_code = str_product_code;
        this.ui_category_id = ui_category_id;
        this.str_category_name = str_category_name;
        this.str_category_code = str_category_code;
        this.ui_type_id = ui_type_id;
        this.str_type_name = str_type_name;
        this.str_type_code = str_type_code;
        this.ui_sku_status = ui_sku_status;
    }

    private WorkerSku(Builder builder) {
        // The argument order must match the public constructor's parameter order exactly. Several
        // neighbouring parameters share a type (String, Integer or Double), so a swapped pair
        // would still compile.
        this(builder.ui_sku_id, builder.str_sku_name, builder.str_sku_code, builder.ui_quota_unit, builder.d_quota_price, builder.d_adjust_price, builder.str_image_url, builder.str_description, builder.ui_product_id, builder.str_product_name, builder.str_product_code, builder.ui_category_id, builder.str_category_name, builder.str_category_code, builder.ui_type_id, builder.str_type_name, builder.str_type_code, builder.ui_sku_status);
        // This comes after all fields are set and copies the builder's unknown fields onto the new
        // message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WorkerSku)) return false;
        WorkerSku o = (WorkerSku) other;
        // Fields are compared in declaration order with a null-safe helper. The && chain stops at
        // the first mismatch, so two messages are equal only when all 18 fields match, nulls
        // included.
        return equals(ui_sku_id, o.ui_sku_id)
                && equals(str_sku_name, o.str_sku_name)
                && equals(str_sku_code, o.str_sku_code)
                && equals(ui_quota_unit, o.ui_quota_unit)
                && equals(d_quota_price, o.d_quota_price)
                && equals(d_adjust_price, o.d_adjust_price)
                && equals(str_image_url, o.str_image_url)
                && equals(str_description, o.str_description)
                && equals(ui_product_id, o.ui_product_id)
                && equals(str_product_name, o.str_product_name)
                && equals(str_product_code, o.str_product_code)
                && equals(ui_category_id, o.ui_category_id)
                && equals(str_category_name, o.str_category_name)
                && equals(str_category_code, o.str_category_code)
                && equals(ui_type_id, o.ui_type_id)
                && equals(str_type_name, o.str_type_name)
                && equals(str_type_code, o.str_type_code)
                && equals(ui_sku_status, o.ui_sku_status);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base-class field, with 0 meaning "not computed yet".
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For a message from an untouched Builder, Integer 0, "" and 0.0
            // all hash to 0, so the result stays 0. That result is never cached and is recomputed
            // on every call.
            result = (ui_sku_id != null ? ui_sku_id.hashCode() : 0);
            result = result * 37 + (str_sku_name != null ? str_sku_name.hashCode() : 0);
            result = result * 37 + (str_sku_code != null ? str_sku_code.hashCode() : 0);
            result = result * 37 + (ui_quota_unit != null ? ui_quota_unit.hashCode() : 0);
            // Double hashes come from the value's bit pattern. 0.0 gives 0 but -0.0 gives
            // -2147483648, which keeps hashCode in line with equals treating them as different.
            result = result * 37 + (d_quota_price != null ? d_quota_price.hashCode() : 0);
            result = result * 37 + (d_adjust_price != null ? d_adjust_price.hashCode() : 0);
            result = result * 37 + (str_image_url != null ? str_image_url.hashCode() : 0);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (ui_product_id != null ? ui_product_id.hashCode() : 0);
            result = result * 37 + (str_product_name != null ? str_product_name.hashCode() : 0);
            result = result * 37 + (str_product_code != null ? str_product_code.hashCode() : 0);
            result = result * 37 + (ui_category_id != null ? ui_category_id.hashCode() : 0);
            result = result * 37 + (str_category_name != null ? str_category_name.hashCode() : 0);
            result = result * 37 + (str_category_code != null ? str_category_code.hashCode() : 0);
            result = result * 37 + (ui_type_id != null ? ui_type_id.hashCode() : 0);
            result = result * 37 + (str_type_name != null ? str_type_name.hashCode() : 0);
            result = result * 37 + (str_type_code != null ? str_type_code.hashCode() : 0);
            result = result * 37 + (ui_sku_status != null ? ui_sku_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder fields are public and mutable, and no setter validates its input. Whatever values
     * the fields hold when build() is called become the message.
     */
    public static final class Builder extends Message.Builder<WorkerSku> {

        public Integer ui_sku_id = DEFAULT_UI_SKU_ID;

        public String str_sku_name = DEFAULT_STR_SKU_NAME;

        public String str_sku_code = DEFAULT_STR_SKU_CODE;

        public Integer ui_quota_unit = DEFAULT_UI_QUOTA_UNIT;

        public Double d_quota_price = DEFAULT_D_QUOTA_PRICE;

        public Double d_adjust_price = DEFAULT_D_ADJUST_PRICE;

        public String str_image_url = DEFAULT_STR_IMAGE_URL;

        public String str_description = DEFAULT_STR_DESCRIPTION;

        public Integer ui_product_id = DEFAULT_UI_PRODUCT_ID;

        public String str_product_name = DEFAULT_STR_PRODUCT_NAME;

        public String str_product_code = DEFAULT_STR_PRODUCT_CODE;

        public Integer ui_category_id = DEFAULT_UI_CATEGORY_ID;

        public String str_category_name = DEFAULT_STR_CATEGORY_NAME;

        public String str_category_code = DEFAULT_STR_CATEGORY_CODE;

        public Integer ui_type_id = DEFAULT_UI_TYPE_ID;

        public String str_type_name = DEFAULT_STR_TYPE_NAME;

        public String str_type_code = DEFAULT_STR_TYPE_CODE;

        public Integer ui_sku_status = DEFAULT_UI_SKU_STATUS;

        public Builder() {
        }

        /**
         * super(message) copies the source's unknown fields. A null message leaves every field at
         * its DEFAULT_ value.
         */
        public Builder(WorkerSku message) {
            super(message);
            if (message == null) return;
            // These assignments copy references. Because String, Integer and Double are immutable,
            // changing a builder field later replaces the reference and cannot alter the source
            // message.
            this.ui_sku_id = message.ui_sku_id;
            this.str_sku_name = message.str_sku_name;
            this.str_sku_code = message.str_sku_code;
            this.ui_quota_unit = message.ui_quota_unit;
            this.d_quota_price = message.d_quota_price;
            this.d_adjust_price = message.d_adjust_price;
            this.str_image_url = message.str_image_url;
            this.str_description = message.str_description;
            this.ui_product_id = message.ui_product_id;
            this.str_product_name = message.str_product_name;
            this.str_product_code = message.str_product_code;
            this.ui_category_id = message.ui_category_id;
            this.str_category_name = message.str_category_name;
            this.str_category_code = message.str_category_code;
            this.ui_type_id = message.ui_type_id;
            this.str_type_name = message.str_type_name;
            this.str_type_code = message.str_type_code;
            this.ui_sku_status = message.ui_sku_status;
        }

        /**
         * Every setter accepts null, which replaces the default and reaches the built message
         * unchanged. Every setter returns this, so calls can be chained.
         */
        public Builder ui_sku_id(Integer ui_sku_id) {
            this.ui_sku_id = ui_sku_id;
            return this;
        }

        public Builder str_sku_name(String str_sku_name) {
            this.str_sku_name = str_sku_name;
            return this;
        }

        public Builder str_sku_code(String str_sku_code) {
            this.str_sku_code = str_sku_code;
            return this;
        }

        public Builder ui_quota_unit(Integer ui_quota_unit) {
            this.ui_quota_unit = ui_quota_unit;
            return this;
        }

        /**
         * Neither price setter checks its range, so negative values, NaN or infinities are stored
         * as given.
         */
        public Builder d_quota_price(Double d_quota_price) {
            this.d_quota_price = d_quota_price;
            return this;
        }

        public Builder d_adjust_price(Double d_adjust_price) {
            this.d_adjust_price = d_adjust_price;
            return this;
        }

        public Builder str_image_url(String str_image_url) {
            this.str_image_url = str_image_url;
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

        public Builder str_product_code(String str_product_code) {
            this.str_product_code = str_product_code;
            return this;
        }

        public Builder ui_category_id(Integer ui_category_id) {
            this.ui_category_id = ui_category_id;
            return this;
        }

        public Builder str_category_name(String str_category_name) {
            this.str_category_name = str_category_name;
            return this;
        }

        public Builder str_category_code(String str_category_code) {
            this.str_category_code = str_category_code;
            return this;
        }

        public Builder ui_type_id(Integer ui_type_id) {
            this.ui_type_id = ui_type_id;
            return this;
        }

        public Builder str_type_name(String str_type_name) {
            this.str_type_name = str_type_name;
            return this;
        }

        public Builder str_type_code(String str_type_code) {
            this.str_type_code = str_type_code;
            return this;
        }

        public Builder ui_sku_status(Integer ui_sku_status) {
            this.ui_sku_status = ui_sku_status;
            return this;
        }

        @Override
        public WorkerSku build() {
            // Each call creates a new message from the current field values. A builder can keep
            // being changed and built again without affecting messages it built earlier.
            return new WorkerSku(this);
        }
    }

}
