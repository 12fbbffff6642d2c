/*
 * Pairs one MaterialSku with a Double quantity as a Wire message. Its Builder, equals and hashCode
 * follow the MaterialSku pattern, and hashCode folds in the nested message's own cached hash.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MaterialSkuQuantity extends Message {

	private static final long serialVersionUID = 0L;
	
	/**
	 * Declared without a Datatype, unlike the scalar fields, because it holds a nested MaterialSku
	 * message.
	 */
	@ProtoField(tag=1)
	public final MaterialSku msg_material_sku;
	public static final Double DEFAULT_D_QUANTITY = 0.0;
	@ProtoField(tag=2, type=Message.Datatype.DOUBLE)
	public final Double d_quantity;

	public MaterialSkuQuantity(MaterialSku msg_material_sku, Double d_quantity) {
		this.msg_material_sku = msg_material_sku;
		this.d_quantity = d_quantity;
	}

	private MaterialSkuQuantity(Builder builder) {
		this(builder.msg_material_sku, builder.d_quantity);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MaterialSkuQuantity)) return false;
		MaterialSkuQuantity o = (MaterialSkuQuantity)other;
		return equals(msg_material_sku, o.msg_material_sku)
				&& equals(d_quantity, o.d_quantity);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Example: with a null SKU and a quantity of 0.0 both terms are 0, so the 0 result is
		// recomputed on every call.
		if (result == 0) {
			result = msg_material_sku != null ? msg_material_sku.hashCode() : 0;
			result = result * 37 + (d_quantity != null ? d_quantity.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MaterialSkuQuantity> {

		/**
		 * Defaults to a built MaterialSku with default fields, not null, so a fresh builder yields
		 * a nested message unless the field is set otherwise.
		 */
		public MaterialSku msg_material_sku = new MaterialSku.Builder().build();
		public Double d_quantity = DEFAULT_D_QUANTITY;

		public Builder() {
		}

		public Builder(MaterialSkuQuantity message) {
			super(message);
			if (message == null) return;
			msg_material_sku = message.msg_material_sku;
			d_quantity = message.d_quantity;
		}

		public Builder msg_material_sku(MaterialSku msg_material_sku) {
			this.msg_material_sku = msg_material_sku;
			return this;
		}

		public Builder d_quantity(Double d_quantity) {
			this.d_quantity = d_quantity;
			return this;
		}

		@Override
		public MaterialSkuQuantity build() {
			return new MaterialSkuQuantity(this);
		}
	}
}
