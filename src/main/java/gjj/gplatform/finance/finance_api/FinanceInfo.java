/*
 * Immutable Wire protobuf message with four unsigned integer fields and a double amount under tags
 * 1 to 5. Callers set fields on the nested Builder, which starts at the DEFAULT_ constants, and
 * build() runs the private constructor, which copies the fields and then calls setBuilder. equals
 * compares all five fields null-safely, and hashCode combines them with factor 37 and caches the
 * result in the inherited hashCode field.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class FinanceInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final Integer DEFAULT_UI_RECORD_ID = 0;
    /**
     * The Builder's amount starts at this boxed 0.0, but the public constructor takes whatever it
     * is given, including null.
     */
    public static final Double DEFAULT_D_MONEY = 0.0;
    public static final Integer DEFAULT_UI_TRANSACTION_TIME = 0;
    public static final Integer DEFAULT_UI_FINANCE_TYPE = 0;

    /**
     * UINT32 values above 2147483647 read back negative in these Integer fields.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_status;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_record_id;

    /**
     * The amount is a binary double on the wire and in memory, so a decimal such as 0.1 is not
     * held exactly.
     */
    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_money;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_transaction_time;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_finance_type;

    public FinanceInfo(Integer ui_status, Integer ui_record_id, Double d_money, Integer ui_transaction_time, Integer ui_finance_type) {
        this.ui_status = ui_status;
        this.ui_record_id = ui_record_id;
        this.d_money = d_money;
        this.ui_transaction_time = ui_transaction_time;
        this.ui_finance_type = ui_finance_type;
    }

    private FinanceInfo(Builder builder) {
        this(builder.ui_status, builder.ui_record_id, builder.d_money, builder.ui_transaction_time, builder.ui_finance_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FinanceInfo)) return false;
        FinanceInfo o = (FinanceInfo) other;
        // d_money is compared with Double.equals, so two NaN amounts count as equal while 0.0 and
        // -0.0 do not.
        return equals(ui_status, o.ui_status)
                && equals(ui_record_id, o.ui_record_id)
                && equals(d_money, o.d_money)
                && equals(ui_transaction_time, o.ui_transaction_time)
                && equals(ui_finance_type, o.ui_finance_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is computed once and cached, and 0 means not cached. An all-zero record
        // (Integer 0 and Double 0.0 both hash to 0) gives 0 and is recomputed on every call.
        if (result == 0) {
            result = ui_status != null ? ui_status.hashCode() : 0;
            result = result * 37 + (ui_record_id != null ? ui_record_id.hashCode() : 0);
            // Double.hashCode mixes the value's bits, so 0.0 and -0.0 hash differently, which
            // keeps it consistent with equals.
            result = result * 37 + (d_money != null ? d_money.hashCode() : 0);
            result = result * 37 + (ui_transaction_time != null ? ui_transaction_time.hashCode() : 0);
            result = result * 37 + (ui_finance_type != null ? ui_finance_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<FinanceInfo> {

        public Integer ui_status = DEFAULT_UI_STATUS;
        public Integer ui_record_id = DEFAULT_UI_RECORD_ID;
        public Double d_money = DEFAULT_D_MONEY;
        public Integer ui_transaction_time = DEFAULT_UI_TRANSACTION_TIME;
        public Integer ui_finance_type = DEFAULT_UI_FINANCE_TYPE;

        public Builder() {
        }

        public Builder(FinanceInfo message) {
            super(message);
            // With a null source the builder keeps the DEFAULT_ values it started with.
            if (message == null) return;
            ui_status = message.ui_status;
            ui_record_id = message.ui_record_id;
            d_money = message.d_money;
            ui_transaction_time = message.ui_transaction_time;
            ui_finance_type = message.ui_finance_type;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        public Builder ui_record_id(Integer ui_record_id) {
            this.ui_record_id = ui_record_id;
            return this;
        }

        /**
         * Accepts null, which build() passes through, so the built record's amount is null.
         */
        public Builder d_money(Double d_money) {
            this.d_money = d_money;
            return this;
        }

        public Builder ui_transaction_time(Integer ui_transaction_time) {
            this.ui_transaction_time = ui_transaction_time;
            return this;
        }

        public Builder ui_finance_type(Integer ui_finance_type) {
            this.ui_finance_type = ui_finance_type;
            return this;
        }

        /**
         * Each call makes a new FinanceInfo from the builder's current values, so later setter
         * calls do not affect records already built.
         */
        @Override
        public FinanceInfo build() {
            return new FinanceInfo(this);
        }
    }
}
