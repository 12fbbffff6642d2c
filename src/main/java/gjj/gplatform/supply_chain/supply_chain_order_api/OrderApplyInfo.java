/*
 * Wire protobuf message that aggregates other messages: an OrderApply (tag 1), a StorehouseOrder
 * (tag 2), an OrderDataDetail (tag 3) and a repeated list of DeliveryApplyFlow (tag 4). equals and
 * hashCode descend into each part's own equals and hashCode, so both depend on the whole nested
 * tree. Builder collects the parts, and build() passes them through the private constructor to the
 * public one.
 */
package gjj.gplatform.supply_chain.supply_chain_order_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class OrderApplyInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * This empty flow list is the only declared default. Builder does not use it, and all four of
     * its fields start null.
     */
    public static final List<DeliveryApplyFlow> DEFAULT_RPT_MSG_DELIVERY_APPLY_FLOW = Collections.emptyList();

    @ProtoField(tag = 1)
    public final OrderApply msg_order_apply;

    @ProtoField(tag = 2)
    public final StorehouseOrder msg_storehouse_order;

    @ProtoField(tag = 3)
    public final OrderDataDetail msg_order_data_detail;

    /**
     * The repeated field names its element class through messageType, because the List type alone
     * does not carry it at run time.
     */
    @ProtoField(tag = 4, label = REPEATED, messageType = DeliveryApplyFlow.class)
    public final List<DeliveryApplyFlow> rpt_msg_delivery_apply_flow;

    /**
     * The three nested messages are stored as given, null included; only the flow list goes
     * through immutableCopyOf.
     */
    public OrderApplyInfo(OrderApply msg_order_apply, StorehouseOrder msg_storehouse_order, OrderDataDetail msg_order_data_detail, List<DeliveryApplyFlow> rpt_msg_delivery_apply_flow) {
        this.msg_order_apply = msg_order_apply;
        this.msg_storehouse_order = msg_storehouse_order;
        this.msg_order_data_detail = msg_order_data_detail;
        this.rpt_msg_delivery_apply_flow = immutableCopyOf(rpt_msg_delivery_apply_flow);
    }

    private OrderApplyInfo(Builder builder) {
        this(builder.msg_order_apply, builder.msg_storehouse_order, builder.msg_order_data_detail, builder.rpt_msg_delivery_apply_flow);
        setBuilder(builder);
    }

    /**
     * Each part is compared null-safely with its own equals, so equality covers every nested field
     * down the tree.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OrderApplyInfo)) return false;
        OrderApplyInfo o = (OrderApplyInfo) other;
        return equals(msg_order_apply, o.msg_order_apply)
                && equals(msg_storehouse_order, o.msg_storehouse_order)
                && equals(msg_order_data_detail, o.msg_order_data_detail)
                && equals(rpt_msg_delivery_apply_flow, o.rpt_msg_delivery_apply_flow);
    }

    /**
     * Combines the hashes of the nested messages, each cached in that message as well as here.
     * Example: an info built with no parts set has three null messages (0 each) and a list
     * contributing 1. The running result is 0, 0, 0, then 1.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_order_apply != null ? msg_order_apply.hashCode() : 0;
            result = result * 37 + (msg_storehouse_order != null ? msg_storehouse_order.hashCode() : 0);
            result = result * 37 + (msg_order_data_detail != null ? msg_order_data_detail.hashCode() : 0);
            result = result * 37 + (rpt_msg_delivery_apply_flow != null ? rpt_msg_delivery_apply_flow.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<OrderApplyInfo> {

        public OrderApply msg_order_apply;
        public StorehouseOrder msg_storehouse_order;
        public OrderDataDetail msg_order_data_detail;
        public List<DeliveryApplyFlow> rpt_msg_delivery_apply_flow;

        public Builder() {
        }

        /**
         * A null message leaves all four fields null. Otherwise the nested messages are assigned
         * directly and the flow list goes through copyOf.
         */
        public Builder(OrderApplyInfo message) {
            super(message);
            if (message == null) return;
            msg_order_apply = message.msg_order_apply;
            msg_storehouse_order = message.msg_storehouse_order;
            msg_order_data_detail = message.msg_order_data_detail;
            rpt_msg_delivery_apply_flow = copyOf(message.rpt_msg_delivery_apply_flow);
        }

        public Builder msg_order_apply(OrderApply msg_order_apply) {
            this.msg_order_apply = msg_order_apply;
            return this;
        }

        public Builder msg_storehouse_order(StorehouseOrder msg_storehouse_order) {
            this.msg_storehouse_order = msg_storehouse_order;
            return this;
        }

        public Builder msg_order_data_detail(OrderDataDetail msg_order_data_detail) {
            this.msg_order_data_detail = msg_order_data_detail;
            return this;
        }

        /**
         * The list is stored as returned by checkForNulls; the immutable form is made only when
         * build() runs the constructor.
         */
        public Builder rpt_msg_delivery_apply_flow(List<DeliveryApplyFlow> rpt_msg_delivery_apply_flow) {
            this.rpt_msg_delivery_apply_flow = checkForNulls(rpt_msg_delivery_apply_flow);
            return this;
        }

        @Override
        public OrderApplyInfo build() {
            return new OrderApplyInfo(this);
        }
    }
}
