/*
 * Wire message describing one product line: its name, a double amount, an attribute string and a
 * nested MaterialSku message from UserAppYiFangMainMaterialData. It is the leaf level of the
 * EngineeringProductBaseSummary tree. The Builder seeds the three scalar fields from the DEFAULT_
 * constants and leaves the nested SKU null. equals and hashCode also compare and hash that nested
 * message.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;

public final class EngineeringProductSummary extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_ENGINEERING_PRODUCT_NAME = "";
    public static final Double DEFAULT_D_AMOUNT = 0D;
    public static final String DEFAULT_STR_ATTRIBUTE = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_engineering_product_name;

    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_amount;

    @ProtoField(tag = 3, type = STRING)
    public final String str_attribute;

    /**
     * This tag has no type attribute, so Wire infers the message type from the field's declared
     * class.
     */
    @ProtoField(tag = 4)
    public final UserAppYiFangMainMaterialData.MaterialSku msg_material_sku;

    /**
     * Assigns each argument directly, so msg_material_sku refers to the same object the caller
     * passed in.
     */
    public EngineeringProductSummary(String str_engineering_product_name, Double d_amount, String str_attribute, UserAppYiFangMainMaterialData.MaterialSku msg_material_sku) {
        this.str_engineering_product_name = str_engineering_product_name;
        this.d_amount = d_amount;
        this.str_attribute = str_attribute;
        this.msg_material_sku = msg_material_sku;
    }

    private EngineeringProductSummary(Builder builder) {
        // this(...) must come first, so setBuilder runs after all four fields are set.
        this(builder.str_engineering_product_name, builder.d_amount, builder.str_attribute, builder.msg_material_sku);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EngineeringProductSummary)) return false;
        EngineeringProductSummary other = (EngineeringProductSummary) o;
        // d_amount compares with Double.equals, so 0.0 and -0.0 count as different amounts.
        return equals(str_engineering_product_name, other.str_engineering_product_name)
                && equals(d_amount, other.d_amount)
                && equals(str_attribute, other.str_attribute)
                && equals(msg_material_sku, other.msg_material_sku);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_engineering_product_name != null ? str_engineering_product_name.hashCode() : 0;
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            result = result * 37 + (str_attribute != null ? str_attribute.hashCode() : 0);
            // This step calls the nested message's own hashCode, so it depends on that message's
            // fields. A null SKU adds 0.
            result = result * 37 + (msg_material_sku != null ? msg_material_sku.hashCode() : 0);
            hashCode = result;
        }
        // If every field hashes to 0, for example "" names and amount 0.0 with a null SKU, the
        // result stays 0 and is recomputed on each call.
        return result;
    }

    public static final class Builder extends Message.Builder<EngineeringProductSummary> {

        public String str_engineering_product_name = EngineeringProductSummary.DEFAULT_STR_ENGINEERING_PRODUCT_NAME;
        public Double d_amount = EngineeringProductSummary.DEFAULT_D_AMOUNT;
        public String str_attribute = EngineeringProductSummary.DEFAULT_STR_ATTRIBUTE;
        /**
         * Unlike the scalar fields, this has no default and starts as null.
         */
        public UserAppYiFangMainMaterialData.MaterialSku msg_material_sku;

        public Builder() {
        }

        public Builder(EngineeringProductSummary message) {
            super(message);
            if (message == null) return;
            str_engineering_product_name = message.str_engineering_product_name;
            d_amount = message.d_amount;
            str_attribute = message.str_attribute;
            // Copies the reference, so the builder and the source message share the same SKU
            // object.
            msg_material_sku = message.msg_material_sku;
        }

        public Builder str_engineering_product_name(String str_engineering_product_name) {
            this.str_engineering_product_name = str_engineering_product_name;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder str_attribute(String str_attribute) {
            this.str_attribute = str_attribute;
            return this;
        }

        /**
         * Assigns without validation; null clears the nested message.
         */
        public Builder msg_material_sku(UserAppYiFangMainMaterialData.MaterialSku msg_material_sku) {
            this.msg_material_sku = msg_material_sku;
            return this;
        }

        @Override
        public EngineeringProductSummary build() {
            return new EngineeringProductSummary(this);
        }
    }
}
