/*
 * A Wire request message holding an unsigned task id, a pid string, an order id string, a
 * DeliveryApplyStatus enum, a remarks string and a repeated list of file strings. It is built
 * through the public constructor or through a Builder whose build() calls the private constructor.
 * equals compares all six fields. hashCode mixes them with multiplier 37 and caches the sum in the
 * inherited field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppDeliverConfirmDeliveryOrderReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TASK_ID = 0;
    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_ORDER_ID = "";
    /**
     * The Builder never applies this enum default: its e_delivery_status starts null, unlike the
     * other scalars, which take their DEFAULT values.
     */
    public static final DeliveryApplyStatus DEFAULT_E_DELIVERY_STATUS = DeliveryApplyStatus.DELIVERY_APPLY_STATUS_PM_APPLY;
    public static final String DEFAULT_STR_REMARKS = "";
    public static final List<String> DEFAULT_RPT_STR_FILES = Collections.emptyList();

    /**
     * Tags 1 to 6 number the fields in the encoded form; changing one makes existing encoded data
     * decode into the wrong field.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_task_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 3, type = STRING)
    public final String str_order_id;

    /**
     * ENUM marks the field as an enum, so it is sent as a number rather than as text.
     */
    @ProtoField(tag = 4, type = ENUM)
    public final DeliveryApplyStatus e_delivery_status;

    @ProtoField(tag = 5, type = STRING)
    public final String str_remarks;

    /**
     * A repeated plain string field: each file entry is its own string element, with no nested
     * message.
     */
    @ProtoField(tag = 6, type = STRING, label = REPEATED)
    public final List<String> rpt_str_files;

    /**
     * Everything except the list is stored exactly as passed, including null; the list goes
     * through immutableCopyOf.
     */
    public ErpAppDeliverConfirmDeliveryOrderReq(Integer ui_task_id, String str_pid, String str_order_id, DeliveryApplyStatus e_delivery_status, String str_remarks, List<String> rpt_str_files) {
        this.ui_task_id = ui_task_id;
        this.str_pid = str_pid;
        this.str_order_id = str_order_id;
        this.e_delivery_status = e_delivery_status;
        this.str_remarks = str_remarks;
        this.rpt_str_files = immutableCopyOf(rpt_str_files);
    }

    private ErpAppDeliverConfirmDeliveryOrderReq(Builder builder) {
        // The fields are set before setBuilder, because this(...) has to be the first statement.
        this(builder.ui_task_id, builder.str_pid, builder.str_order_id, builder.e_delivery_status, builder.str_remarks, builder.rpt_str_files);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppDeliverConfirmDeliveryOrderReq)) return false;
        ErpAppDeliverConfirmDeliveryOrderReq other = (ErpAppDeliverConfirmDeliveryOrderReq) o;
        // Compares in declaration order with the inherited helper and returns false at the first
        // field that differs.
        return equals(ui_task_id, other.ui_task_id)
                && equals(str_pid, other.str_pid)
                && equals(str_order_id, other.str_order_id)
                && equals(e_delivery_status, other.e_delivery_status)
                && equals(str_remarks, other.str_remarks)
                && equals(rpt_str_files, other.rpt_str_files);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached 0 is read as "not computed", so a hash that truly equals 0 is recomputed on
        // every call.
        if (result == 0) {
            result = ui_task_id != null ? ui_task_id.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (str_order_id != null ? str_order_id.hashCode() : 0);
            // An enum constant hashes by identity, so this message's hash can differ between JVM
            // runs even for equal field values; it is fine within one process but is not a stable
            // key across processes.
            result = result * 37 + (e_delivery_status != null ? e_delivery_status.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            // A null list adds 1, the same as an empty list's hash under the java.util.List
            // contract.
            result = result * 37 + (rpt_str_files != null ? rpt_str_files.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppDeliverConfirmDeliveryOrderReq> {

        public Integer ui_task_id = ErpAppDeliverConfirmDeliveryOrderReq.DEFAULT_UI_TASK_ID;
        public String str_pid = ErpAppDeliverConfirmDeliveryOrderReq.DEFAULT_STR_PID;
        public String str_order_id = ErpAppDeliverConfirmDeliveryOrderReq.DEFAULT_STR_ORDER_ID;
        /**
         * Without an initializer, a builder that never calls e_delivery_status() builds a message
         * whose status is null.
         */
        public DeliveryApplyStatus e_delivery_status;
        public String str_remarks = ErpAppDeliverConfirmDeliveryOrderReq.DEFAULT_STR_REMARKS;
        /**
         * Starts null and reaches immutableCopyOf as null unless a list is set.
         */
        public List<String> rpt_str_files;

        public Builder() {
        }

        public Builder(ErpAppDeliverConfirmDeliveryOrderReq message) {
            super(message);
            // A null message keeps the defaults and the null status and list.
            if (message == null) return;
            this.ui_task_id = message.ui_task_id;
            this.str_pid = message.str_pid;
            this.str_order_id = message.str_order_id;
            this.e_delivery_status = message.e_delivery_status;
            this.str_remarks = message.str_remarks;
            // The list is passed through copyOf; the other fields share the message's values
            // directly.
            this.rpt_str_files = copyOf(message.rpt_str_files);
        }

        public Builder ui_task_id(Integer ui_task_id) {
            this.ui_task_id = ui_task_id;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_order_id(String str_order_id) {
            this.str_order_id = str_order_id;
            return this;
        }

        /**
         * Takes any DeliveryApplyStatus, or null, without checks, and returns this for chaining.
         */
        public Builder e_delivery_status(DeliveryApplyStatus e_delivery_status) {
            this.e_delivery_status = e_delivery_status;
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        public Builder rpt_str_files(List<String> rpt_str_files) {
            // Only this setter vets its input: checkForNulls inspects the list's entries before it
            // is kept.
            this.rpt_str_files = checkForNulls(rpt_str_files);
            return this;
        }

        @Override
        public ErpAppDeliverConfirmDeliveryOrderReq build() {
            return new ErpAppDeliverConfirmDeliveryOrderReq(this);
        }
    }
}
