/*
 * Wire protobuf message with five tagged fields: an order id string, two enums
 * (DeliveryApplyStatus and MainMaterialOrderDeliveryType), a repeated string list and a uint32
 * update time held as Integer. Builder gathers values through chained setters, and build() hands
 * them to the private constructor. The public constructor stores the list through immutableCopyOf.
 * OrderApplyInfo embeds one of these as its tag-1 field.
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

public final class OrderApply extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder starts str_order_id and ui_update_time from these defaults, but its enum and list
     * fields start null. Calling build() without their setters therefore yields null rather than
     * DEFAULT_E_DELIVERY_STATUS or DEFAULT_E_DELIVERY_TYPE.
     */
    public static final String DEFAULT_STR_ORDER_ID = "";
    public static final DeliveryApplyStatus DEFAULT_E_DELIVERY_STATUS = DeliveryApplyStatus.DELIVERY_APPLY_STATUS_PM_APPLY;
    public static final MainMaterialOrderDeliveryType DEFAULT_E_DELIVERY_TYPE = MainMaterialOrderDeliveryType.MAIN_MATERIAL_ORDER_DELIVERY_TYPE_UNKOWN;
    public static final List<String> DEFAULT_RPT_STR_MAIN_MATERIAL_ITEMS = Collections.emptyList();
    public static final Integer DEFAULT_UI_UPDATE_TIME = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_order_id;

    @ProtoField(tag = 2, type = ENUM)
    public final DeliveryApplyStatus e_delivery_status;

    @ProtoField(tag = 3, type = ENUM)
    public final MainMaterialOrderDeliveryType e_delivery_type;

    @ProtoField(tag = 4, type = STRING, label = REPEATED)
    public final List<String> rpt_str_main_material_items;

    /**
     * The field is uint32 on the wire but a signed Integer here, so values of 2^31 and above read
     * back as negative.
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_update_time;

    /**
     * The id, both enums and the time are stored as given, null included; the list is stored as
     * returned by immutableCopyOf.
     */
    public OrderApply(String str_order_id, DeliveryApplyStatus e_delivery_status, MainMaterialOrderDeliveryType e_delivery_type, List<String> rpt_str_main_material_items, Integer ui_update_time) {
        this.str_order_id = str_order_id;
        this.e_delivery_status = e_delivery_status;
        this.e_delivery_type = e_delivery_type;
        this.rpt_str_main_material_items = immutableCopyOf(rpt_str_main_material_items);
        this.ui_update_time = ui_update_time;
    }

    private OrderApply(Builder builder) {
        this(builder.str_order_id, builder.e_delivery_status, builder.e_delivery_type, builder.rpt_str_main_material_items, builder.ui_update_time);
        setBuilder(builder);
    }

    /**
     * All five fields are compared null-safely through the base equals(Object, Object). Two
     * messages that differ only in list order are unequal, because List.equals is order-sensitive.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OrderApply)) return false;
        OrderApply o = (OrderApply) other;
        return equals(str_order_id, o.str_order_id)
                && equals(e_delivery_status, o.e_delivery_status)
                && equals(e_delivery_type, o.e_delivery_type)
                && equals(rpt_str_main_material_items, o.rpt_str_main_material_items)
                && equals(ui_update_time, o.ui_update_time);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not computed yet.
     * Example: new Builder().build() has id "" (0), both enums null (0), a list contributing 1
     * whether null or empty, and time 0. The running result is 0, 0, 0, 1, then 37.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_order_id != null ? str_order_id.hashCode() : 0;
            result = result * 37 + (e_delivery_status != null ? e_delivery_status.hashCode() : 0);
            result = result * 37 + (e_delivery_type != null ? e_delivery_type.hashCode() : 0);
            result = result * 37 + (rpt_str_main_material_items != null ? rpt_str_main_material_items.hashCode() : 1);
            result = result * 37 + (ui_update_time != null ? ui_update_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each setter returns this for chaining. The fields are public, so callers may also assign
     * them directly before build().
     */
    public static final class Builder extends Message.Builder<OrderApply> {

        public String str_order_id = DEFAULT_STR_ORDER_ID;
        public DeliveryApplyStatus e_delivery_status;
        public MainMaterialOrderDeliveryType e_delivery_type;
        public List<String> rpt_str_main_material_items;
        public Integer ui_update_time = DEFAULT_UI_UPDATE_TIME;

        public Builder() {
        }

        /**
         * After super(message), a null message leaves the starting values. Otherwise each field
         * comes from the message, with the list passed through copyOf.
         */
        public Builder(OrderApply message) {
            super(message);
            if (message == null) return;
            str_order_id = message.str_order_id;
            e_delivery_status = message.e_delivery_status;
            e_delivery_type = message.e_delivery_type;
            rpt_str_main_material_items = copyOf(message.rpt_str_main_material_items);
            ui_update_time = message.ui_update_time;
        }

        public Builder str_order_id(String str_order_id) {
            this.str_order_id = str_order_id;
            return this;
        }

        public Builder e_delivery_status(DeliveryApplyStatus e_delivery_status) {
            this.e_delivery_status = e_delivery_status;
            return this;
        }

        public Builder e_delivery_type(MainMaterialOrderDeliveryType e_delivery_type) {
            this.e_delivery_type = e_delivery_type;
            return this;
        }

        /**
         * The list is stored as returned by checkForNulls; immutableCopyOf is applied only when
         * build() runs the constructor.
         */
        public Builder rpt_str_main_material_items(List<String> rpt_str_main_material_items) {
            this.rpt_str_main_material_items = checkForNulls(rpt_str_main_material_items);
            return this;
        }

        public Builder ui_update_time(Integer ui_update_time) {
            this.ui_update_time = ui_update_time;
            return this;
        }

        @Override
        public OrderApply build() {
            return new OrderApply(this);
        }
    }
}
