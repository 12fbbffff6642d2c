/*
 * Immutable Wire protobuf message carrying a refund application: an id string, a uint32 record id,
 * a double amount, and strings for payee, applicant and comment. There are two ways to create one.
 * The Builder's no-arg form starts every field at the DEFAULT_ constants, and build() passes its
 * values through the private constructor. The public constructor stores whatever is passed, nulls
 * included. equals and hashCode cover all six fields, and hashCode caches its result in the field
 * inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ApplyRefundReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Starting values for the no-arg Builder; the public constructor does not apply them, so a
     * message made there can hold nulls instead.
     */
    public static final String DEFAULT_STR_PID               = "";
    /**
     * ui_record_id is uint32 on the wire but held in a signed Integer, so values from 2^31 upward
     * read as negative in Java.
     */
    public static final Integer DEFAULT_UI_RECORD_ID         = 0;
    public static final Double DEFAULT_D_MONEY              = 0.0;
    public static final String DEFAULT_STR_PAYEE             = "";
    public static final String DEFAULT_STR_APPLICANT         = "";
    public static final String DEFAULT_STR_APPLICATION_COMMENT = "";

    /**
     * Tags 1 to 6 fix the wire layout; renumbering a field would stop already encoded data from
     * decoding into the same field.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_pid;

    /**
     * 记录id
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_record_id;

    /**
     * 支付金额
     */
    @ProtoField(tag = 3, type = Datatype.DOUBLE)
    public final Double  d_money;

    /**
     * 收款人
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String  str_payee;

    /**
     * 申请人
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String  str_applicant;

    /**
     * 申请备注
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String  str_application_comment;

    /**
     * Used by build(): copies the builder's six fields through the public constructor, then hands
     * the builder to the Message base class.
     */
    private ApplyRefundReq(Builder builder) {
        this(
                builder.str_pid,
                builder.ui_record_id,
                builder.d_money,
                builder.str_payee,
                builder.str_applicant,
                builder.str_application_comment
            );
        // Runs after the delegating call because Java requires this(...) to be the first statement
        // of a constructor.
        setBuilder(builder);
    }

    /**
     * Stores each argument as given, with no defaults or checks, so a null here stays null and
     * equals and hashCode treat it as its own value.
     */
    public ApplyRefundReq(
            String str_pid,
            Integer ui_record_id,
            Double d_money,
            String str_payee,
            String str_applicant,
            String str_application_comment)
    {
        this.str_pid     = str_pid;
        this.ui_record_id = ui_record_id;
        this.d_money    = d_money;
        this.str_payee   = str_payee;
        this.str_applicant = str_applicant;
        this.str_application_comment = str_application_comment;
    }

    @Override
    public boolean equals(Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !( o instanceof ApplyRefundReq ) ) {
            return false;
        }
        ApplyRefundReq the_other = (ApplyRefundReq)o;
        // Compares fields in declaration order with the null-safe equals helper inherited from
        // Message, stopping at the first mismatch; two nulls match. d_money is a boxed Double, so
        // 0.0 and -0.0 are unequal and NaN matches NaN.
        return equals( str_pid, the_other.str_pid )
                && equals( ui_record_id, the_other.ui_record_id )
                && equals( d_money, the_other.d_money )
                && equals( str_payee, the_other.str_payee )
                && equals( str_applicant, the_other.str_applicant )
                && equals( str_application_comment, the_other.str_application_comment );
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        // Zero in the inherited field means "not yet computed", so a message whose hash really
        // comes out 0, such as one with every field null, recomputes on each call.
        if ( hashCode == 0 ) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0; int overflow wraps silently.
            hashCode = ( str_pid != null ? str_pid.hashCode() : 0 );
            hashCode = hashCode * 37 + ( ui_record_id != null ? ui_record_id.hashCode() : 0 );
            hashCode = hashCode * 37 + ( d_money != null ? d_money.hashCode() : 0 );
            hashCode = hashCode * 37 + ( str_payee != null ? str_payee.hashCode() : 0 );
            hashCode = hashCode * 37 + ( str_applicant != null ? str_applicant.hashCode() : 0 );
            hashCode = hashCode * 37 + ( str_application_comment != null ? str_application_comment.hashCode() : 0 );
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    /**
     * Mutable collector for the message; its public fields can be set directly or through the
     * chaining setters, each of which returns this.
     */
    public static final class Builder extends Message.Builder<ApplyRefundReq> {

        public String str_pid;
        public Integer ui_record_id;
        public Double  d_money;
        public String  str_payee;
        public String  str_applicant;
        public String  str_application_comment;

        /**
         * A build() with nothing set yields empty strings and zero numbers rather than nulls.
         */
        public Builder() {
            this.str_pid = DEFAULT_STR_PID;
            this.ui_record_id = DEFAULT_UI_RECORD_ID;
            this.d_money = DEFAULT_D_MONEY;
            this.str_payee = DEFAULT_STR_PAYEE;
            this.str_applicant = DEFAULT_STR_APPLICANT;
            this.str_application_comment = DEFAULT_STR_APPLICATION_COMMENT;
        }

        /**
         * Copies an existing message for editing; with a null message the early return leaves
         * every field null, not at its default.
         */
        public Builder(ApplyRefundReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.str_pid = message.str_pid;
            this.ui_record_id = message.ui_record_id;
            this.d_money = message.d_money;
            this.str_payee = message.str_payee;
            this.str_applicant = message.str_applicant;
            this.str_application_comment = message.str_application_comment;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_record_id(Integer ui_record_id) {
            this.ui_record_id = ui_record_id;
            return this;
        }

        public Builder d_money(Double d_money) {
            this.d_money = d_money;
            return this;
        }

        public Builder str_payee(String str_payee) {
            this.str_payee = str_payee;
            return this;
        }

        public Builder str_applicant(String str_applicant) {
            this.str_applicant = str_applicant;
            return this;
        }

        public Builder str_application_comment(String str_application_comment) {
            this.str_application_comment = str_application_comment;
            return this;
        }

        @Override
        public ApplyRefundReq build() {
            // Each call creates a new message from the builder's values at that moment, so later
            // setter calls do not change messages already built.
            return new ApplyRefundReq(this);
        }

    }

}
