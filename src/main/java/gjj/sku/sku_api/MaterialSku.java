/*
 * Holds one material SKU record as an immutable Wire protocol-buffer message. It has 26 nullable
 * fields, each bound by @ProtoField to a fixed tag and wire type, covering the SKU's identity,
 * units, prices, supply data, and its product, category and brand references. Callers normally
 * fill a MaterialSku.Builder, whose fields start at the DEFAULT_ constants, and then call build().
 * build() goes through the private constructor into the all-fields constructor and then registers
 * the builder with the base Message. equals and hashCode both walk the same 26 fields in tag
 * order, and hashCode caches its result in the inherited hashCode field.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MaterialSku extends Message {

	/**
	 * Fixed at 0 for Java serialization of the message; changing it makes instances serialized
	 * before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 0L;
	
	/**
	 * Each DEFAULT_ constant is only the starting value of the matching Builder field. The public
	 * constructor never substitutes it, so a message created directly with null arguments keeps
	 * nulls in those fields.
	 */
	public static final Integer DEFAULT_UI_SKU_ID = 0;
	//SKU id
	@ProtoField(tag=1, type=Message.Datatype.UINT32)
	public final Integer ui_sku_id;
	public static final String DEFAULT_STR_SKU_NAME = "";
	//SKU name
	@ProtoField(tag=2, type=Message.Datatype.STRING)
	public final String str_sku_name;
	public static final String DEFAULT_STR_SKU_CODE = "";
	//SKU code
	@ProtoField(tag=3, type=Message.Datatype.STRING)
	public final String str_sku_code;
	public static final String DEFAULT_STR_SKU_MODEL = "";
	//SKU model
	@ProtoField(tag=4, type=Message.Datatype.STRING)
	public final String str_sku_model;
	public static final Integer DEFAULT_UI_PURCHASE_UNIT = 0;
	/**
	 * UINT32 fields such as this one are held in a signed Java Integer, so an unsigned wire value
	 * of 2^31 or more reads back as a negative number; for example, 2^31 appears as -2147483648.
	 */
	@ProtoField(tag=5, type=Message.Datatype.UINT32)
	public final Integer ui_purchase_unit;
	public static final Integer DEFAULT_UI_QUOTA_UNIT = 0;
	@ProtoField(tag=6, type=Message.Datatype.UINT32)
	public final Integer ui_quota_unit;
	/**
	 * DOUBLE fields travel as 64-bit floating-point values and are kept as Double objects, so a
	 * null price stays distinct from the 0.0 default.
	 */
	public static final Double DEFAULT_D_PURCHASE_PRICE = 0.0;
	@ProtoField(tag=7, type=Message.Datatype.DOUBLE)
	public final Double d_purchase_price;
	public static final Double DEFAULT_D_INDICATE_PRICE = 0.0;
	//Indicate price. 
	@ProtoField(tag=8, type=Message.Datatype.DOUBLE)
	public final Double d_indicate_price;
	public static final Double DEFAULT_D_QUOTA_PRICE = 0.0;
	@ProtoField(tag=9, type=Message.Datatype.DOUBLE)
	public final Double d_quota_price;
	public static final Integer DEFAULT_UI_SUPPLY_WAY = 0;
	@ProtoField(tag=10, type=Message.Datatype.UINT32)
	public final Integer ui_supply_way;
	public static final Integer DEFAULT_UI_SUPPLY_PERIOD = 0;
	@ProtoField(tag=11, type=Message.Datatype.UINT32)
	public final Integer ui_supply_period;
	public static final Double DEFAULT_D_LOSS_RATE = 0.0;
	@ProtoField(tag=12, type=Message.Datatype.DOUBLE)
	public final Double d_loss_rate;
	public static final String DEFAULT_STR_SUPPLIER = "";
	@ProtoField(tag=13, type=Message.Datatype.STRING)
	public final String str_supplier;
	public static final String DEFAULT_STR_IMAGE_URL = "";
	@ProtoField(tag=14, type=Message.Datatype.STRING)
	public final String str_image_url;
	public static final String DEFAULT_STR_DESCRIPTION = "";
	@ProtoField(tag=15, type=Message.Datatype.STRING)
	public final String str_description;
	public static final Integer DEFAULT_UI_PRODUCT_ID = 0;
	@ProtoField(tag=16, type=Message.Datatype.UINT32)
	public final Integer ui_product_id;
	public static final String DEFAULT_STR_PRODUCT_NAME = "";
	//product name
	@ProtoField(tag=17, type=Message.Datatype.STRING)
	public final String str_product_name;
	public static final String DEFAULT_STR_PRODUCT_CODE = "";
	//product code
	@ProtoField(tag=18, type=Message.Datatype.STRING)
	public final String str_product_code;
	public static final Integer DEFAULT_UI_CATEGORY_ID = 0;
	//category id
	@ProtoField(tag=19, type=Message.Datatype.UINT32)
	public final Integer ui_category_id;
	public static final String DEFAULT_STR_CATEGORY_NAME = "";
	//category name
	@ProtoField(tag=20, type=Message.Datatype.STRING)
	public final String str_category_name;
	public static final String DEFAULT_STR_CATEGORY_CODE = "";
	//category code
	@ProtoField(tag=21, type=Message.Datatype.STRING)
	public final String str_category_code;
	public static final Integer DEFAULT_UI_MATERIAL_TYPE = 0;
	@ProtoField(tag=22, type=Message.Datatype.UINT32)
	public final Integer ui_material_type;
	public static final Integer DEFAULT_UI_BRAND_ID = 0;
	//brand id
	@ProtoField(tag=23, type=Message.Datatype.UINT32)
	public final Integer ui_brand_id;
	public static final String DEFAULT_STR_BRAND_NAME = "";
	//brand name
	@ProtoField(tag=24, type=Message.Datatype.STRING)
	public final String str_brand_name;
	public static final String DEFAULT_STR_BRAND_CODE = "";
	//brand code
	@ProtoField(tag=25, type=Message.Datatype.STRING)
	public final String str_brand_code;
	public static final Integer DEFAULT_UI_SKU_STATUS = 0;
	//sku status
	@ProtoField(tag=26, type=Message.Datatype.UINT32)
	public final Integer ui_sku_status;

	/**
	 * Assigns all 26 values in tag order exactly as given, with no defaults and no null checks.
	 * Unlike build(), it never calls setBuilder, so a message made here carries no builder state
	 * from the base class. Argument order must match the field order, because many neighbouring
	 * parameters share a type and a swap would still compile.
	 */
	public MaterialSku(Integer ui_sku_id, String str_sku_name, String str_sku_code, String str_sku_model, Integer ui_purchase_unit, Integer ui_quota_unit, Double d_purchase_price, Double d_indicate_price, Double d_quota_price, Integer ui_supply_way, Integer ui_supply_period, Double d_loss_rate, String str_supplier, String str_image_url, String str_description, Integer ui_product_id, String str_product_name, String str_product_code, Integer ui_category_id, String str_category_name, String str_category_code, Integer ui_material_type, Integer ui_brand_id, String str_brand_name, String str_brand_code, Integer ui_sku_status) {
		this.ui_sku_id = ui_sku_id;
		this.str_sku_name = str_sku_name;
		this.str_sku_code = str_sku_code;
		this.str_sku_model = str_sku_model;
		this.ui_purchase_unit = ui_purchase_unit;
		this.ui_quota_unit = ui_quota_unit;
		this.d_purchase_price = d_purchase_price;
		this.d_indicate_price = d_indicate_price;
		this.d_quota_price = d_quota_price;
		this.ui_supply_way = ui_supply_way;
		this.ui_supply_period = ui_supply_period;
		this.d_loss_rate = d_loss_rate;
		this.str_supplier = str_supplier;
		this.str_image_url = str_image_url;
		this.str_description = str_description;
		this.ui_product_id = ui_product_id;
		this.str_product_name = str_product_name;
		this.str_product_code = str_product_code;
		this.ui_category_id = ui_category_id;
		this.str_category_name = str_category_name;
		this.str_category_code = str_category_code;
		this.ui_material_type = ui_material_type;
		this.ui_brand_id = ui_brand_id;
		this.str_brand_name = str_brand_name;
		this.str_brand_code = str_brand_code;
		this.ui_sku_status = ui_sku_status;
	}

	/**
	 * Reached only from Builder.build(). It forwards every builder field, in tag order, to the
	 * public constructor before the builder itself is registered below.
	 */
	private MaterialSku(Builder builder) {
		this(builder.ui_sku_id, builder.str_sku_name, builder.str_sku_code, builder.str_sku_model, builder.ui_purchase_unit, builder.ui_quota_unit, builder.d_purchase_price, builder.d_indicate_price, builder.d_quota_price, builder.ui_supply_way, builder.ui_supply_period, builder.d_loss_rate, builder.str_supplier, builder.str_image_url, builder.str_description, builder.ui_product_id, builder.str_product_name, builder.str_product_code, builder.ui_category_id, builder.str_category_name, builder.str_category_code, builder.ui_material_type, builder.ui_brand_id, builder.str_brand_name, builder.str_brand_code, builder.ui_sku_status);
		// Hands the builder to the base Message so that whatever state the base class keeps on
		// builders is carried into the new message.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		// The identity check skips the 26 field comparisons when an instance is compared with
		// itself.
		if (other == this) return true;
		// instanceof also rejects null, and since the class is final only other MaterialSku
		// instances get past it.
		if (!(other instanceof MaterialSku)) return false;
		MaterialSku o = (MaterialSku)other;
		// Fields are compared in tag order with the inherited two-argument equals helper. The &&
		// chain stops at the first mismatch, so two messages are equal only when all 26 fields
		// match, with null matching only null.
		return equals(ui_sku_id, o.ui_sku_id)
				&& equals(str_sku_name, o.str_sku_name)
				&& equals(str_sku_code, o.str_sku_code)
				&& equals(str_sku_model, o.str_sku_model)
				&& equals(ui_purchase_unit, o.ui_purchase_unit)
				&& equals(ui_quota_unit, o.ui_quota_unit)
				&& equals(d_purchase_price, o.d_purchase_price)
				&& equals(d_indicate_price, o.d_indicate_price)
				&& equals(d_quota_price, o.d_quota_price)
				&& equals(ui_supply_way, o.ui_supply_way)
				&& equals(ui_supply_period, o.ui_supply_period)
				&& equals(d_loss_rate, o.d_loss_rate)
				&& equals(str_supplier, o.str_supplier)
				&& equals(str_image_url, o.str_image_url)
				&& equals(str_description, o.str_description)
				&& equals(ui_product_id, o.ui_product_id)
				&& equals(str_product_name, o.str_product_name)
				&& equals(str_product_code, o.str_product_code)
				&& equals(ui_category_id, o.ui_category_id)
				&& equals(str_category_name, o.str_category_name)
				&& equals(str_category_code, o.str_category_code)
				&& equals(ui_material_type, o.ui_material_type)
				&& equals(ui_brand_id, o.ui_brand_id)
				&& equals(str_brand_name, o.str_brand_name)
				&& equals(str_brand_code, o.str_brand_code)
				&& equals(ui_sku_status, o.ui_sku_status);
	}

	@Override
	public int hashCode() {
		// hashCode here is the inherited cache field, where 0 means the hash has not been computed
		// yet.
		int result = hashCode;
		// A hash that really comes out as 0 is never cached and is recomputed on every call, which
		// gives the same answer each time because all fields are final.
		if (result == 0) {
			// Each step multiplies the running value by 37 and adds the next field's hash, with
			// null counting as 0 and int overflow wrapping around. Example: if only ui_sku_status
			// is 3 and every other field is null, each earlier step stays 0 and the result is 3.
			result = ui_sku_id != null ? ui_sku_id.hashCode() : 0;
			result = result * 37 + (str_sku_name != null ? str_sku_name.hashCode() : 0);
			result = result * 37 + (str_sku_code != null ? str_sku_code.hashCode() : 0);
			result = result * 37 + (str_sku_model != null ? str_sku_model.hashCode() : 0);
			result = result * 37 + (ui_purchase_unit != null ? ui_purchase_unit.hashCode() : 0);
			result = result * 37 + (ui_quota_unit != null ? ui_quota_unit.hashCode() : 0);
			// Double.hashCode works on the value's bits, so 0.0 and -0.0 give different hashes.
			result = result * 37 + (d_purchase_price != null ? d_purchase_price.hashCode() : 0);
			result = result * 37 + (d_indicate_price != null ? d_indicate_price.hashCode() : 0);
			result = result * 37 + (d_quota_price != null ? d_quota_price.hashCode() : 0);
			result = result * 37 + (ui_supply_way != null ? ui_supply_way.hashCode() : 0);
			result = result * 37 + (ui_supply_period != null ? ui_supply_period.hashCode() : 0);
			result = result * 37 + (d_loss_rate != null ? d_loss_rate.hashCode() : 0);
			result = result * 37 + (str_supplier != null ? str_supplier.hashCode() : 0);
			result = result * 37 + (str_image_url != null ? str_image_url.hashCode() : 0);
			result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
			result = result * 37 + (ui_product_id != null ? ui_product_id.hashCode() : 0);
			result = result * 37 + (str_product_name != null ? str_product_name.hashCode() : 0);
			result = result * 37 + (str_product_code != null ? str_product_code.hashCode() : 0);
			result = result * 37 + (ui_category_id != null ? ui_category_id.hashCode() : 0);
			result = result * 37 + (str_category_name != null ? str_category_name.hashCode() : 0);
			result = result * 37 + (str_category_code != null ? str_category_code.hashCode() : 0);
			result = result * 37 + (ui_material_type != null ? ui_material_type.hashCode() : 0);
			result = result * 37 + (ui_brand_id != null ? ui_brand_id.hashCode() : 0);
			result = result * 37 + (str_brand_name != null ? str_brand_name.hashCode() : 0);
			result = result * 37 + (str_brand_code != null ? str_brand_code.hashCode() : 0);
			result = result * 37 + (ui_sku_status != null ? ui_sku_status.hashCode() : 0);
			// Caching makes later calls return at once. hashCode must stay consistent with equals,
			// so a field added to one of them has to be added to the other.
			hashCode = result;
		}
		return result;
	}

	/**
	 * The public fields can be set directly or through the chained setters. Each build() call
	 * creates a new message from the current values, so one builder can produce several messages.
	 */
	public static final class Builder extends Message.Builder<MaterialSku> {

		/**
		 * Starting values come from the DEFAULT_ constants, so a fresh builder produces zeros, 0.0
		 * and empty strings rather than nulls.
		 */
		public Integer ui_sku_id = DEFAULT_UI_SKU_ID;
		public String str_sku_name = DEFAULT_STR_SKU_NAME;
		public String str_sku_code = DEFAULT_STR_SKU_CODE;
		public String str_sku_model = DEFAULT_STR_SKU_MODEL;
		public Integer ui_purchase_unit = DEFAULT_UI_PURCHASE_UNIT;
		public Integer ui_quota_unit = DEFAULT_UI_QUOTA_UNIT;
		public Double d_purchase_price = DEFAULT_D_PURCHASE_PRICE;
		public Double d_indicate_price = DEFAULT_D_INDICATE_PRICE;
		public Double d_quota_price = DEFAULT_D_QUOTA_PRICE;
		public Integer ui_supply_way = DEFAULT_UI_SUPPLY_WAY;
		public Integer ui_supply_period = DEFAULT_UI_SUPPLY_PERIOD;
		public Double d_loss_rate = DEFAULT_D_LOSS_RATE;
		public String str_supplier = DEFAULT_STR_SUPPLIER;
		public String str_image_url = DEFAULT_STR_IMAGE_URL;
		public String str_description = DEFAULT_STR_DESCRIPTION;
		public Integer ui_product_id = DEFAULT_UI_PRODUCT_ID;
		public String str_product_name = DEFAULT_STR_PRODUCT_NAME;
		public String str_product_code = DEFAULT_STR_PRODUCT_CODE;
		public Integer ui_category_id = DEFAULT_UI_CATEGORY_ID;
		public String str_category_name = DEFAULT_STR_CATEGORY_NAME;
		public String str_category_code = DEFAULT_STR_CATEGORY_CODE;
		public Integer ui_material_type = DEFAULT_UI_MATERIAL_TYPE;
		public Integer ui_brand_id = DEFAULT_UI_BRAND_ID;
		public String str_brand_name = DEFAULT_STR_BRAND_NAME;
		public String str_brand_code = DEFAULT_STR_BRAND_CODE;
		public Integer ui_sku_status = DEFAULT_UI_SKU_STATUS;

		public Builder() {
		}

		/**
		 * Copy constructor for editing an existing message: the message is first passed to the
		 * base builder, then each field is taken over.
		 */
		public Builder(MaterialSku message) {
			super(message);
			// A null message leaves the builder at its defaults, the same as the no-argument
			// constructor.
			if (message == null) return;
			// Values are copied as they stand, so a null in the source message replaces the
			// default here and is null again after build().
			ui_sku_id = message.ui_sku_id;
			str_sku_name = message.str_sku_name;
			str_sku_code = message.str_sku_code;
			str_sku_model = message.str_sku_model;
			ui_purchase_unit = message.ui_purchase_unit;
			ui_quota_unit = message.ui_quota_unit;
			d_purchase_price = message.d_purchase_price;
			d_indicate_price = message.d_indicate_price;
			d_quota_price = message.d_quota_price;
			ui_supply_way = message.ui_supply_way;
			ui_supply_period = message.ui_supply_period;
			d_loss_rate = message.d_loss_rate;
			str_supplier = message.str_supplier;
			str_image_url = message.str_image_url;
			str_description = message.str_description;
			ui_product_id = message.ui_product_id;
			str_product_name = message.str_product_name;
			str_product_code = message.str_product_code;
			ui_category_id = message.ui_category_id;
			str_category_name = message.str_category_name;
			str_category_code = message.str_category_code;
			ui_material_type = message.ui_material_type;
			ui_brand_id = message.ui_brand_id;
			str_brand_name = message.str_brand_name;
			str_brand_code = message.str_brand_code;
			ui_sku_status = message.ui_sku_status;
		}

		/**
		 * Every setter stores its argument unchecked, null included, and returns this so calls can
		 * be chained, e.g. new Builder().ui_sku_id(7).str_sku_name(name).build().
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

		public Builder str_sku_model(String str_sku_model) {
			this.str_sku_model = str_sku_model;
			return this;
		}

		public Builder ui_purchase_unit(Integer ui_purchase_unit) {
			this.ui_purchase_unit = ui_purchase_unit;
			return this;
		}

		public Builder ui_quota_unit(Integer ui_quota_unit) {
			this.ui_quota_unit = ui_quota_unit;
			return this;
		}

		public Builder d_purchase_price(Double d_purchase_price) {
			this.d_purchase_price = d_purchase_price;
			return this;
		}

		public Builder d_indicate_price(Double d_indicate_price) {
			this.d_indicate_price = d_indicate_price;
			return this;
		}

		public Builder d_quota_price(Double d_quota_price) {
			this.d_quota_price = d_quota_price;
			return this;
		}

		public Builder ui_supply_way(Integer ui_supply_way) {
			this.ui_supply_way = ui_supply_way;
			return this;
		}

		public Builder ui_supply_period(Integer ui_supply_period) {
			this.ui_supply_period = ui_supply_period;
			return this;
		}

		public Builder d_loss_rate(Double d_loss_rate) {
			this.d_loss_rate = d_loss_rate;
			return this;
		}

		public Builder str_supplier(String str_supplier) {
			this.str_supplier = str_supplier;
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

		public Builder ui_material_type(Integer ui_material_type) {
			this.ui_material_type = ui_material_type;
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

		public Builder str_brand_code(String str_brand_code) {
			this.str_brand_code = str_brand_code;
			return this;
		}

		/**
		 * The last setter in tag order. A new field needs a setter here plus entries in the
		 * builder's copy constructor, both message constructors, equals and hashCode.
		 */
		public Builder ui_sku_status(Integer ui_sku_status) {
			this.ui_sku_status = ui_sku_status;
			return this;
		}

		@Override
		public MaterialSku build() {
			return new MaterialSku(this);
		}
	}
}
