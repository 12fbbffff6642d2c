/*
 * Wire protobuf message wrapping a single repeated field of SupplySkuInfo messages. The
 * constructor stores the list through immutableCopyOf, and Builder sets it through checkForNulls.
 * equals and hashCode depend only on that list. OrderApplyInfo holds one of these as its tag-3
 * field.
 */
package gjj.gplatform.supply_chain.supply_chain_order_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class OrderDataDetail extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<SupplySkuInfo> DEFAULT_RPT_MSG_ORDER_SKU = Collections.emptyList();

    /**
     * messageType names the element class, since the List type alone does not keep it at run time.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = SupplySkuInfo.class)
    public final List<SupplySkuInfo> rpt_msg_order_sku;

    public OrderDataDetail(List<SupplySkuInfo> rpt_msg_order_sku) {
        this.rpt_msg_order_sku = immutableCopyOf(rpt_msg_order_sku);
    }

    private OrderDataDetail(Builder builder) {
        this(builder.rpt_msg_order_sku);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OrderDataDetail)) return false;
        OrderDataDetail o = (OrderDataDetail) other;
        return equals(rpt_msg_order_sku, o.rpt_msg_order_sku);
    }

    /**
     * The list's hash is cached in the inherited hashCode field. A null or empty list yields 1, so
     * an empty detail caches 1 instead of being recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = rpt_msg_order_sku != null ? rpt_msg_order_sku.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<OrderDataDetail> {

        /**
         * Starts null rather than at DEFAULT_RPT_MSG_ORDER_SKU, and build() passes it through
         * immutableCopyOf.
         */
        public List<SupplySkuInfo> rpt_msg_order_sku;

        public Builder() {
        }

        public Builder(OrderDataDetail message) {
            super(message);
            if (message == null) return;
            rpt_msg_order_sku = copyOf(message.rpt_msg_order_sku);
        }

        public Builder rpt_msg_order_sku(List<SupplySkuInfo> rpt_msg_order_sku) {
            this.rpt_msg_order_sku = checkForNulls(rpt_msg_order_sku);
            return this;
        }

        @Override
        public OrderDataDetail build() {
            return new OrderDataDetail(this);
        }
    }
}
