/*
 * Immutable Wire protobuf message with a str_pid string, a comment string and a repeated list of
 * category-name strings, encoded as fields 1, 2 and 3. Callers fill a Builder, whose two string
 * fields start at the DEFAULT constants. build() then goes through the private constructor into
 * the public one, so both ways of creating a message store the list the same way. equals and
 * hashCode cover the same three fields in the same order, and the hash is cached in Message's
 * inherited hashCode field after the first call.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppStartMainMaterialDeliveryReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_COMMENT = "";
    public static final List<String> DEFAULT_RPT_STR_CATEGORY_NAMES = Collections.emptyList();

    /**
     * Tag numbers are the protobuf field numbers on the wire; changing one stops peers that use
     * the old number from decoding this field.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_comment;

    /**
     * REPEATED makes the list travel as zero or more separate tag-3 strings, not as one joined
     * value.
     */
    @ProtoField(tag = 3, type = STRING, label = REPEATED)
    public final List<String> rpt_str_category_names;

    public PmAppStartMainMaterialDeliveryReq(String str_pid, String str_comment, List<String> rpt_str_category_names) {
        this.str_pid = str_pid;
        this.str_comment = str_comment;
        // Only the list goes through Message's immutableCopyOf; the two strings are kept exactly
        // as passed, null included.
        this.rpt_str_category_names = immutableCopyOf(rpt_str_category_names);
    }

    private PmAppStartMainMaterialDeliveryReq(Builder builder) {
        this(builder.str_pid, builder.str_comment, builder.rpt_str_category_names);
        // Runs only after this(...) has assigned every field, and hands the builder to Message's
        // setBuilder.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppStartMainMaterialDeliveryReq)) return false;
        PmAppStartMainMaterialDeliveryReq other = (PmAppStartMainMaterialDeliveryReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_comment, other.str_comment)
                && equals(rpt_str_category_names, other.rpt_str_category_names);
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash has not been computed yet; because every field is final, a
        // cached value stays valid. If the computed sum is itself 0, it is never cached and is
        // worked out again on each call.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            // A null list adds 1 rather than 0. For example, a null pid, a null comment and an
            // empty list (whose List hash is 1) give 0, then 0*37+0=0, then 0*37+1=1.
            result = result * 37 + (rpt_str_category_names != null ? rpt_str_category_names.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Its fields are public and mutable and can be set directly or through the chained setters;
     * build() reads them as they stand at that moment.
     */
    public static final class Builder extends Message.Builder<PmAppStartMainMaterialDeliveryReq> {

        public String str_pid = PmAppStartMainMaterialDeliveryReq.DEFAULT_STR_PID;
        public String str_comment = PmAppStartMainMaterialDeliveryReq.DEFAULT_STR_COMMENT;
        /**
         * Starts null, unlike the two string fields, which start at their DEFAULT constants.
         */
        public List<String> rpt_str_category_names;

        public Builder() {
        }

        public Builder(PmAppStartMainMaterialDeliveryReq message) {
            super(message);
            // With a null message only the base Builder constructor runs, and the fields keep
            // their defaults.
            if (message == null) return;
            str_pid = message.str_pid;
            str_comment = message.str_comment;
            rpt_str_category_names = copyOf(message.rpt_str_category_names);
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        public Builder rpt_str_category_names(List<String> rpt_str_category_names) {
            // Stored after passing through Message.Builder's checkForNulls, not as handed in.
            this.rpt_str_category_names = checkForNulls(rpt_str_category_names);
            return this;
        }

        @Override
        public PmAppStartMainMaterialDeliveryReq build() {
            return new PmAppStartMainMaterialDeliveryReq(this);
        }
    }
}
