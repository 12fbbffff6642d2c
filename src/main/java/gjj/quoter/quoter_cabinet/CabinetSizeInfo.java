/*
 * Immutable Wire protobuf message of six double values: inner and actual figures for floor and
 * wall cabinets, plus two fee amounts. Callers fill a Builder, where every field starts at 0.0,
 * and call build(). build() passes the values to the public constructor, then lets setBuilder
 * attach the builder's unknown fields. Builder(CabinetSizeInfo) loads an existing message back
 * into a builder for edits. Nothing in this class relates one field to another; each value is
 * stored as given, and equals and hashCode take all six into account.
 */
package gjj.quoter.quoter_cabinet;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;

public final class CabinetSizeInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder initializes every field from these constants, so a field that is never set is 0.0,
     * not null. Passing null to a setter or to the public constructor still stores null.
     */
    public static final Double DEFAULT_D_INNER_FLOOR_CABINET = 0.0;
    public static final Double DEFAULT_D_INNER_WALL_CABINET = 0.0;
    public static final Double DEFAULT_D_ACTUAL_FLOOR_CABINET = 0.0;
    public static final Double DEFAULT_D_ACTUAL_WALL_CABINET = 0.0;
    public static final Double DEFAULT_D_CONTRACT_ADD_FEE = 0.0;
    public static final Double DEFAULT_D_LATER_ADD_FEE = 0.0;

    @ProtoField(tag = 1, type = DOUBLE)
    public final Double d_inner_floor_cabinet;

    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_inner_wall_cabinet;

    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_actual_floor_cabinet;

    @ProtoField(tag = 4, type = DOUBLE)
    public final Double d_actual_wall_cabinet;

    @ProtoField(tag = 5, type = DOUBLE)
    public final Double d_contract_add_fee;

    @ProtoField(tag = 6, type = DOUBLE)
    public final Double d_later_add_fee;

    /**
     * Accepts null for any argument and stores it unchanged.
     */
    public CabinetSizeInfo(Double d_inner_floor_cabinet, Double d_inner_wall_cabinet, Double d_actual_floor_cabinet, Double d_actual_wall_cabinet, Double d_contract_add_fee, Double d_later_add_fee) {
        this.d_inner_floor_cabinet = d_inner_floor_cabinet;
        this.d_inner_wall_cabinet = d_inner_wall_cabinet;
        this.d_actual_floor_cabinet = d_actual_floor_cabinet;
        this.d_actual_wall_cabinet = d_actual_wall_cabinet;
        this.d_contract_add_fee = d_contract_add_fee;
        this.d_later_add_fee = d_later_add_fee;
    }

    private CabinetSizeInfo(Builder builder) {
        this(builder.d_inner_floor_cabinet, builder.d_inner_wall_cabinet, builder.d_actual_floor_cabinet, builder.d_actual_wall_cabinet, builder.d_contract_add_fee, builder.d_later_add_fee);
        // Must follow this(...), which Java requires first; it copies the builder's unknown fields
        // onto the new message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CabinetSizeInfo)) return false;
        CabinetSizeInfo o = (CabinetSizeInfo) other;
        // Values are compared with Double.equals, so 0.0 and -0.0 count as different and NaN
        // counts as equal to NaN.
        return equals(d_inner_floor_cabinet, o.d_inner_floor_cabinet)
                && equals(d_inner_wall_cabinet, o.d_inner_wall_cabinet)
                && equals(d_actual_floor_cabinet, o.d_actual_floor_cabinet)
                && equals(d_actual_wall_cabinet, o.d_actual_wall_cabinet)
                && equals(d_contract_add_fee, o.d_contract_add_fee)
                && equals(d_later_add_fee, o.d_later_add_fee);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not computed". 0.0 hashes to 0, so a message from a default Builder
        // hashes to 0 and is recomputed on each call. -0.0 has bits 0x8000000000000000; XORing
        // those bits with bits>>>32 and keeping the low 32 bits gives -2147483648, so its hash
        // differs from 0.0, in line with equals. Each later field is added after multiplying by
        // 37.
        int result = hashCode;
        if (result == 0) {
            result = d_inner_floor_cabinet != null ? d_inner_floor_cabinet.hashCode() : 0;
            result = result * 37 + (d_inner_wall_cabinet != null ? d_inner_wall_cabinet.hashCode() : 0);
            result = result * 37 + (d_actual_floor_cabinet != null ? d_actual_floor_cabinet.hashCode() : 0);
            result = result * 37 + (d_actual_wall_cabinet != null ? d_actual_wall_cabinet.hashCode() : 0);
            result = result * 37 + (d_contract_add_fee != null ? d_contract_add_fee.hashCode() : 0);
            result = result * 37 + (d_later_add_fee != null ? d_later_add_fee.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CabinetSizeInfo> {

        public Double d_inner_floor_cabinet = DEFAULT_D_INNER_FLOOR_CABINET;
        public Double d_inner_wall_cabinet = DEFAULT_D_INNER_WALL_CABINET;
        public Double d_actual_floor_cabinet = DEFAULT_D_ACTUAL_FLOOR_CABINET;
        public Double d_actual_wall_cabinet = DEFAULT_D_ACTUAL_WALL_CABINET;
        public Double d_contract_add_fee = DEFAULT_D_CONTRACT_ADD_FEE;
        public Double d_later_add_fee = DEFAULT_D_LATER_ADD_FEE;

        public Builder() {
        }

        /**
         * super(message) copies unknown fields; a null message returns early with all six values
         * still 0.0.
         */
        public Builder(CabinetSizeInfo message) {
            super(message);
            if (message == null) return;
            d_inner_floor_cabinet = message.d_inner_floor_cabinet;
            d_inner_wall_cabinet = message.d_inner_wall_cabinet;
            d_actual_floor_cabinet = message.d_actual_floor_cabinet;
            d_actual_wall_cabinet = message.d_actual_wall_cabinet;
            d_contract_add_fee = message.d_contract_add_fee;
            d_later_add_fee = message.d_later_add_fee;
        }

        public Builder d_inner_floor_cabinet(Double d_inner_floor_cabinet) {
            this.d_inner_floor_cabinet = d_inner_floor_cabinet;
            return this;
        }

        public Builder d_inner_wall_cabinet(Double d_inner_wall_cabinet) {
            this.d_inner_wall_cabinet = d_inner_wall_cabinet;
            return this;
        }

        public Builder d_actual_floor_cabinet(Double d_actual_floor_cabinet) {
            this.d_actual_floor_cabinet = d_actual_floor_cabinet;
            return this;
        }

        public Builder d_actual_wall_cabinet(Double d_actual_wall_cabinet) {
            this.d_actual_wall_cabinet = d_actual_wall_cabinet;
            return this;
        }

        public Builder d_contract_add_fee(Double d_contract_add_fee) {
            this.d_contract_add_fee = d_contract_add_fee;
            return this;
        }

        public Builder d_later_add_fee(Double d_later_add_fee) {
            this.d_later_add_fee = d_later_add_fee;
            return this;
        }

        /**
         * Nothing checks ranges or sign, so negative, NaN or infinite values pass through
         * unchanged.
         */
        @Override
        public CabinetSizeInfo build() {
            return new CabinetSizeInfo(this);
        }
    }
}
