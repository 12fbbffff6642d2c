/*
 * Holds the reply to an engineering-change detail request as an immutable protobuf message. It
 * carries one EngineeringChangeSummary, lists of product base summaries, confirmations and related
 * contacts, a double amount and a status name, each under a fixed tag. Callers fill the nested
 * Builder through its chained setters and call build(), which goes through the private constructor
 * into the public one, where each list is wrapped by immutableCopyOf. equals and hashCode cover
 * all six fields, and the hash is computed once and kept in the inherited hashCode field. The
 * Builder(message) constructor runs the other way, loading a message's values back into a builder
 * for changes.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.user_app.user_app_comm.EngineeringChangeConfirmation;
import gjj.user_app.user_app_comm.EngineeringChangeSummary;
import gjj.user_app.user_app_comm.EngineeringProductBaseSummary;
import gjj.user_app.user_app_comm.ProjectRelatedContacts;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetEngineeringChangeDetailRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Empty-list defaults for the three repeated fields sit beside scalar defaults of 0 for the
     * amount and an empty status name; the Builder starts its amount and status from the scalar
     * ones.
     */
    public static final List<EngineeringProductBaseSummary> DEFAULT_RPT_ENGINEERING_PRODUCT_BASE_SUMMARY = Collections.emptyList();
    public static final Double DEFAULT_D_DETAIL_AMOUNT = 0D;
    public static final List<EngineeringChangeConfirmation> DEFAULT_RPT_ENGINEERING_CHANGE_CONFIRMATION = Collections.emptyList();
    public static final String DEFAULT_STR_STATUS_NAME = "";
    public static final List<ProjectRelatedContacts> DEFAULT_RPT_PROJECT_RELATED_CONTACT = Collections.emptyList();

    /**
     * Tags 1 to 6 identify each field in the encoded bytes, so renumbering one breaks decoding
     * between peers built from different definitions; the Java field names play no part on the
     * wire.
     */
    @ProtoField(tag = 1)
    public final EngineeringChangeSummary msg_engineering_change_summary;

    @ProtoField(tag = 2, label = REPEATED, messageType = EngineeringProductBaseSummary.class)
    public final List<EngineeringProductBaseSummary> rpt_engineering_product_base_summary;

    /**
     * Boxed so that null can stand for an amount that was never set, as distinct from 0.0.
     */
    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_detail_amount;

    @ProtoField(tag = 4, label = REPEATED, messageType = EngineeringChangeConfirmation.class)
    public final List<EngineeringChangeConfirmation> rpt_engineering_change_confirmation;

    @ProtoField(tag = 5, type = STRING)
    public final String str_status_name;

    @ProtoField(tag = 6, label = REPEATED, messageType = ProjectRelatedContacts.class)
    public final List<ProjectRelatedContacts> rpt_project_related_contact;

    public PmAppGetEngineeringChangeDetailRsp(EngineeringChangeSummary msg_engineering_change_summary, List<EngineeringProductBaseSummary> rpt_engineering_product_base_summary, Double d_detail_amount, List<EngineeringChangeConfirmation> rpt_engineering_change_confirmation, String str_status_name, List<ProjectRelatedContacts> rpt_project_related_contact) {
        this.msg_engineering_change_summary = msg_engineering_change_summary;
        // Only the three lists go through immutableCopyOf; the nested summary and the scalar
        // fields are stored as given.
        this.rpt_engineering_product_base_summary = immutableCopyOf(rpt_engineering_product_base_summary);
        this.d_detail_amount = d_detail_amount;
        this.rpt_engineering_change_confirmation = immutableCopyOf(rpt_engineering_change_confirmation);
        this.str_status_name = str_status_name;
        this.rpt_project_related_contact = immutableCopyOf(rpt_project_related_contact);
    }

    private PmAppGetEngineeringChangeDetailRsp(Builder builder) {
        this(builder.msg_engineering_change_summary, builder.rpt_engineering_product_base_summary, builder.d_detail_amount, builder.rpt_engineering_change_confirmation, builder.str_status_name, builder.rpt_project_related_contact);
        // Runs only after the public constructor has set every field, handing the builder to the
        // Message base class so that state the base builder holds reaches this message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetEngineeringChangeDetailRsp)) return false;
        PmAppGetEngineeringChangeDetailRsp other = (PmAppGetEngineeringChangeDetailRsp) o;
        // Compares field by field in tag order through the base-class equals helpers; && stops at
        // the first field that differs.
        return equals(msg_engineering_change_summary, other.msg_engineering_change_summary)
                && equals(rpt_engineering_product_base_summary, other.rpt_engineering_product_base_summary)
                && equals(d_detail_amount, other.d_detail_amount)
                && equals(rpt_engineering_change_confirmation, other.rpt_engineering_change_confirmation)
                && equals(str_status_name, other.str_status_name)
                && equals(rpt_project_related_contact, other.rpt_project_related_contact);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks the cache as empty, so a message whose combined hash really is 0 recomputes it
        // on every call. Null lists add 1 and null scalars add 0; with every field null the steps
        // give 0, 1, 37, 1370, 50690, 1875531.
        if (result == 0) {
            result = msg_engineering_change_summary != null ? msg_engineering_change_summary.hashCode() : 0;
            result = result * 37 + (rpt_engineering_product_base_summary != null ? rpt_engineering_product_base_summary.hashCode() : 1);
            result = result * 37 + (d_detail_amount != null ? d_detail_amount.hashCode() : 0);
            result = result * 37 + (rpt_engineering_change_confirmation != null ? rpt_engineering_change_confirmation.hashCode() : 1);
            result = result * 37 + (str_status_name != null ? str_status_name.hashCode() : 0);
            result = result * 37 + (rpt_project_related_contact != null ? rpt_project_related_contact.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetEngineeringChangeDetailRsp> {

        /**
         * These fields are public and mutable; the nested summary and the three lists start as
         * null, while the amount and status start from the DEFAULT_ constants.
         */
        public EngineeringChangeSummary msg_engineering_change_summary;
        public List<EngineeringProductBaseSummary> rpt_engineering_product_base_summary;
        public Double d_detail_amount = PmAppGetEngineeringChangeDetailRsp.DEFAULT_D_DETAIL_AMOUNT;
        public List<EngineeringChangeConfirmation> rpt_engineering_change_confirmation;
        public String str_status_name = PmAppGetEngineeringChangeDetailRsp.DEFAULT_STR_STATUS_NAME;
        public List<ProjectRelatedContacts> rpt_project_related_contact;

        public Builder() {
        }

        /**
         * super(message) runs first so the base builder takes its share of the message; a null
         * message returns early and leaves every field at its initial value.
         */
        public Builder(PmAppGetEngineeringChangeDetailRsp message) {
            super(message);
            if (message == null) return;
            msg_engineering_change_summary = message.msg_engineering_change_summary;
            rpt_engineering_product_base_summary = copyOf(message.rpt_engineering_product_base_summary);
            d_detail_amount = message.d_detail_amount;
            rpt_engineering_change_confirmation = copyOf(message.rpt_engineering_change_confirmation);
            str_status_name = message.str_status_name;
            rpt_project_related_contact = copyOf(message.rpt_project_related_contact);
        }

        public Builder msg_engineering_change_summary(EngineeringChangeSummary msg_engineering_change_summary) {
            this.msg_engineering_change_summary = msg_engineering_change_summary;
            return this;
        }

        /**
         * The list setters run their argument through checkForNulls before storing it, unlike the
         * scalar setters, which store null as given; each setter returns this so calls can be
         * chained.
         */
        public Builder rpt_engineering_product_base_summary(List<EngineeringProductBaseSummary> rpt_engineering_product_base_summary) {
            this.rpt_engineering_product_base_summary = checkForNulls(rpt_engineering_product_base_summary);
            return this;
        }

        public Builder d_detail_amount(Double d_detail_amount) {
            this.d_detail_amount = d_detail_amount;
            return this;
        }

        public Builder rpt_engineering_change_confirmation(List<EngineeringChangeConfirmation> rpt_engineering_change_confirmation) {
            this.rpt_engineering_change_confirmation = checkForNulls(rpt_engineering_change_confirmation);
            return this;
        }

        public Builder str_status_name(String str_status_name) {
            this.str_status_name = str_status_name;
            return this;
        }

        public Builder rpt_project_related_contact(List<ProjectRelatedContacts> rpt_project_related_contact) {
            this.rpt_project_related_contact = checkForNulls(rpt_project_related_contact);
            return this;
        }

        @Override
        public PmAppGetEngineeringChangeDetailRsp build() {
            return new PmAppGetEngineeringChangeDetailRsp(this);
        }
    }
}
