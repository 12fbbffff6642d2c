/*
 * Wire message pairing one AcceptanceCategory with a repeated list of AcceptanceProduct entries.
 * The constructor stores the list through immutableCopyOf. The Builder collects the category and
 * the list, passing the list through checkForNulls, and build() routes them through a private
 * constructor that also registers the builder. equals and hashCode cover the category and the
 * list, with the hash cached.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class HouseAcceptanceProduct extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Empty-list default for the product list; the Builder's list field starts null rather than at
     * this value.
     */
    public static final List<AcceptanceProduct> DEFAULT_RPT_MSG_PRODUCT = Collections.emptyList();

    @ProtoField(tag = 1)
    public final AcceptanceCategory msg_category;

    @ProtoField(tag = 2, label = REPEATED, messageType = AcceptanceProduct.class)
    public final List<AcceptanceProduct> rpt_msg_product;

    public HouseAcceptanceProduct(AcceptanceCategory msg_category, List<AcceptanceProduct> rpt_msg_product) {
        this.msg_category = msg_category;
        this.rpt_msg_product = immutableCopyOf(rpt_msg_product);
    }

    private HouseAcceptanceProduct(Builder builder) {
        this(builder.msg_category, builder.rpt_msg_product);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HouseAcceptanceProduct)) return false;
        HouseAcceptanceProduct o = (HouseAcceptanceProduct) other;
        return equals(msg_category, o.msg_category)
                && equals(rpt_msg_product, o.rpt_msg_product);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_category != null ? msg_category.hashCode() : 0;
            // A null list contributes 1, the same as an empty list under the List contract.
            // Example: a null category and an empty list give 0*37+1=1.
            result = result * 37 + (rpt_msg_product != null ? rpt_msg_product.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HouseAcceptanceProduct> {

        public AcceptanceCategory msg_category;
        public List<AcceptanceProduct> rpt_msg_product;

        public Builder() {
        }

        public Builder(HouseAcceptanceProduct message) {
            super(message);
            if (message == null) return;
            // The category reference is reused as it is, while the product list goes through
            // copyOf.
            msg_category = message.msg_category;
            rpt_msg_product = copyOf(message.rpt_msg_product);
        }

        public Builder msg_category(AcceptanceCategory msg_category) {
            this.msg_category = msg_category;
            return this;
        }

        public Builder rpt_msg_product(List<AcceptanceProduct> rpt_msg_product) {
            this.rpt_msg_product = checkForNulls(rpt_msg_product);
            return this;
        }

        @Override
        public HouseAcceptanceProduct build() {
            return new HouseAcceptanceProduct(this);
        }
    }
}
