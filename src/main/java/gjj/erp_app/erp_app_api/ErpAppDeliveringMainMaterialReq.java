/*
 * Immutable Wire protocol-buffer message holding one id string, one comment string and two
 * repeated string lists, built through its nested Builder. The Builder's setters fill its public
 * mutable fields, and build() hands the builder to a private constructor. That constructor
 * delegates to the public one and then calls setBuilder. equals and hashCode both cover all four
 * fields, and the hash is computed lazily into the inherited hashCode field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppDeliveringMainMaterialReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_DID = "";
    public static final String DEFAULT_STR_COMMENT = "";
    /**
     * Empty lists named as the defaults of the two repeated fields; the Builder does not use them
     * and leaves its own list fields null until a setter runs.
     */
    public static final List<String> DEFAULT_RPT_STR_CATEGORY_NAMES = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_ATTACHMENT_URLS = Collections.emptyList();

    /**
     * Tag numbers identify each field in the encoded bytes, so renumbering a field breaks exchange
     * with peers built against the old numbers.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_did;

    @ProtoField(tag = 2, type = STRING)
    public final String str_comment;

    /**
     * REPEATED makes the field a list of STRING values, which is why the Java type is List<String>
     * rather than String.
     */
    @ProtoField(tag = 3, type = STRING, label = REPEATED)
    public final List<String> rpt_str_category_names;

    @ProtoField(tag = 4, type = STRING, label = REPEATED)
    public final List<String> rpt_str_attachment_urls;

    public ErpAppDeliveringMainMaterialReq(String str_did, String str_comment, List<String> rpt_str_category_names, List<String> rpt_str_attachment_urls) {
        this.str_did = str_did;
        this.str_comment = str_comment;
        // The two lists go through the inherited immutableCopyOf, while the two strings are stored
        // exactly as passed.
        this.rpt_str_category_names = immutableCopyOf(rpt_str_category_names);
        this.rpt_str_attachment_urls = immutableCopyOf(rpt_str_attachment_urls);
    }

    private ErpAppDeliveringMainMaterialReq(Builder builder) {
        this(builder.str_did, builder.str_comment, builder.rpt_str_category_names, builder.rpt_str_attachment_urls);
        // setBuilder can only run after this(...), because Java requires the delegating call to
        // come first, so every field is already set when the builder is handed over.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof turns away null and every other type; the class is final, so no subclass can
        // make the check asymmetric.
        if (!(o instanceof ErpAppDeliveringMainMaterialReq)) return false;
        ErpAppDeliveringMainMaterialReq other = (ErpAppDeliveringMainMaterialReq) o;
        return equals(str_did, other.str_did)
                && equals(str_comment, other.str_comment)
                && equals(rpt_str_category_names, other.rpt_str_category_names)
                && equals(rpt_str_attachment_urls, other.rpt_str_attachment_urls);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero doubles as "not yet computed", so a message whose hash really is 0 is recomputed on
        // every call instead of being cached.
        if (result == 0) {
            result = str_did != null ? str_did.hashCode() : 0;
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            // A null list adds 1, the same as an empty list's List.hashCode. With both strings
            // empty, null and empty lists both give ((0*37+0)*37+1)*37+1 = 38.
            result = result * 37 + (rpt_str_category_names != null ? rpt_str_category_names.hashCode() : 1);
            result = result * 37 + (rpt_str_attachment_urls != null ? rpt_str_attachment_urls.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppDeliveringMainMaterialReq> {

        public String str_did = ErpAppDeliveringMainMaterialReq.DEFAULT_STR_DID;
        public String str_comment = ErpAppDeliveringMainMaterialReq.DEFAULT_STR_COMMENT;
        /**
         * Unlike the string fields, these start null rather than at the DEFAULT_ lists.
         */
        public List<String> rpt_str_category_names;
        public List<String> rpt_str_attachment_urls;

        public Builder() {
        }

        public Builder(ErpAppDeliveringMainMaterialReq message) {
            super(message);
            // super(message) must run first, so a null check can only come after it; a null
            // message leaves the builder at its defaults.
            if (message == null) return;
            this.str_did = message.str_did;
            this.str_comment = message.str_comment;
            // Lists are taken through copyOf, while the strings are shared with the source
            // message. Setting a field to null on the copied message carries that null over and
            // replaces the default.
            this.rpt_str_category_names = copyOf(message.rpt_str_category_names);
            this.rpt_str_attachment_urls = copyOf(message.rpt_str_attachment_urls);
        }

        public Builder str_did(String str_did) {
            this.str_did = str_did;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        public Builder rpt_str_category_names(List<String> rpt_str_category_names) {
            // Only the list setters pass their argument through checkForNulls; the string setters
            // store any value, null included.
            this.rpt_str_category_names = checkForNulls(rpt_str_category_names);
            return this;
        }

        public Builder rpt_str_attachment_urls(List<String> rpt_str_attachment_urls) {
            this.rpt_str_attachment_urls = checkForNulls(rpt_str_attachment_urls);
            return this;
        }

        @Override
        public ErpAppDeliveringMainMaterialReq build() {
            return new ErpAppDeliveringMainMaterialReq(this);
        }
    }
}
