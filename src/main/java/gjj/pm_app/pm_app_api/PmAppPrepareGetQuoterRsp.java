/*
 * Wire message answering a quoter preparation request with a PrepareQuoterType and two repeated
 * string lists, rpt_str_url_quotation and rpt_str_name_quotation. The Builder collects the values,
 * the private constructor passes them to the public one, which stores both lists through
 * immutableCopyOf, and equals and hashCode cover all three fields in declaration order.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PmAppPrepareGetQuoterRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Declared default; the no-arg Builder does not assign it, so a message built without calling
     * e_type() holds null.
     */
    public static final PrepareQuoterType DEFAULT_E_TYPE = PrepareQuoterType.PREPARE_QUOTER_TYPE_URL;
    public static final List<String> DEFAULT_RPT_STR_URL_QUOTATION = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_NAME_QUOTATION = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.ENUM)
    public final PrepareQuoterType e_type;

    /**
     * REPEATED means each list element goes out as its own occurrence of tag 2 on the wire.
     */
    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> rpt_str_url_quotation;

    @ProtoField(tag = 3, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> rpt_str_name_quotation;

    private PmAppPrepareGetQuoterRsp(Builder builder) {
        this(builder.e_type, builder.rpt_str_url_quotation, builder.rpt_str_name_quotation);
        setBuilder(builder);
    }

    public PmAppPrepareGetQuoterRsp(PrepareQuoterType e_type, List<String> rpt_str_url_quotation, List<String> rpt_str_name_quotation) {
        this.e_type = e_type;
        this.rpt_str_url_quotation = immutableCopyOf(rpt_str_url_quotation);
        this.rpt_str_name_quotation = immutableCopyOf(rpt_str_name_quotation);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PmAppPrepareGetQuoterRsp)) return false;
        PmAppPrepareGetQuoterRsp o = (PmAppPrepareGetQuoterRsp) obj;
        return equals(e_type, o.e_type)
                && equals(rpt_str_url_quotation, o.rpt_str_url_quotation)
                && equals(rpt_str_name_quotation, o.rpt_str_name_quotation);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An enum's hashCode is Object's identity hash, so the cached value is not stable
            // across JVM runs and is not meaningful outside this process.
            result = e_type != null ? e_type.hashCode() : 0;
            // A null list contributes 1, the same as an empty list, whose List.hashCode is 1.
            result = result * 37 + (rpt_str_url_quotation != null ? rpt_str_url_quotation.hashCode() : 1);
            result = result * 37 + (rpt_str_name_quotation != null ? rpt_str_name_quotation.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppPrepareGetQuoterRsp> {

        public PrepareQuoterType e_type;
        public List<String> rpt_str_url_quotation;
        public List<String> rpt_str_name_quotation;

        /**
         * All three fields start null here, unlike the scalar defaults set by the other request
         * builders.
         */
        public Builder() {
        }

        public Builder(PmAppPrepareGetQuoterRsp message) {
            super(message);
            if (message == null) return;
            this.e_type = message.e_type;
            // The lists pass through copyOf while e_type is shared directly, since enum constants
            // are singletons.
            this.rpt_str_url_quotation = copyOf(message.rpt_str_url_quotation);
            this.rpt_str_name_quotation = copyOf(message.rpt_str_name_quotation);
        }

        public Builder e_type(PrepareQuoterType e_type) {
            this.e_type = e_type;
            return this;
        }

        public Builder rpt_str_url_quotation(List<String> rpt_str_url_quotation) {
            this.rpt_str_url_quotation = checkForNulls(rpt_str_url_quotation);
            return this;
        }

        public Builder rpt_str_name_quotation(List<String> rpt_str_name_quotation) {
            this.rpt_str_name_quotation = checkForNulls(rpt_str_name_quotation);
            return this;
        }

        @Override
        public PmAppPrepareGetQuoterRsp build() {
            return new PmAppPrepareGetQuoterRsp(this);
        }
    }
}
