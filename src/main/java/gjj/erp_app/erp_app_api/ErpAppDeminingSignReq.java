/*
 * Immutable Wire message with a UINT32 id and two strings, assembled through its nested Builder.
 * The Builder starts from the DEFAULT_ values, and build() runs the public constructor through a
 * private one. setBuilder is called afterwards, and equals and hashCode cover all three fields.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppDeminingSignReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * A builder left untouched yields 0, "" and "", which all hash to 0, so the lazily cached hash
     * is never stored for that message.
     */
    public static final Integer DEFAULT_UI_DEMINING_ID = 0;
    public static final String DEFAULT_STR_SIGNATURE_COMMENT = "";
    public static final String DEFAULT_STR_SIGNATURE_URL = "";

    /**
     * UINT32 on the wire but held in a signed Integer, so unsigned values above Integer.MAX_VALUE
     * appear negative in Java.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_demining_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_signature_comment;

    @ProtoField(tag = 3, type = STRING)
    public final String str_signature_url;

    public ErpAppDeminingSignReq(Integer ui_demining_id, String str_signature_comment, String str_signature_url) {
        this.ui_demining_id = ui_demining_id;
        this.str_signature_comment = str_signature_comment;
        this.str_signature_url = str_signature_url;
    }

    private ErpAppDeminingSignReq(Builder builder) {
        this(builder.ui_demining_id, builder.str_signature_comment, builder.str_signature_url);
        // Runs after this(...) has set every field, as Java demands the delegating call first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppDeminingSignReq)) return false;
        ErpAppDeminingSignReq other = (ErpAppDeminingSignReq) o;
        // Each field is compared through the inherited two-argument equals helper, in declaration
        // order, and the chain stops at the first mismatch.
        return equals(ui_demining_id, other.ui_demining_id)
                && equals(str_signature_comment, other.str_signature_comment)
                && equals(str_signature_url, other.str_signature_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means "not computed yet". For example, ui_demining_id 5 with both strings empty
        // gives (5*37+0)*37+0 = 6845, which is then cached.
        if (result == 0) {
            result = ui_demining_id != null ? ui_demining_id.hashCode() : 0;
            result = result * 37 + (str_signature_comment != null ? str_signature_comment.hashCode() : 0);
            result = result * 37 + (str_signature_url != null ? str_signature_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppDeminingSignReq> {

        public Integer ui_demining_id = ErpAppDeminingSignReq.DEFAULT_UI_DEMINING_ID;
        public String str_signature_comment = ErpAppDeminingSignReq.DEFAULT_STR_SIGNATURE_COMMENT;
        public String str_signature_url = ErpAppDeminingSignReq.DEFAULT_STR_SIGNATURE_URL;

        public Builder() {
        }

        public Builder(ErpAppDeminingSignReq message) {
            super(message);
            // A null message leaves the DEFAULT_ values in place; the null check follows
            // super(message) because that call must come first.
            if (message == null) return;
            this.ui_demining_id = message.ui_demining_id;
            this.str_signature_comment = message.str_signature_comment;
            this.str_signature_url = message.str_signature_url;
        }

        /**
         * Setters store any value, null included, and return the builder so calls can be chained
         * before build().
         */
        public Builder ui_demining_id(Integer ui_demining_id) {
            this.ui_demining_id = ui_demining_id;
            return this;
        }

        public Builder str_signature_comment(String str_signature_comment) {
            this.str_signature_comment = str_signature_comment;
            return this;
        }

        public Builder str_signature_url(String str_signature_url) {
            this.str_signature_url = str_signature_url;
            return this;
        }

        @Override
        public ErpAppDeminingSignReq build() {
            return new ErpAppDeminingSignReq(this);
        }
    }
}
