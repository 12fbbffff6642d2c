/*
 * Defines an immutable message that summarises one uid with a uint32 staff type and three double
 * amounts: amount, conversion amount and total. It is built through the public constructor, which
 * stores arguments as given, or through the nested Builder, whose fields start at the DEFAULT_
 * constants and whose setters chain. equals and hashCode cover all five fields in tag order, and
 * the hash is cached in the field inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NiubiSummary extends Message {

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_STR_UID = "";
    public static final Integer DEFAULT_UI_STAFF_TYPE = 0;
    public static final Double DEFAULT_D_AMOUNT = 0.0;
    public static final Double DEFAULT_D_CONVERSION_AMOUNT = 0.0;
    public static final Double DEFAULT_D_TOTAL = 0.0;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_uid;

    /**
     * Staff type is a plain uint32 Integer rather than an enum field, so any integer value can be
     * stored and encoded.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_staff_type;

    @ProtoField(tag = 3, type = Datatype.DOUBLE)
    public final Double d_amount;

    @ProtoField(tag = 4, type = Datatype.DOUBLE)
    public final Double d_conversion_amount;

    /**
     * d_total is stored independently of d_amount and d_conversion_amount; nothing here computes
     * it from them or checks it against them.
     */
    @ProtoField(tag = 5, type = Datatype.DOUBLE)
    public final Double d_total;

    public NiubiSummary(String str_uid, Integer ui_staff_type, Double d_amount, Double d_conversion_amount, Double d_total) {
        this.str_uid = str_uid;
        this.ui_staff_type = ui_staff_type;
        this.d_amount = d_amount;
        this.d_conversion_amount = d_conversion_amount;
        this.d_total = d_total;
    }

    private NiubiSummary(Builder builder) {
        this(builder.str_uid, builder.ui_staff_type, builder.d_amount, builder.d_conversion_amount, builder.d_total);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NiubiSummary)) return false;
        NiubiSummary o = (NiubiSummary) obj;
        return equals(str_uid, o.str_uid)
                && equals(ui_staff_type, o.ui_staff_type)
                && equals(d_amount, o.d_amount)
                && equals(d_conversion_amount, o.d_conversion_amount)
                && equals(d_total, o.d_total);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (ui_staff_type != null ? ui_staff_type.hashCode() : 0);
            // Double.hashCode folds the 64-bit pattern into 32 bits, so an amount of 0.0
            // contributes 0 while -0.0 contributes -2147483648.
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            result = result * 37 + (d_conversion_amount != null ? d_conversion_amount.hashCode() : 0);
            result = result * 37 + (d_total != null ? d_total.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NiubiSummary> {

        public String str_uid = DEFAULT_STR_UID;
        public Integer ui_staff_type = DEFAULT_UI_STAFF_TYPE;
        public Double d_amount = DEFAULT_D_AMOUNT;
        public Double d_conversion_amount = DEFAULT_D_CONVERSION_AMOUNT;
        public Double d_total = DEFAULT_D_TOTAL;

        public Builder() {
        }

        /**
         * A null message leaves every field at its DEFAULT_ value; otherwise all five fields are
         * copied, including any nulls.
         */
        public Builder(NiubiSummary message) {
            super(message);
            if (message == null) return;
            str_uid = message.str_uid;
            ui_staff_type = message.ui_staff_type;
            d_amount = message.d_amount;
            d_conversion_amount = message.d_conversion_amount;
            d_total = message.d_total;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder ui_staff_type(Integer ui_staff_type) {
            this.ui_staff_type = ui_staff_type;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder d_conversion_amount(Double d_conversion_amount) {
            this.d_conversion_amount = d_conversion_amount;
            return this;
        }

        public Builder d_total(Double d_total) {
            this.d_total = d_total;
            return this;
        }

        @Override
        public NiubiSummary build() {
            // Each call creates a new summary; setters called afterwards change only the builder.
            return new NiubiSummary(this);
        }
    }
}
