/*
 * Immutable Wire request message confirming arrival of main materials: an id string, a delivery
 * result enum from pm_app_comm, a comment, and a repeated list of attachment URLs. Callers fill a
 * Builder, whose build passes its fields to the public constructor, and that stores the URL list
 * via immutableCopyOf. Builder starts strings at "" while the result enum and the URL list start
 * at null. equals compares all four fields; hashCode mixes them with multiplier 37 and caches the
 * result in the inherited field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecordResult;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppArrivalConfirmMainMaterialReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_DID = "";
    /**
     * Declared default result; Builder's e_result does not start from it and stays null until set.
     */
    public static final MainMaterialDeliveryRecordResult DEFAULT_E_RESULT = MainMaterialDeliveryRecordResult.MAIN_MATERIAL_DELIVERY_RECORD_RESULT_NORMAL;
    public static final String DEFAULT_STR_COMMENT = "";
    /**
     * Empty-list default for the URLs; the builder list begins at null instead.
     */
    public static final List<String> DEFAULT_RPT_STR_ATTACHMENT_URLS = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_did;

    @ProtoField(tag = 2, type = ENUM)
    public final MainMaterialDeliveryRecordResult e_result;

    /**
     * 备注
     */
    @ProtoField(tag = 3, type = STRING)
    public final String str_comment;

    /**
     * Repeated string field: each list element is one URL string on the wire under tag 4.
     */
    @ProtoField(tag = 4, type = STRING, label = REPEATED)
    public final List<String> rpt_str_attachment_urls;

    public PmAppArrivalConfirmMainMaterialReq(String str_did, MainMaterialDeliveryRecordResult e_result, String str_comment, List<String> rpt_str_attachment_urls) {
        this.str_did = str_did;
        this.e_result = e_result;
        this.str_comment = str_comment;
        // Only the list is routed through immutableCopyOf; the scalars are stored as passed.
        this.rpt_str_attachment_urls = immutableCopyOf(rpt_str_attachment_urls);
    }

    private PmAppArrivalConfirmMainMaterialReq(Builder builder) {
        this(builder.str_did, builder.e_result, builder.str_comment, builder.rpt_str_attachment_urls);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Final class, so instanceof accepts only this type and is false for null.
        if (!(o instanceof PmAppArrivalConfirmMainMaterialReq)) return false;
        PmAppArrivalConfirmMainMaterialReq other = (PmAppArrivalConfirmMainMaterialReq) o;
        return equals(str_did, other.str_did)
                && equals(e_result, other.e_result)
                && equals(str_comment, other.str_comment)
                && equals(rpt_str_attachment_urls, other.rpt_str_attachment_urls);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_did != null ? str_did.hashCode() : 0;
            // Enum hashCode is identity-based, so this hash can vary between JVM runs when
            // e_result is set.
            result = result * 37 + (e_result != null ? e_result.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            // A null or empty URL list both contribute 1; e.g. did "", null result, comment "",
            // empty list: ((0*37+0)*37+0)*37+1 = 1.
            result = result * 37 + (rpt_str_attachment_urls != null ? rpt_str_attachment_urls.hashCode() : 1);
            // Cached; 0 stays the "not computed" mark, so a true hash of 0 is recomputed on each
            // call.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppArrivalConfirmMainMaterialReq> {

        public String str_did = PmAppArrivalConfirmMainMaterialReq.DEFAULT_STR_DID;
        /**
         * No starting value, so a request built without e_result(...) carries null.
         */
        public MainMaterialDeliveryRecordResult e_result;
        public String str_comment = PmAppArrivalConfirmMainMaterialReq.DEFAULT_STR_COMMENT;
        public List<String> rpt_str_attachment_urls;

        public Builder() {
        }

        public Builder(PmAppArrivalConfirmMainMaterialReq message) {
            super(message);
            // Null source: strings keep "" and the enum and list stay null.
            if (message == null) return;
            str_did = message.str_did;
            e_result = message.e_result;
            str_comment = message.str_comment;
            // copyOf gives the builder its own list instead of the message's field, so editing it
            // through the builder leaves the source message as it was.
            rpt_str_attachment_urls = copyOf(message.rpt_str_attachment_urls);
        }

        public Builder str_did(String str_did) {
            this.str_did = str_did;
            return this;
        }

        public Builder e_result(MainMaterialDeliveryRecordResult e_result) {
            this.e_result = e_result;
            return this;
        }

        /**
         * 备注
         */
        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        public Builder rpt_str_attachment_urls(List<String> rpt_str_attachment_urls) {
            // The list is checked by checkForNulls here and copied by immutableCopyOf later in the
            // constructor.
            this.rpt_str_attachment_urls = checkForNulls(rpt_str_attachment_urls);
            return this;
        }

        @Override
        public PmAppArrivalConfirmMainMaterialReq build() {
            return new PmAppArrivalConfirmMainMaterialReq(this);
        }
    }
}
