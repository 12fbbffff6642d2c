/*
 * Immutable Wire protobuf message for an EarnNiubi request with seven fields at tags 1 to 7, in
 * this order: user id, uint32 position id, an id string, uint32 item id, double amount, an extra
 * string and a comment. Values reach it through the Builder, whose no-arg form starts from the
 * DEFAULT_ constants, or through the public constructor, which keeps nulls. equals compares all
 * seven fields in order. hashCode folds them together with a multiplier of 37 and caches the
 * result in the field inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class EarnNiubiReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID       = "";
    /**
     * ui_position_id and ui_item_id are uint32 on the wire but held in a signed Integer, so values
     * from 2^31 upward read as negative in Java.
     */
    public static final Integer DEFAULT_UI_POSITION_ID = 0;
    public static final String DEFAULT_STR_PID       = "";
    public static final Integer DEFAULT_UI_ITEM_ID    = 0;
    public static final Double DEFAULT_D_AMOUNT      = 0.0;
    public static final String DEFAULT_STR_EXTRA_FIELD = "";
    public static final String DEFAULT_STR_COMMENT    = "";

    /**
     * 用户id
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_uid;

    /**
     * 操作位置id
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_position_id;

    /**
     * str_pid at tag 3 and str_extra_field at tag 6 carry no doc comment; this class places no
     * rule on their content.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_pid;

    /**
     * 细节id
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_item_id;

    /**
     * 数额
     */
    @ProtoField(tag = 5, type = Datatype.DOUBLE)
    public final Double  d_amount;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String  str_extra_field;

    /**
     * 备注信息
     */
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String  str_comment;

    /**
     * Used by build(): routes the builder's seven fields through the public constructor in tag
     * order.
     */
    private EarnNiubiReq(Builder builder) {
        this(
                builder.str_uid,
                builder.ui_position_id,
                builder.str_pid,
                builder.ui_item_id,
                builder.d_amount,
                builder.str_extra_field,
                builder.str_comment
            );
        // Must follow this(...), which Java requires first; hands the builder to the Message base
        // class.
        setBuilder(builder);
    }

    /**
     * Parameters follow tag order. Two are Integer and four are String, so swapping two of the
     * same type still compiles; the Builder's named setters avoid that risk.
     */
    public EarnNiubiReq(
            String str_uid,
            Integer ui_position_id,
            String str_pid,
            Integer ui_item_id,
            Double d_amount,
            String str_extra_field,
            String str_comment)
    {
        this.str_uid       = str_uid;
        this.ui_position_id = ui_position_id;
        this.str_pid       = str_pid;
        this.ui_item_id    = ui_item_id;
        this.d_amount      = d_amount;
        this.str_extra_field = str_extra_field;
        this.str_comment    = str_comment;
    }

    @Override
    public boolean equals(Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !( o instanceof EarnNiubiReq ) ) {
            return false;
        }
        EarnNiubiReq the_other = (EarnNiubiReq)o;
        // Uses the null-safe equals helper from Message and stops at the first differing field;
        // d_amount follows Double.equals, so 0.0 and -0.0 differ.
        return equals( str_uid, the_other.str_uid )
                && equals( ui_position_id, the_other.ui_position_id )
                && equals( str_pid, the_other.str_pid )
                && equals( ui_item_id, the_other.ui_item_id )
                && equals( d_amount, the_other.d_amount )
                && equals( str_extra_field, the_other.str_extra_field )
                && equals( str_comment, the_other.str_comment );
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        // Zero means "not yet computed"; a message whose combined hash lands on 0 is recomputed on
        // each call.
        if ( hashCode == 0 ) {
            hashCode = ( str_uid != null ? str_uid.hashCode() : 0 );
            hashCode = hashCode * 37 + ( ui_position_id != null ? ui_position_id.hashCode() : 0 );
            hashCode = hashCode * 37 + ( str_pid != null ? str_pid.hashCode() : 0 );
            hashCode = hashCode * 37 + ( ui_item_id != null ? ui_item_id.hashCode() : 0 );
            hashCode = hashCode * 37 + ( d_amount != null ? d_amount.hashCode() : 0 );
            hashCode = hashCode * 37 + ( str_extra_field != null ? str_extra_field.hashCode() : 0 );
            hashCode = hashCode * 37 + ( str_comment != null ? str_comment.hashCode() : 0 );
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    /**
     * Mutable collector; its public fields can be assigned directly or through the chaining
     * setters, each of which returns this.
     */
    public static final class Builder extends Message.Builder<EarnNiubiReq> {

        public String str_uid;
        public Integer ui_position_id;
        public String str_pid;
        public Integer ui_item_id;
        public Double  d_amount;
        public String  str_extra_field;
        public String  str_comment;

        /**
         * Starting here means an unset field builds as an empty string or zero, never null.
         */
        public Builder() {
            this.str_uid = DEFAULT_STR_UID;
            this.ui_position_id = DEFAULT_UI_POSITION_ID;
            this.str_pid = DEFAULT_STR_PID;
            this.ui_item_id = DEFAULT_UI_ITEM_ID;
            this.d_amount = DEFAULT_D_AMOUNT;
            this.str_extra_field = DEFAULT_STR_EXTRA_FIELD;
            this.str_comment = DEFAULT_STR_COMMENT;
        }

        /**
         * With a null message the early return leaves all seven fields null rather than at their
         * defaults.
         */
        public Builder(EarnNiubiReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.str_uid = message.str_uid;
            this.ui_position_id = message.ui_position_id;
            this.str_pid = message.str_pid;
            this.ui_item_id = message.ui_item_id;
            this.d_amount = message.d_amount;
            this.str_extra_field = message.str_extra_field;
            this.str_comment = message.str_comment;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder ui_position_id(Integer ui_position_id) {
            this.ui_position_id = ui_position_id;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_item_id(Integer ui_item_id) {
            this.ui_item_id = ui_item_id;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder str_extra_field(String str_extra_field) {
            this.str_extra_field = str_extra_field;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        @Override
        public EarnNiubiReq build() {
            // Each call creates a new message from the builder's values at that moment; later
            // setter calls do not affect messages already built.
            return new EarnNiubiReq(this);
        }

    }

}
