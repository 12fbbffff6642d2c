/*
 * Immutable Wire protobuf message for a GetNiubiBillboard request, holding a user id string at tag
 * 1 and a uint32 position id at tag 2. The Builder starts from the DEFAULT_ constants or copies an
 * existing message, and build() passes its values through the private constructor. The public
 * constructor stores its arguments unchanged, nulls included. equals compares both fields, and
 * hashCode caches a combined hash in the field inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetNiubiBillboardReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID       = "";
    /**
     * ui_position_id is uint32 on the wire but held in a signed Integer, so values from 2^31
     * upward read as negative in Java.
     */
    public static final Integer DEFAULT_UI_POSITION_ID = 0;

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

    private GetNiubiBillboardReq(Builder builder) {
        this(
                builder.str_uid,
                builder.ui_position_id
            );
        // Must follow this(...), which Java requires first; hands the builder to the Message base
        // class.
        setBuilder(builder);
    }

    public GetNiubiBillboardReq(
            String str_uid,
            Integer ui_position_id)
    {
        this.str_uid       = str_uid;
        this.ui_position_id = ui_position_id;
    }

    @Override
    public boolean equals(Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !( o instanceof GetNiubiBillboardReq ) ) {
            return false;
        }
        GetNiubiBillboardReq the_other = (GetNiubiBillboardReq)o;
        // Uses the null-safe equals helper from Message, so two null fields match and a null never
        // equals a non-null value.
        return equals( str_uid, the_other.str_uid )
                && equals( ui_position_id, the_other.ui_position_id );
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if ( hashCode == 0 ) {
            // Example: str_uid "a" (hash 97) and ui_position_id 2 give 97 * 37 + 2 = 3591, which
            // is stored so later calls return it directly.
            hashCode = ( str_uid != null ? str_uid.hashCode() : 0 );
            hashCode = hashCode * 37 + ( ui_position_id != null ? ui_position_id.hashCode() : 0 );
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<GetNiubiBillboardReq> {

        public String str_uid;
        public Integer ui_position_id;

        public Builder() {
            this.str_uid = DEFAULT_STR_UID;
            this.ui_position_id = DEFAULT_UI_POSITION_ID;
        }

        /**
         * With a null message the early return leaves both fields null rather than at their
         * defaults.
         */
        public Builder(GetNiubiBillboardReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.str_uid = message.str_uid;
            this.ui_position_id = message.ui_position_id;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder ui_position_id(Integer ui_position_id) {
            this.ui_position_id = ui_position_id;
            return this;
        }

        @Override
        public GetNiubiBillboardReq build() {
            // Creates a new message from the builder's current values; later setter calls do not
            // change it.
            return new GetNiubiBillboardReq(this);
        }

    }

}
