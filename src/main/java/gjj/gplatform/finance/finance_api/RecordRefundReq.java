/*
 * Holds six optional values as an immutable Wire message: the strings str_finance_id, str_auditor
 * and str_audit_comment and the UINT32 fields ui_status, ui_transaction_type and
 * ui_transaction_time. Values enter through a Builder whose fields start at the DEFAULT_
 * constants, and build() routes the builder through the private constructor into the public one.
 * equals and hashCode cover all six fields, and hashCode caches its result in the field inherited
 * from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RecordRefundReq extends Message {

    public static final String DEFAULT_STR_FINANCE_ID = "";
    /**
     * None of the DEFAULT_ constants is null, so a Builder left untouched builds a message with no
     * null fields.
     */
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final Integer DEFAULT_UI_TRANSACTION_TYPE = 0;
    public static final Integer DEFAULT_UI_TRANSACTION_TIME = 0;
    public static final String DEFAULT_STR_AUDITOR = "";
    public static final String DEFAULT_STR_AUDIT_COMMENT = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_finance_id;
    /**
     * UINT32 fields are held in a Java Integer, so wire values above Integer.MAX_VALUE read back
     * here as negative numbers.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_status;
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_transaction_type;
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_transaction_time;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String str_auditor;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String str_audit_comment;

    /**
     * No defaults are applied here; a null argument stays null in the message and counts as 0 in
     * hashCode.
     */
    public RecordRefundReq(String str_finance_id, Integer ui_status, Integer ui_transaction_type, Integer ui_transaction_time, String str_auditor, String str_audit_comment) {
        this.str_finance_id = str_finance_id;
        this.ui_status = ui_status;
        this.ui_transaction_type = ui_transaction_type;
        this.ui_transaction_time = ui_transaction_time;
        this.str_auditor = str_auditor;
        this.str_audit_comment = str_audit_comment;
    }

    private RecordRefundReq(RecordRefundReq.Builder builder) {
        this(builder.str_finance_id, builder.ui_status, builder.ui_transaction_type, builder.ui_transaction_time, builder.str_auditor, builder.str_audit_comment);
        // setBuilder is called only after the delegated constructor has set the six fields,
        // handing the builder to the Message base class.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RecordRefundReq)) return false;
        RecordRefundReq o = (RecordRefundReq) obj;
        return equals(str_finance_id, o.str_finance_id)
                && equals(ui_status, o.ui_status)
                && equals(ui_transaction_type, o.ui_transaction_type)
                && equals(ui_transaction_time, o.ui_transaction_time)
                && equals(str_auditor, o.str_auditor)
                && equals(str_audit_comment, o.str_audit_comment);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed, so the block also reruns for
        // any message whose hash happens to be 0.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null as 0; for
            // example ui_status 2 with every other field null gives 0, 2, 74, 2738, 101306,
            // 3748322.
            result = str_finance_id != null ? str_finance_id.hashCode() : 0;
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (ui_transaction_type != null ? ui_transaction_type.hashCode() : 0);
            result = result * 37 + (ui_transaction_time != null ? ui_transaction_time.hashCode() : 0);
            result = result * 37 + (str_auditor != null ? str_auditor.hashCode() : 0);
            result = result * 37 + (str_audit_comment != null ? str_audit_comment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder fields are public and the setters return the builder for chaining; build() copies
     * the current values into a new message each time it is called.
     */
    public static final class Builder extends Message.Builder<RecordRefundReq> {

        public String str_finance_id = DEFAULT_STR_FINANCE_ID;
        public Integer ui_status = DEFAULT_UI_STATUS;
        public Integer ui_transaction_type = DEFAULT_UI_TRANSACTION_TYPE;
        public Integer ui_transaction_time = DEFAULT_UI_TRANSACTION_TIME;
        public String str_auditor = DEFAULT_STR_AUDITOR;
        public String str_audit_comment = DEFAULT_STR_AUDIT_COMMENT;

        public Builder() {
        }

        public Builder(RecordRefundReq message) {
            super(message);
            // A null message returns right after super(message), keeping the DEFAULT_ starting
            // values.
            if (message == null) return;
            this.str_finance_id = message.str_finance_id;
            this.ui_status = message.ui_status;
            this.ui_transaction_type = message.ui_transaction_type;
            this.ui_transaction_time = message.ui_transaction_time;
            this.str_auditor = message.str_auditor;
            this.str_audit_comment = message.str_audit_comment;
        }

        public RecordRefundReq.Builder str_finance_id(String str_finance_id) {
            this.str_finance_id = str_finance_id;
            return this;
        }

        public RecordRefundReq.Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        public RecordRefundReq.Builder ui_transaction_type(Integer ui_transaction_type) {
            this.ui_transaction_type = ui_transaction_type;
            return this;
        }

        public RecordRefundReq.Builder ui_transaction_time(Integer ui_transaction_time) {
            this.ui_transaction_time = ui_transaction_time;
            return this;
        }

        public RecordRefundReq.Builder str_auditor(String str_auditor) {
            this.str_auditor = str_auditor;
            return this;
        }

        public RecordRefundReq.Builder str_audit_comment(String str_audit_comment) {
            this.str_audit_comment = str_audit_comment;
            return this;
        }

        @Override
        public RecordRefundReq build() {
            return new RecordRefundReq(this);
        }
    }

}
