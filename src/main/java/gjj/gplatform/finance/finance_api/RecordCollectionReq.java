/*
 * Carries seven optional values as an immutable Wire message: the strings str_pid, str_cashier and
 * str_description, the UINT32 fields ui_record_id, ui_transaction_type and ui_transaction_time,
 * and the DOUBLE d_money. A Builder starts every field at its DEFAULT_ constant, and build()
 * passes it through the private constructor into the public one. equals and hashCode use all seven
 * fields, and hashCode caches its result in the field inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RecordCollectionReq extends Message {

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_RECORD_ID = 0;
    /**
     * DEFAULT_D_MONEY is a boxed 0.0, so a Builder left untouched yields a message whose d_money
     * is 0.0 rather than null.
     */
    public static final Double DEFAULT_D_MONEY = 0.0;
    public static final Integer DEFAULT_UI_TRANSACTION_TYPE = 0;
    public static final Integer DEFAULT_UI_TRANSACTION_TIME = 0;
    public static final String DEFAULT_STR_CASHIER = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_pid;
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_record_id;
    /**
     * d_money travels as a protobuf double, a binary floating-point value, so a decimal amount
     * such as 0.1 is held as the nearest double, not exactly.
     */
    @ProtoField(tag = 3, type = Datatype.DOUBLE)
    public final Double d_money;
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_transaction_type;
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer ui_transaction_time;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String str_cashier;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String str_description;

    /**
     * Arguments are stored as given; a null argument leaves its field null, and no DEFAULT_ value
     * is substituted here.
     */
    public RecordCollectionReq(String str_pid, Integer ui_record_id, Double d_money, Integer ui_transaction_type, Integer ui_transaction_time, String str_cashier, String str_description) {
        this.str_pid = str_pid;
        this.ui_record_id = ui_record_id;
        this.d_money = d_money;
        this.ui_transaction_type = ui_transaction_type;
        this.ui_transaction_time = ui_transaction_time;
        this.str_cashier = str_cashier;
        this.str_description = str_description;
    }

    private RecordCollectionReq(RecordCollectionReq.Builder builder) {
        this(builder.str_pid, builder.ui_record_id, builder.d_money, builder.ui_transaction_type, builder.ui_transaction_time, builder.str_cashier, builder.str_description);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RecordCollectionReq)) return false;
        RecordCollectionReq o = (RecordCollectionReq) obj;
        return equals(str_pid, o.str_pid)
                && equals(ui_record_id, o.ui_record_id)
                && equals(d_money, o.d_money)
                && equals(ui_transaction_type, o.ui_transaction_type)
                && equals(ui_transaction_time, o.ui_transaction_time)
                && equals(str_cashier, o.str_cashier)
                && equals(str_description, o.str_description);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and kept in the inherited hashCode field; 0 stands for not yet
        // computed, so a message whose hash is truly 0 computes it again on each call.
        int result = hashCode;
        if (result == 0) {
            // Fields are folded in declaration order as result*37 plus the field's hash, null
            // counting as 0; for example ui_record_id 3 with every other field null gives 0, 3,
            // 111, 4107, 151959, 5622483, 208031871.
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_record_id != null ? ui_record_id.hashCode() : 0);
            // Double.hashCode hashes 0.0 and -0.0 differently, so two amounts that compare equal
            // with == can still give different message hashes.
            result = result * 37 + (d_money != null ? d_money.hashCode() : 0);
            result = result * 37 + (ui_transaction_type != null ? ui_transaction_type.hashCode() : 0);
            result = result * 37 + (ui_transaction_time != null ? ui_transaction_time.hashCode() : 0);
            result = result * 37 + (str_cashier != null ? str_cashier.hashCode() : 0);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder fields are public and can be set directly as well as through the chained setters;
     * build() reads whatever they hold at that moment.
     */
    public static final class Builder extends Message.Builder<RecordCollectionReq> {

        public String str_pid = DEFAULT_STR_PID;
        public Integer ui_record_id = DEFAULT_UI_RECORD_ID;
        public Double d_money = DEFAULT_D_MONEY;
        public Integer ui_transaction_type = DEFAULT_UI_TRANSACTION_TYPE;
        public Integer ui_transaction_time = DEFAULT_UI_TRANSACTION_TIME;
        public String str_cashier = DEFAULT_STR_CASHIER;
        public String str_description = DEFAULT_STR_DESCRIPTION;

        public Builder() {
        }

        public Builder(RecordCollectionReq message) {
            super(message);
            // A null message returns right after super(message), so every field keeps its DEFAULT_
            // starting value.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.ui_record_id = message.ui_record_id;
            this.d_money = message.d_money;
            this.ui_transaction_type = message.ui_transaction_type;
            this.ui_transaction_time = message.ui_transaction_time;
            this.str_cashier = message.str_cashier;
            this.str_description = message.str_description;
        }

        public RecordCollectionReq.Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public RecordCollectionReq.Builder ui_record_id(Integer ui_record_id) {
            this.ui_record_id = ui_record_id;
            return this;
        }

        public RecordCollectionReq.Builder d_money(Double d_money) {
            this.d_money = d_money;
            return this;
        }

        public RecordCollectionReq.Builder ui_transaction_type(Integer ui_transaction_type) {
            this.ui_transaction_type = ui_transaction_type;
            return this;
        }

        public RecordCollectionReq.Builder ui_transaction_time(Integer ui_transaction_time) {
            this.ui_transaction_time = ui_transaction_time;
            return this;
        }

        public RecordCollectionReq.Builder str_cashier(String str_cashier) {
            this.str_cashier = str_cashier;
            return this;
        }

        public RecordCollectionReq.Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        @Override
        public RecordCollectionReq build() {
            return new RecordCollectionReq(this);
        }
    }

}
