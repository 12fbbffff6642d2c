/*
 * Carries a request to confirm a delivery as a Wire protobuf message, with five fields: a pid
 * string, an order id, a DeliveryApplyStatus, remarks and a repeated list of file strings. Callers
 * either pass all five values to the public constructor or fill a Builder and call build().
 * build() runs the private constructor, which assigns every field and then hands the builder to
 * the base class through setBuilder. Instances keep final fields, and equals and hashCode cover
 * all five fields in declaration order.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppManagerConfirmDeliveryReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_ORDER_ID = "";
    /**
     * This is the default when the status is absent, but the Builder does not start from it, so
     * its e_delivery_status stays null until set.
     */
    public static final DeliveryApplyStatus DEFAULT_E_DELIVERY_STATUS = DeliveryApplyStatus.DELIVERY_APPLY_STATUS_PM_APPLY;
    public static final String DEFAULT_STR_REMARKS = "";
    public static final List<String> DEFAULT_RPT_STR_FILES = Collections.emptyList();

    /**
     * Tag numbers identify each field on the wire, so changing one breaks decoding between peers
     * that still use the old number.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_order_id;

    @ProtoField(tag = 3, type = ENUM)
    public final DeliveryApplyStatus e_delivery_status;

    @ProtoField(tag = 4, type = STRING)
    public final String str_remarks;

    /**
     * This is a repeated field: each list element is written as its own tag-5 entry, and list
     * order is kept.
     */
    @ProtoField(tag = 5, type = STRING, label = REPEATED)
    public final List<String> rpt_str_files;

    public PmAppManagerConfirmDeliveryReq(String str_pid, String str_order_id, DeliveryApplyStatus e_delivery_status, String str_remarks, List<String> rpt_str_files) {
        this.str_pid = str_pid;
        this.str_order_id = str_order_id;
        this.e_delivery_status = e_delivery_status;
        this.str_remarks = str_remarks;
        // Only the list passes through the base class's immutableCopyOf helper; the other four
        // values are stored as given, nulls included.
        this.rpt_str_files = immutableCopyOf(rpt_str_files);
    }

    private PmAppManagerConfirmDeliveryReq(Builder builder) {
        this(builder.str_pid, builder.str_order_id, builder.e_delivery_status, builder.str_remarks, builder.rpt_str_files);
        // setBuilder runs only after the delegated constructor has assigned every field.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppManagerConfirmDeliveryReq)) return false;
        PmAppManagerConfirmDeliveryReq other = (PmAppManagerConfirmDeliveryReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_order_id, other.str_order_id)
                && equals(e_delivery_status, other.e_delivery_status)
                && equals(str_remarks, other.str_remarks)
                && equals(rpt_str_files, other.rpt_str_files);
    }

    @Override
    public int hashCode() {
        // The base class's hashCode field is 0 until first computed, so 0 also means "not cached";
        // a message whose hash really works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_order_id != null ? str_order_id.hashCode() : 0);
            result = result * 37 + (e_delivery_status != null ? e_delivery_status.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            // A null or empty list adds 1 where a null scalar adds 0, because an empty List hashes
            // to 1. With all four scalars null the steps give 0, 0, 0, 0, then 0*37+1 = 1.
            // Multiplying by 37 can overflow int, which simply wraps.
            result = result * 37 + (rpt_str_files != null ? rpt_str_files.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppManagerConfirmDeliveryReq> {

        public String str_pid = PmAppManagerConfirmDeliveryReq.DEFAULT_STR_PID;
        public String str_order_id = PmAppManagerConfirmDeliveryReq.DEFAULT_STR_ORDER_ID;
        /**
         * Unlike the three string fields, this one starts null, so a builder that never calls
         * e_delivery_status() builds a message with a null status.
         */
        public DeliveryApplyStatus e_delivery_status;
        public String str_remarks = PmAppManagerConfirmDeliveryReq.DEFAULT_STR_REMARKS;
        public List<String> rpt_str_files;

        public Builder() {
        }

        /**
         * After super(message), a null message returns early and the builder keeps its starting
         * values.
         */
        public Builder(PmAppManagerConfirmDeliveryReq message) {
            super(message);
            if (message == null) return;
            str_pid = message.str_pid;
            str_order_id = message.str_order_id;
            e_delivery_status = message.e_delivery_status;
            str_remarks = message.str_remarks;
            // The list goes through the base builder's copyOf, while the scalar fields are
            // assigned directly.
            rpt_str_files = copyOf(message.rpt_str_files);
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_order_id(String str_order_id) {
            this.str_order_id = str_order_id;
            return this;
        }

        public Builder e_delivery_status(DeliveryApplyStatus e_delivery_status) {
            this.e_delivery_status = e_delivery_status;
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        public Builder rpt_str_files(List<String> rpt_str_files) {
            // The list passes through the base builder's checkForNulls before it is stored, while
            // the other setters store their argument unchecked.
            this.rpt_str_files = checkForNulls(rpt_str_files);
            return this;
        }

        @Override
        public PmAppManagerConfirmDeliveryReq build() {
            return new PmAppManagerConfirmDeliveryReq(this);
        }
    }
}
