/*
 * Wire protobuf message with six fields: two uint32 values held as Integer, a DeliveryApplyStatus
 * enum, a remarks string and two repeated string lists. Builder collects values through chained
 * setters, and build() passes them to the private constructor. That constructor funnels into the
 * public one, where both lists go through immutableCopyOf. equals and hashCode walk the six fields
 * in tag order, and OrderApplyInfo carries a repeated list of these messages.
 */
package gjj.gplatform.supply_chain.supply_chain_order_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class DeliveryApplyFlow extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder starts only its Integer and string fields from these DEFAULT_ constants. An unset
     * e_operate_type therefore builds as null, not as DELIVERY_APPLY_STATUS_PM_APPLY.
     */
    public static final Integer DEFAULT_UI_DELIVERY_NUM = 0;
    public static final DeliveryApplyStatus DEFAULT_E_OPERATE_TYPE = DeliveryApplyStatus.DELIVERY_APPLY_STATUS_PM_APPLY;
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;
    public static final List<String> DEFAULT_RPT_STR_MAIN_MATERIAL_ITEMS = Collections.emptyList();
    public static final String DEFAULT_STR_REMARKS = "";
    public static final List<String> DEFAULT_RPT_STR_FILES = Collections.emptyList();

    /**
     * UINT32 fields are held in a signed Integer, so wire values of 2^31 and above show up here as
     * negative numbers.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_delivery_num;

    @ProtoField(tag = 2, type = ENUM)
    public final DeliveryApplyStatus e_operate_type;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_create_time;

    /**
     * Tags 4 and 6 are repeated string fields; the constructor stores each one as returned by
     * immutableCopyOf.
     */
    @ProtoField(tag = 4, type = STRING, label = REPEATED)
    public final List<String> rpt_str_main_material_items;

    @ProtoField(tag = 5, type = STRING)
    public final String str_remarks;

    @ProtoField(tag = 6, type = STRING, label = REPEATED)
    public final List<String> rpt_str_files;

    /**
     * Scalar and enum arguments are stored as given, null included; only the two lists go through
     * immutableCopyOf.
     */
    public DeliveryApplyFlow(Integer ui_delivery_num, DeliveryApplyStatus e_operate_type, Integer ui_create_time, List<String> rpt_str_main_material_items, String str_remarks, List<String> rpt_str_files) {
        this.ui_delivery_num = ui_delivery_num;
        this.e_operate_type = e_operate_type;
        this.ui_create_time = ui_create_time;
        this.rpt_str_main_material_items = immutableCopyOf(rpt_str_main_material_items);
        this.str_remarks = str_remarks;
        this.rpt_str_files = immutableCopyOf(rpt_str_files);
    }

    /**
     * This constructor is called only from Builder.build(). After the field assignment, setBuilder
     * lets the Message base take any further state the builder holds.
     */
    private DeliveryApplyFlow(Builder builder) {
        this(builder.ui_delivery_num, builder.e_operate_type, builder.ui_create_time, builder.rpt_str_main_material_items, builder.str_remarks, builder.rpt_str_files);
        setBuilder(builder);
    }

    /**
     * Fields are compared null-safely, one by one in tag order, through the Message base's
     * equals(Object, Object).
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeliveryApplyFlow)) return false;
        DeliveryApplyFlow o = (DeliveryApplyFlow) other;
        return equals(ui_delivery_num, o.ui_delivery_num)
                && equals(e_operate_type, o.e_operate_type)
                && equals(ui_create_time, o.ui_create_time)
                && equals(rpt_str_main_material_items, o.rpt_str_main_material_items)
                && equals(str_remarks, o.str_remarks)
                && equals(rpt_str_files, o.rpt_str_files);
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Null
     * lists contribute 1 where other null fields contribute 0, and 1 is also what an empty List
     * hashes to. Example: new Builder().ui_delivery_num(2).build() leaves time 0 and remarks ""
     * (both hash 0) and the enum null. The running result is 2, 74, 2738, 101307, 3748359, then
     * 138689284.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_delivery_num != null ? ui_delivery_num.hashCode() : 0;
            result = result * 37 + (e_operate_type != null ? e_operate_type.hashCode() : 0);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            result = result * 37 + (rpt_str_main_material_items != null ? rpt_str_main_material_items.hashCode() : 1);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            result = result * 37 + (rpt_str_files != null ? rpt_str_files.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable holder whose public fields can be assigned directly or through setters. Each setter
     * returns this so calls can be chained before build().
     */
    public static final class Builder extends Message.Builder<DeliveryApplyFlow> {

        public Integer ui_delivery_num = DEFAULT_UI_DELIVERY_NUM;
        /**
         * Starts null rather than at DEFAULT_E_OPERATE_TYPE.
         */
        public DeliveryApplyStatus e_operate_type;
        public Integer ui_create_time = DEFAULT_UI_CREATE_TIME;
        /**
         * Both list fields start null and stay null until a setter or the copying constructor
         * fills them.
         */
        public List<String> rpt_str_main_material_items;
        public String str_remarks = DEFAULT_STR_REMARKS;
        public List<String> rpt_str_files;

        public Builder() {
        }

        /**
         * If the message is null, every field keeps its starting value. Otherwise, after
         * super(message), scalars and the enum are assigned directly and the two lists go through
         * copyOf.
         */
        public Builder(DeliveryApplyFlow message) {
            super(message);
            if (message == null) return;
            ui_delivery_num = message.ui_delivery_num;
            e_operate_type = message.e_operate_type;
            ui_create_time = message.ui_create_time;
            rpt_str_main_material_items = copyOf(message.rpt_str_main_material_items);
            str_remarks = message.str_remarks;
            rpt_str_files = copyOf(message.rpt_str_files);
        }

        public Builder ui_delivery_num(Integer ui_delivery_num) {
            this.ui_delivery_num = ui_delivery_num;
            return this;
        }

        public Builder e_operate_type(DeliveryApplyStatus e_operate_type) {
            this.e_operate_type = e_operate_type;
            return this;
        }

        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        /**
         * The list is kept as returned by checkForNulls. It becomes an immutableCopyOf result only
         * when build() runs the message constructor.
         */
        public Builder rpt_str_main_material_items(List<String> rpt_str_main_material_items) {
            this.rpt_str_main_material_items = checkForNulls(rpt_str_main_material_items);
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        public Builder rpt_str_files(List<String> rpt_str_files) {
            this.rpt_str_files = checkForNulls(rpt_str_files);
            return this;
        }

        @Override
        public DeliveryApplyFlow build() {
            return new DeliveryApplyFlow(this);
        }
    }
}
