/*
 * Defines an immutable protocol-buffer message on the Wire runtime that carries one craft SKU
 * record: identity strings, quota unit and price, float price, man-days, product, room,
 * decoration, category and status fields, two nested quantity messages and a repeated list of
 * basic material quantities. Callers fill a mutable Builder through chained setters or its public
 * fields and then call build. build routes every builder field into the public constructor, which
 * stores each value and copies the list. equals and hashCode walk the same twenty-two fields in
 * declaration order, and the hash is computed once and then cached on the instance.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Each field's ProtoField tag is its identity on the wire, so renumbering or reusing a tag changes
 * how bytes that were already encoded decode. Tags run from 1 to 19 and then from 21 to 23.
 */
public final class CraftSku extends Message {

    /**
     * Starting values the Builder uses for unset numeric fields, all 0 or 0.0. For string fields
     * the Builder assigns the empty-string literal directly rather than these string constants.
     */
    public static final Integer DEFAULT_UI_SKU_ID = 0;
    public static final String DEFAULT_STR_SKU_NAME = "";
    public static final String DEFAULT_STR_SKU_CODE = "";
    public static final Integer DEFAULT_UI_QUOTA_UNIT = 0;
    public static final Double DEFAULT_D_FLOAT_PRICE = 0.0;
    public static final Double DEFAULT_D_MAN_DAY = 0.0;
    public static final String DEFAULT_STR_IMAGE_URL = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final Integer DEFAULT_UI_PRODUCT_ID = 0;
    public static final String DEFAULT_STR_PRODUCT_NAME = "";
    public static final String DEFAULT_STR_PRODUCT_CODE = "";
    public static final Integer DEFAULT_UI_ROOM_TYPE_ID = 0;
    public static final Integer DEFAULT_UI_DECORATE_TYPE = 0;
    public static final Integer DEFAULT_UI_CATEGORY_ID = 0;
    public static final String DEFAULT_STR_CATEGORY_NAME = "";
    public static final String DEFAULT_STR_CATEGORY_CODE = "";
    public static final Integer DEFAULT_UI_PARENT_CATEGORY_ID = 0;
    public static final Integer DEFAULT_UI_SKU_STATUS = 0;
    /**
     * Empty default for the repeated field. The Builder's own list field has no initializer, so it
     * starts null rather than pointing at this list.
     */
    public static final List<MaterialSkuQuantity> DEFAULT_RPT_MSG_BASIC_MATERIAL_SKU_QUANTITY = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    /**
     * UINT32 fields are carried in signed Java Integers, so an unsigned wire value of 2^31 or
     * above reads back as a negative number; for example, 4294967295 appears as -1.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_sku_id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_sku_name;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_sku_code;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_quota_unit;
    /**
     * Nested message. It can be null when the message is made through the public constructor,
     * whereas the Builder defaults it to an empty instance.
     */
    @ProtoField(tag = 5)
    public final CraftSkuQuotaPrice msg_quota_price;
    @ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
    public final Double d_float_price;
    @ProtoField(tag = 7, type = Message.Datatype.DOUBLE)
    public final Double d_man_day;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String str_image_url;
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String str_description;
    @ProtoField(tag = 10, type = Message.Datatype.UINT32)
    public final Integer ui_product_id;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String str_product_name;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String str_product_code;
    @ProtoField(tag = 13, type = Message.Datatype.UINT32)
    public final Integer ui_room_type_id;
    @ProtoField(tag = 14, type = Message.Datatype.UINT32)
    public final Integer ui_decorate_type;
    @ProtoField(tag = 15, type = Message.Datatype.UINT32)
    public final Integer ui_category_id;
    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public final String str_category_name;
    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public final String str_category_code;
    @ProtoField(tag = 18, type = Message.Datatype.UINT32)
    public final Integer ui_parent_category_id;
    @ProtoField(tag = 19, type = Message.Datatype.UINT32)
    public final Integer ui_sku_status;
    @ProtoField(tag = 21)
    public final WorkerSkuQuantity msg_worker_sku_quantity;
    @ProtoField(tag = 22)
    public final MaterialSkuQuantity msg_main_material_sku_quantity;
    /**
     * Repeated field. messageType names the element class because the generic List type is erased
     * at runtime.
     */
    @ProtoField(tag = 23, label = Message.Label.REPEATED, messageType = MaterialSkuQuantity.class)
    public final List<MaterialSkuQuantity> rpt_msg_basic_material_sku_quantity;

    /**
     * Takes every field positionally, in tag order. Scalars and nested messages are stored by
     * reference exactly as given, null included; only the list goes through immutableCopyOf
     * instead of being stored directly.
     */
    public CraftSku(Integer ui_sku_id, String str_sku_name, String str_sku_code, Integer ui_quota_unit, CraftSkuQuotaPrice msg_quota_price, Double d_float_price, Double d_man_day, String str_image_url, String str_description, Integer ui_product_id, String str_product_name, String str_product_code, Integer ui_room_type_id, Integer ui_decorate_type, Integer ui_category_id, String str_category_name, String str_category_code, Integer ui_parent_category_id, Integer ui_sku_status, WorkerSkuQuantity msg_worker_sku_quantity, MaterialSkuQuantity msg_main_material_sku_quantity, List<MaterialSkuQuantity> rpt_msg_basic_material_sku_quantity) {
        this.ui_sku_id = ui_sku_id;
        this.str_sku_name = str_sku_name;
        this.str_sku_code = str_sku_code;
        this.ui_quota_unit = ui_quota_unit;
        this.msg_quota_price = msg_quota_price;
        this.d_float_price = d_float_price;
        this.d_man_day = d_man_day;
        this.str_image_url = str_image_url;
        this.str_description = str_description;
        this.ui_product_id = ui_product_id;
        this.str_product_name = str_product_name;
        this.str_product_code = str_product_code;
        this.ui_room_type_id = ui_room_type_id;
        this.ui_decorate_type = ui_decorate_type;
        this.ui_category_id = ui_category_id;
        this.str_category_name = str_category_name;
        this.str_category_code = str_category_code;
        this.ui_parent_category_id = ui_parent_category_id;
        this.ui_sku_status = ui_sku_status;
        this.msg_worker_sku_quantity = msg_worker_sku_quantity;
        this.msg_main_material_sku_quantity = msg_main_material_sku_quantity;
        this.rpt_msg_basic_material_sku_quantity = immutableCopyOf(rpt_msg_basic_material_sku_quantity);
    }

    /**
     * Builder path: passes every builder field to the public constructor and then registers the
     * builder with the base class through setBuilder. The order is forced because a this(...) call
     * must be the first statement of a Java constructor.
     */
    private CraftSku(Builder builder) {
        this(builder.ui_sku_id, builder.str_sku_name, builder.str_sku_code, builder.ui_quota_unit, builder.msg_quota_price, builder.d_float_price, builder.d_man_day, builder.str_image_url, builder.str_description, builder.ui_product_id, builder.str_product_name, builder.str_product_code, builder.ui_room_type_id, builder.ui_decorate_type, builder.ui_category_id, builder.str_category_name, builder.str_category_code, builder.ui_parent_category_id, builder.ui_sku_status, builder.msg_worker_sku_quantity, builder.msg_main_material_sku_quantity, builder.rpt_msg_basic_material_sku_quantity);
        setBuilder(builder);
    }

    /**
     * Equality is structural. Identity returns true at once, and any object that is not a
     * CraftSku, null included, returns false. Otherwise the inherited two-argument equals helper
     * compares each field pair in declaration order and stops at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CraftSku)) {
            return false;
        }
        CraftSku o2 = (CraftSku) o;
        return equals(this.ui_sku_id, o2.ui_sku_id) && equals(this.str_sku_name, o2.str_sku_name) && equals(this.str_sku_code, o2.str_sku_code) && equals(this.ui_quota_unit, o2.ui_quota_unit) && equals(this.msg_quota_price, o2.msg_quota_price) && equals(this.d_float_price, o2.d_float_price) && equals(this.d_man_day, o2.d_man_day) && equals(this.str_image_url, o2.str_image_url) && equals(this.str_description, o2.str_description) && equals(this.ui_product_id, o2.ui_product_id) && equals(this.str_product_name, o2.str_product_name) && equals(this.str_product_code, o2.str_product_code) && equals(this.ui_room_type_id, o2.ui_room_type_id) && equals(this.ui_decorate_type, o2.ui_decorate_type) && equals(this.ui_category_id, o2.ui_category_id) && equals(this.str_category_name, o2.str_category_name) && equals(this.str_category_code, o2.str_category_code) && equals(this.ui_parent_category_id, o2.ui_parent_category_id) && equals(this.ui_sku_status, o2.ui_sku_status) && equals(this.msg_worker_sku_quantity, o2.msg_worker_sku_quantity) && equals(this.msg_main_material_sku_quantity, o2.msg_main_material_sku_quantity) && equals(this.rpt_msg_basic_material_sku_quantity, o2.rpt_msg_basic_material_sku_quantity);
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field, where 0 means not
     * yet computed. A message whose hash really comes out as 0 is recomputed on every call; the
     * result stays the same because all fields are final.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Folds the fields in declaration order as h = h*37 + fieldHash, with null counting as
            // 0 and int overflow wrapping silently. For example, ui_sku_id=1 and str_sku_name="a"
            // start the chain as 1*37 + 97 = 134 before the later fields multiply it further.
            int hashCode = (((((((((((((((((((((((((((((((((((((((((this.ui_sku_id != null ? this.ui_sku_id.hashCode() : 0) * 37) + (this.str_sku_name != null ? this.str_sku_name.hashCode() : 0)) * 37) + (this.str_sku_code != null ? this.str_sku_code.hashCode() : 0)) * 37) + (this.ui_quota_unit != null ? this.ui_quota_unit.hashCode() : 0)) * 37) + (this.msg_quota_price != null ? this.msg_quota_price.hashCode() : 0)) * 37) + (this.d_float_price != null ? this.d_float_price.hashCode() : 0)) * 37) + (this.d_man_day != null ? this.d_man_day.hashCode() : 0)) * 37) + (this.str_image_url != null ? this.str_image_url.hashCode() : 0)) * 37) + (this.str_description != null ? this.str_description.hashCode() : 0)) * 37) + (this.ui_product_id != null ? this.ui_product_id.hashCode() : 0)) * 37) + (this.str_product_name != null ? this.str_product_name.hashCode() : 0)) * 37) + (this.str_product_code != null ? this.str_product_code.hashCode() : 0)) * 37) + (this.ui_room_type_id != null ? this.ui_room_type_id.hashCode() : 0)) * 37) + (this.ui_decorate_type != null ? this.ui_decorate_type.hashCode() : 0)) * 37) + (this.ui_category_id != null ? this.ui_category_id.hashCode() : 0)) * 37) + (this.str_category_name != null ? this.str_category_name.hashCode() : 0)) * 37) + (this.str_category_code != null ? this.str_category_code.hashCode() : 0)) * 37) + (this.ui_parent_category_id != null ? this.ui_parent_category_id.hashCode() : 0)) * 37) + (this.ui_sku_status != null ? this.ui_sku_status.hashCode() : 0)) * 37) + (this.msg_worker_sku_quantity != null ? this.msg_worker_sku_quantity.hashCode() : 0)) * 37) + (this.msg_main_material_sku_quantity != null ? this.msg_main_material_sku_quantity.hashCode() : 0)) * 37;
            // The list is added last, and a null list contributes 1 instead of the 0 that other
            // null fields contribute.
            i = hashCode + (this.rpt_msg_basic_material_sku_quantity != null ? this.rpt_msg_basic_material_sku_quantity.hashCode() : 1);
            this.hashCode = i;
        }
        return i;
    }

    /**
     * Mutable accumulator whose public fields can be set directly or through chained setters.
     * build can be called more than once, and each call yields a new CraftSku from the builder's
     * current values.
     */
    public static final class Builder extends Message.Builder<CraftSku> {
        public List<MaterialSkuQuantity> rpt_msg_basic_material_sku_quantity;
        public Integer ui_sku_id = CraftSku.DEFAULT_UI_SKU_ID;
        public String str_sku_name = "";
        public String str_sku_code = "";
        public Integer ui_quota_unit = CraftSku.DEFAULT_UI_QUOTA_UNIT;
        /**
         * Nested message defaults are real empty instances built eagerly. Each new Builder
         * therefore constructs a CraftSkuQuotaPrice, a WorkerSkuQuantity and a MaterialSkuQuantity
         * even if the caller overwrites them afterwards.
         */
        public CraftSkuQuotaPrice msg_quota_price = new CraftSkuQuotaPrice.Builder().build();
        public Double d_float_price = CraftSku.DEFAULT_D_FLOAT_PRICE;
        public Double d_man_day = CraftSku.DEFAULT_D_MAN_DAY;
        public String str_image_url = "";
        public String str_description = "";
        public Integer ui_product_id = CraftSku.DEFAULT_UI_PRODUCT_ID;
        public String str_product_name = "";
        public String str_product_code = "";
        public Integer ui_room_type_id = CraftSku.DEFAULT_UI_ROOM_TYPE_ID;
        public Integer ui_decorate_type = CraftSku.DEFAULT_UI_DECORATE_TYPE;
        public Integer ui_category_id = CraftSku.DEFAULT_UI_CATEGORY_ID;
        public String str_category_name = "";
        public String str_category_code = "";
        public Integer ui_parent_category_id = CraftSku.DEFAULT_UI_PARENT_CATEGORY_ID;
        public Integer ui_sku_status = CraftSku.DEFAULT_UI_SKU_STATUS;
        public WorkerSkuQuantity msg_worker_sku_quantity = new WorkerSkuQuantity.Builder().build();
        public MaterialSkuQuantity msg_main_material_sku_quantity = new MaterialSkuQuantity.Builder().build();

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message so a caller can change a few fields and
         * rebuild. With a null message the base constructor still runs, and every field keeps its
         * default.
         */
        public Builder(CraftSku message) {
            super(message);
            if (message != null) {
                this.ui_sku_id = message.ui_sku_id;
                this.str_sku_name = message.str_sku_name;
                this.str_sku_code = message.str_sku_code;
                this.ui_quota_unit = message.ui_quota_unit;
                this.msg_quota_price = message.msg_quota_price;
                this.d_float_price = message.d_float_price;
                this.d_man_day = message.d_man_day;
                this.str_image_url = message.str_image_url;
                this.str_description = message.str_description;
                this.ui_product_id = message.ui_product_id;
                this.str_product_name = message.str_product_name;
                this.str_product_code = message.str_product_code;
                this.ui_room_type_id = message.ui_room_type_id;
                this.ui_decorate_type = message.ui_decorate_type;
                this.ui_category_id = message.ui_category_id;
                this.str_category_name = message.str_category_name;
                this.str_category_code = message.str_category_code;
                this.ui_parent_category_id = message.ui_parent_category_id;
                this.ui_sku_status = message.ui_sku_status;
                this.msg_worker_sku_quantity = message.msg_worker_sku_quantity;
                this.msg_main_material_sku_quantity = message.msg_main_material_sku_quantity;
                // Only the list goes through copyOf rather than being shared with the source
                // message. All other fields are shared references.
                this.rpt_msg_basic_material_sku_quantity = CraftSku.copyOf(message.rpt_msg_basic_material_sku_quantity);
            }
        }

        /**
         * Setters store the value as given, null included, and return this so that calls can be
         * chained before build. A null set here stays null in the built message instead of falling
         * back to the default.
         */
        public Builder ui_sku_id(Integer value) {
            this.ui_sku_id = value;
            return this;
        }

        public Builder str_sku_name(String value) {
            this.str_sku_name = value;
            return this;
        }

        public Builder str_sku_code(String value) {
            this.str_sku_code = value;
            return this;
        }

        public Builder ui_quota_unit(Integer value) {
            this.ui_quota_unit = value;
            return this;
        }

        public Builder msg_quota_price(CraftSkuQuotaPrice value) {
            this.msg_quota_price = value;
            return this;
        }

        public Builder d_float_price(Double value) {
            this.d_float_price = value;
            return this;
        }

        public Builder d_man_day(Double value) {
            this.d_man_day = value;
            return this;
        }

        public Builder str_image_url(String value) {
            this.str_image_url = value;
            return this;
        }

        public Builder str_description(String value) {
            this.str_description = value;
            return this;
        }

        public Builder ui_product_id(Integer value) {
            this.ui_product_id = value;
            return this;
        }

        public Builder str_product_name(String value) {
            this.str_product_name = value;
            return this;
        }

        public Builder str_product_code(String value) {
            this.str_product_code = value;
            return this;
        }

        public Builder ui_room_type_id(Integer value) {
            this.ui_room_type_id = value;
            return this;
        }

        public Builder ui_decorate_type(Integer value) {
            this.ui_decorate_type = value;
            return this;
        }

        public Builder ui_category_id(Integer value) {
            this.ui_category_id = value;
            return this;
        }

        public Builder str_category_name(String value) {
            this.str_category_name = value;
            return this;
        }

        public Builder str_category_code(String value) {
            this.str_category_code = value;
            return this;
        }

        public Builder ui_parent_category_id(Integer value) {
            this.ui_parent_category_id = value;
            return this;
        }

        public Builder ui_sku_status(Integer value) {
            this.ui_sku_status = value;
            return this;
        }

        public Builder msg_worker_sku_quantity(WorkerSkuQuantity value) {
            this.msg_worker_sku_quantity = value;
            return this;
        }

        public Builder msg_main_material_sku_quantity(MaterialSkuQuantity value) {
            this.msg_main_material_sku_quantity = value;
            return this;
        }

        /**
         * Unlike the other setters, this one passes the list through the base class's
         * checkForNulls before storing it. Assigning the public field directly skips that check.
         */
        public Builder rpt_msg_basic_material_sku_quantity(List<MaterialSkuQuantity> value) {
            this.rpt_msg_basic_material_sku_quantity = checkForNulls(value);
            return this;
        }

        /**
         * Builds a fresh message from the builder's current values; the builder itself is left
         * unchanged and can be reused.
         */
        public CraftSku build() {
            return new CraftSku(this);
        }
    }
}
