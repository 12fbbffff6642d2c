/*
 * Immutable Wire protobuf message for a ConvertNiubi request: a user id string at tag 1, a double
 * amount at tag 2 and a comment string at tag 3. A Builder collects the values, starting either
 * from the DEFAULT_ constants or from an existing message, and build() passes them through the
 * private constructor. The public constructor takes the values directly with no defaults. equals
 * and hashCode cover all three fields, and the hash is cached after first use.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConvertNiubiReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID     = "";
    public static final Double DEFAULT_D_AMOUNT     = 0.0;
    public static final String DEFAULT_STR_COMMENT  = "";

    /**
     * 用户id
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_uid;

    /**
     * 数额
     */
    @ProtoField(tag = 2, type = Datatype.DOUBLE)
    public final Double  d_amount;

    /**
     * 备注信息
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String  str_comment;

    private ConvertNiubiReq(Builder builder) {
        this(
                builder.str_uid,
                builder.d_amount,
                builder.str_comment
            );
        // Must follow this(...), which Java requires first; hands the builder to the Message base
        // class.
        setBuilder(builder);
    }

    public ConvertNiubiReq(
            String str_uid,
            Double d_amount,
            String str_comment)
    {
        this.str_uid   = str_uid;
        this.d_amount   = d_amount;
        this.str_comment = str_comment;
    }

    @Override
    public boolean equals(Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !( o instanceof ConvertNiubiReq ) ) {
            return false;
        }
        ConvertNiubiReq the_other = (ConvertNiubiReq)o;
        // d_amount compares as a boxed Double, so 0.0 and -0.0 are unequal here and also hash
        // differently.
        return equals( str_uid, the_other.str_uid )
                && equals( d_amount, the_other.d_amount )
                && equals( str_comment, the_other.str_comment );
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if ( hashCode == 0 ) {
            // Example: str_uid "a" (hash 97) with the other fields null gives 97 * 37 * 37 =
            // 132793, which is then cached.
            hashCode = ( str_uid != null ? str_uid.hashCode() : 0 );
            hashCode = hashCode * 37 + ( d_amount != null ? d_amount.hashCode() : 0 );
            hashCode = hashCode * 37 + ( str_comment != null ? str_comment.hashCode() : 0 );
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<ConvertNiubiReq> {

        public String str_uid;
        public Double  d_amount;
        public String  str_comment;

        public Builder() {
            this.str_uid = DEFAULT_STR_UID;
            this.d_amount = DEFAULT_D_AMOUNT;
            this.str_comment = DEFAULT_STR_COMMENT;
        }

        /**
         * With a null message the early return leaves all three fields null instead of at their
         * defaults.
         */
        public Builder(ConvertNiubiReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.str_uid = message.str_uid;
            this.d_amount = message.d_amount;
            this.str_comment = message.str_comment;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        @Override
        public ConvertNiubiReq build() {
            // Creates a new message from the builder's current values; nothing is validated, so
            // null fields pass through.
            return new ConvertNiubiReq(this);
        }

    }

}
