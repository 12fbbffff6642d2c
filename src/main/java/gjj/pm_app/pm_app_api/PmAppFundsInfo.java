/*
 * Holds nine optional protobuf fields, tags 1 to 9, for one funds record: ids and statuses as
 * UINT32 integers, amounts as doubles and messages as strings. Instances come from the public
 * constructor or from Builder.build(), which passes the builder's fields to that constructor and
 * then calls setBuilder. Builder fields start at the DEFAULT_ constants, so a fresh builder yields
 * zeros and empty strings, while nulls passed to the constructor stay null. equals and hashCode
 * cover all nine fields in tag order.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppFundsInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Each default is the zero value of its type and seeds the matching Builder field; the message
     * fields themselves are never replaced by these, so a null given to the public constructor
     * stays null.
     */
    public static final Integer DEFAULT_UI_PERIOD_ID = 0;
    public static final Double DEFAULT_D_AMOUNT = 0.0;
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final String DEFAULT_STR_DESC = "";
    public static final String DEFAULT_STR_PHASE_MSG = "";
    public static final Integer DEFAULT_UI_PHASE_STATUS = 0;
    public static final String DEFAULT_STR_RECEIVED_MSG = "";
    public static final Integer DEFAULT_UI_TOTAL_RECEIVED_RATE_STATUS = 0;
    public static final Double DEFAULT_D_ACTUAL_GAINED_MONEY = 0.0;

    /**
     * UINT32 values are kept in a signed Integer, so a wire value above 2147483647 reads as
     * negative here; for example, 3000000000 appears as -1294967296.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_period_id;

    @ProtoField(tag = 2, type = Datatype.DOUBLE)
    public final Double d_amount;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_status;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String str_desc;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String str_phase_msg;

    @ProtoField(tag = 6, type = Datatype.UINT32)
    public final Integer ui_phase_status;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String str_received_msg;

    @ProtoField(tag = 8, type = Datatype.UINT32)
    public final Integer ui_total_received_rate_status;

    @ProtoField(tag = 9, type = Datatype.DOUBLE)
    public final Double d_actual_gained_money;

    public PmAppFundsInfo(Integer ui_period_id, Double d_amount, Integer ui_status, String str_desc,
                          String str_phase_msg, Integer ui_phase_status, String str_received_msg,
                          Integer ui_total_received_rate_status, Double d_actual_gained_money) {
        this.ui_period_id = ui_period_id;
        this.d_amount = d_amount;
        this.ui_status = ui_status;
        this.str_desc = str_desc;
        this.str_phase_msg = str_phase_msg;
        this.ui_phase_status = ui_phase_status;
        this.str_received_msg = str_received_msg;
        this.ui_total_received_rate_status = ui_total_received_rate_status;
        this.d_actual_gained_money = d_actual_gained_money;
    }

    private PmAppFundsInfo(Builder builder) {
        this(builder.ui_period_id, builder.d_amount, builder.ui_status, builder.str_desc, builder.str_phase_msg,
                builder.ui_phase_status, builder.str_received_msg, builder.ui_total_received_rate_status,
                builder.d_actual_gained_money);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppFundsInfo)) return false;
        PmAppFundsInfo other = (PmAppFundsInfo) o;
        // All nine fields take part, so adding a field means extending both this chain and
        // hashCode, or equal messages could hash differently.
        return equals(ui_period_id, other.ui_period_id)
                && equals(d_amount, other.d_amount)
                && equals(ui_status, other.ui_status)
                && equals(str_desc, other.str_desc)
                && equals(str_phase_msg, other.str_phase_msg)
                && equals(ui_phase_status, other.ui_phase_status)
                && equals(str_received_msg, other.str_received_msg)
                && equals(ui_total_received_rate_status, other.ui_total_received_rate_status)
                && equals(d_actual_gained_money, other.d_actual_gained_money);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 also means the hash is not computed yet. A message whose hash works out to 0, such as
        // one with every field null, therefore recomputes it on each call, and the result is still
        // correct.
        if (result == 0) {
            // Each later step multiplies by 37 and adds the next field's hash, with null counting
            // as 0. For ui_period_id 2 and d_amount null, the second step gives 2 * 37 + 0 = 74;
            // later steps wrap on int overflow.
            result = ui_period_id != null ? ui_period_id.hashCode() : 0;
            // Double.hashCode works from the bit pattern, so amounts of 0.0 and -0.0 give
            // different hashes.
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (str_desc != null ? str_desc.hashCode() : 0);
            result = result * 37 + (str_phase_msg != null ? str_phase_msg.hashCode() : 0);
            result = result * 37 + (ui_phase_status != null ? ui_phase_status.hashCode() : 0);
            result = result * 37 + (str_received_msg != null ? str_received_msg.hashCode() : 0);
            result = result * 37 + (ui_total_received_rate_status != null ? ui_total_received_rate_status.hashCode() : 0);
            result = result * 37 + (d_actual_gained_money != null ? d_actual_gained_money.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppFundsInfo> {

        /**
         * Builder fields are public and mutable, so callers may assign them directly or through
         * the chained setters; build() reads whatever they hold when it is called.
         */
        public Integer ui_period_id = DEFAULT_UI_PERIOD_ID;
        public Double d_amount = DEFAULT_D_AMOUNT;
        public Integer ui_status = DEFAULT_UI_STATUS;
        public String str_desc = DEFAULT_STR_DESC;
        public String str_phase_msg = DEFAULT_STR_PHASE_MSG;
        public Integer ui_phase_status = DEFAULT_UI_PHASE_STATUS;
        public String str_received_msg = DEFAULT_STR_RECEIVED_MSG;
        public Integer ui_total_received_rate_status = DEFAULT_UI_TOTAL_RECEIVED_RATE_STATUS;
        public Double d_actual_gained_money = DEFAULT_D_ACTUAL_GAINED_MONEY;

        public Builder() {
        }

        /**
         * A null message leaves every field at its default; otherwise all nine values are taken
         * over, nulls included, replacing the defaults.
         */
        public Builder(PmAppFundsInfo message) {
            super(message);
            if (message == null) return;
            this.ui_period_id = message.ui_period_id;
            this.d_amount = message.d_amount;
            this.ui_status = message.ui_status;
            this.str_desc = message.str_desc;
            this.str_phase_msg = message.str_phase_msg;
            this.ui_phase_status = message.ui_phase_status;
            this.str_received_msg = message.str_received_msg;
            this.ui_total_received_rate_status = message.ui_total_received_rate_status;
            this.d_actual_gained_money = message.d_actual_gained_money;
        }

        /**
         * Each setter assigns without validation and returns this for chaining, so a null given
         * here reaches the built message as null rather than as the default.
         */
        public Builder ui_period_id(Integer ui_period_id) {
            this.ui_period_id = ui_period_id;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        public Builder str_desc(String str_desc) {
            this.str_desc = str_desc;
            return this;
        }

        public Builder str_phase_msg(String str_phase_msg) {
            this.str_phase_msg = str_phase_msg;
            return this;
        }

        public Builder ui_phase_status(Integer ui_phase_status) {
            this.ui_phase_status = ui_phase_status;
            return this;
        }

        public Builder str_received_msg(String str_received_msg) {
            this.str_received_msg = str_received_msg;
            return this;
        }

        public Builder ui_total_received_rate_status(Integer ui_total_received_rate_status) {
            this.ui_total_received_rate_status = ui_total_received_rate_status;
            return this;
        }

        public Builder d_actual_gained_money(Double d_actual_gained_money) {
            this.d_actual_gained_money = d_actual_gained_money;
            return this;
        }

        @Override
        public PmAppFundsInfo build() {
            // Each call makes a new message from the builder's current fields, so one builder can
            // produce several messages, and later ones reflect any setters called in between.
            return new PmAppFundsInfo(this);
        }
    }
}
