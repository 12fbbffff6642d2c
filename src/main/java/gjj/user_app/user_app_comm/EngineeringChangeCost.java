/*
 * Immutable Wire protobuf message holding eight amounts as boxed Double fields, tags 1 to 8. The
 * nested Builder seeds every amount with 0D from the DEFAULT_ constants, and its setters replace
 * them one by one. build() sends the builder through the private constructor to the public one,
 * which stores each value as given. No amount is derived from the others here. equals compares all
 * eight, and hashCode combines them in tag order with a 37 multiplier and caches the result.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;

public final class EngineeringChangeCost extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Every default is 0D, so a message built from an untouched Builder has all eight amounts at
     * 0.0, not null.
     */
    public static final Double DEFAULT_D_AMOUNT = 0D;
    public static final Double DEFAULT_D_ENGINEERING_FEE = 0D;
    public static final Double DEFAULT_D_MANAGE_FEE = 0D;
    public static final Double DEFAULT_D_DELIVERY_FEE = 0D;
    public static final Double DEFAULT_D_TAX_FEE = 0D;
    public static final Double DEFAULT_D_DISCOUNT_TOTAL = 0D;
    public static final Double DEFAULT_D_MATERIAL_CARRY_FEE = 0D;
    public static final Double DEFAULT_D_GARBAGE_TRUCK_FEE = 0D;

    @ProtoField(tag = 1, type = DOUBLE)
    public final Double d_amount;

    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_engineering_fee;

    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_manage_fee;

    @ProtoField(tag = 4, type = DOUBLE)
    public final Double d_delivery_fee;

    @ProtoField(tag = 5, type = DOUBLE)
    public final Double d_tax_fee;

    @ProtoField(tag = 6, type = DOUBLE)
    public final Double d_discount_total;

    @ProtoField(tag = 7, type = DOUBLE)
    public final Double d_material_carry_fee;

    @ProtoField(tag = 8, type = DOUBLE)
    public final Double d_garbage_truck_fee;

    /**
     * Stores arguments as given: nulls stay null, and nothing checks sums, signs or ranges. This
     * code does not tie d_amount to the individual fees.
     */
    public EngineeringChangeCost(Double d_amount, Double d_engineering_fee, Double d_manage_fee, Double d_delivery_fee, Double d_tax_fee, Double d_discount_total, Double d_material_carry_fee, Double d_garbage_truck_fee) {
        this.d_amount = d_amount;
        this.d_engineering_fee = d_engineering_fee;
        this.d_manage_fee = d_manage_fee;
        this.d_delivery_fee = d_delivery_fee;
        this.d_tax_fee = d_tax_fee;
        this.d_discount_total = d_discount_total;
        this.d_material_carry_fee = d_material_carry_fee;
        this.d_garbage_truck_fee = d_garbage_truck_fee;
    }

    private EngineeringChangeCost(Builder builder) {
        // Values pass through the public constructor before setBuilder hands the builder to the
        // base Message.
        this(builder.d_amount, builder.d_engineering_fee, builder.d_manage_fee, builder.d_delivery_fee, builder.d_tax_fee, builder.d_discount_total, builder.d_material_carry_fee, builder.d_garbage_truck_fee);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EngineeringChangeCost)) return false;
        EngineeringChangeCost other = (EngineeringChangeCost) o;
        return equals(d_amount, other.d_amount)
                && equals(d_engineering_fee, other.d_engineering_fee)
                && equals(d_manage_fee, other.d_manage_fee)
                && equals(d_delivery_fee, other.d_delivery_fee)
                && equals(d_tax_fee, other.d_tax_fee)
                && equals(d_discount_total, other.d_discount_total)
                && equals(d_material_carry_fee, other.d_material_carry_fee)
                && equals(d_garbage_truck_fee, other.d_garbage_truck_fee);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // With every amount at 0.0, each term is 0 and the total is 0. The cache never fills, so
        // the all-zero message recomputes its hash on each call.
        if (result == 0) {
            // Double.hashCode XORs the high and low 32 bits of the value's bit pattern. 0.0 hashes
            // to 0, but -0.0 hashes to Integer.MIN_VALUE, and all NaN values hash alike. Example:
            // with d_engineering_fee = 1.0 and the rest 0.0, the second step gives 0*37 +
            // 1072693248. That value is then multiplied by 37 six more times, wrapping on int
            // overflow.
            result = d_amount != null ? d_amount.hashCode() : 0;
            result = result * 37 + (d_engineering_fee != null ? d_engineering_fee.hashCode() : 0);
            result = result * 37 + (d_manage_fee != null ? d_manage_fee.hashCode() : 0);
            result = result * 37 + (d_delivery_fee != null ? d_delivery_fee.hashCode() : 0);
            result = result * 37 + (d_tax_fee != null ? d_tax_fee.hashCode() : 0);
            result = result * 37 + (d_discount_total != null ? d_discount_total.hashCode() : 0);
            result = result * 37 + (d_material_carry_fee != null ? d_material_carry_fee.hashCode() : 0);
            result = result * 37 + (d_garbage_truck_fee != null ? d_garbage_truck_fee.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<EngineeringChangeCost> {

        /**
         * Builder fields start from the class defaults, so unset amounts build as 0.0 rather than
         * null.
         */
        public Double d_amount = EngineeringChangeCost.DEFAULT_D_AMOUNT;
        public Double d_engineering_fee = EngineeringChangeCost.DEFAULT_D_ENGINEERING_FEE;
        public Double d_manage_fee = EngineeringChangeCost.DEFAULT_D_MANAGE_FEE;
        public Double d_delivery_fee = EngineeringChangeCost.DEFAULT_D_DELIVERY_FEE;
        public Double d_tax_fee = EngineeringChangeCost.DEFAULT_D_TAX_FEE;
        public Double d_discount_total = EngineeringChangeCost.DEFAULT_D_DISCOUNT_TOTAL;
        public Double d_material_carry_fee = EngineeringChangeCost.DEFAULT_D_MATERIAL_CARRY_FEE;
        public Double d_garbage_truck_fee = EngineeringChangeCost.DEFAULT_D_GARBAGE_TRUCK_FEE;

        public Builder() {
        }

        public Builder(EngineeringChangeCost message) {
            super(message);
            // super(message) runs first. A null message leaves every amount at 0D.
            if (message == null) return;
            d_amount = message.d_amount;
            d_engineering_fee = message.d_engineering_fee;
            d_manage_fee = message.d_manage_fee;
            d_delivery_fee = message.d_delivery_fee;
            d_tax_fee = message.d_tax_fee;
            d_discount_total = message.d_discount_total;
            d_material_carry_fee = message.d_material_carry_fee;
            d_garbage_truck_fee = message.d_garbage_truck_fee;
        }

        /**
         * Setters accept any Double, including null, negative and NaN, and return this builder for
         * chaining. The same holds for each setter below.
         */
        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder d_engineering_fee(Double d_engineering_fee) {
            this.d_engineering_fee = d_engineering_fee;
            return this;
        }

        public Builder d_manage_fee(Double d_manage_fee) {
            this.d_manage_fee = d_manage_fee;
            return this;
        }

        public Builder d_delivery_fee(Double d_delivery_fee) {
            this.d_delivery_fee = d_delivery_fee;
            return this;
        }

        public Builder d_tax_fee(Double d_tax_fee) {
            this.d_tax_fee = d_tax_fee;
            return this;
        }

        public Builder d_discount_total(Double d_discount_total) {
            this.d_discount_total = d_discount_total;
            return this;
        }

        public Builder d_material_carry_fee(Double d_material_carry_fee) {
            this.d_material_carry_fee = d_material_carry_fee;
            return this;
        }

        public Builder d_garbage_truck_fee(Double d_garbage_truck_fee) {
            this.d_garbage_truck_fee = d_garbage_truck_fee;
            return this;
        }

        @Override
        public EngineeringChangeCost build() {
            return new EngineeringChangeCost(this);
        }
    }
}
