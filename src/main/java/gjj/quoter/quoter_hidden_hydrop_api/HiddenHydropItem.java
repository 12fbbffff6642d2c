/*
 * Immutable Wire protobuf message for one line item: an embedded HiddenHydropBasic plus price,
 * quantity and subtotal doubles. HiddenHydropDataDetail holds a list of these. Builder starts the
 * three numbers at 0.0 and the basic at null; build() passes them to the public constructor and
 * then calls setBuilder for unknown fields. d_subtotal is stored as given, not computed from price
 * and quantity. With price 2.5 and quantity 4.0, a caller must set 10.0 itself or the item will
 * hold 0.0. equals and hashCode include all four fields.
 */
package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;

public final class HiddenHydropItem extends Message {

    private static final long serialVersionUID = 0L;

    public static final Double DEFAULT_D_PRICE = 0.0;
    public static final Double DEFAULT_D_QUANTITY = 0.0;
    public static final Double DEFAULT_D_SUBTOTAL = 0.0;

    @ProtoField(tag = 1)
    public final HiddenHydropBasic msg_hdhyp_basic;

    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_price;

    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_quantity;

    @ProtoField(tag = 4, type = DOUBLE)
    public final Double d_subtotal;

    /**
     * No field is checked against another, so any price, quantity and subtotal combination is
     * accepted, null included.
     */
    public HiddenHydropItem(HiddenHydropBasic msg_hdhyp_basic, Double d_price, Double d_quantity, Double d_subtotal) {
        this.msg_hdhyp_basic = msg_hdhyp_basic;
        this.d_price = d_price;
        this.d_quantity = d_quantity;
        this.d_subtotal = d_subtotal;
    }

    private HiddenHydropItem(Builder builder) {
        this(builder.msg_hdhyp_basic, builder.d_price, builder.d_quantity, builder.d_subtotal);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HiddenHydropItem)) return false;
        HiddenHydropItem o = (HiddenHydropItem) other;
        // The nested basic is compared through HiddenHydropBasic.equals. The doubles use
        // Double.equals, where 0.0 and -0.0 differ.
        return equals(msg_hdhyp_basic, o.msg_hdhyp_basic)
                && equals(d_price, o.d_price)
                && equals(d_quantity, o.d_quantity)
                && equals(d_subtotal, o.d_subtotal);
    }

    @Override
    public int hashCode() {
        // Cached 0 means "not computed". The nested basic adds its own cached hash, or 0 when
        // null. From a default Builder, the null basic and three 0.0 values all give 0, so the
        // hash is 0 and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = msg_hdhyp_basic != null ? msg_hdhyp_basic.hashCode() : 0;
            result = result * 37 + (d_price != null ? d_price.hashCode() : 0);
            result = result * 37 + (d_quantity != null ? d_quantity.hashCode() : 0);
            result = result * 37 + (d_subtotal != null ? d_subtotal.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HiddenHydropItem> {

        public HiddenHydropBasic msg_hdhyp_basic;
        public Double d_price = DEFAULT_D_PRICE;
        public Double d_quantity = DEFAULT_D_QUANTITY;
        public Double d_subtotal = DEFAULT_D_SUBTOTAL;

        public Builder() {
        }

        /**
         * super(message) copies unknown fields; a null message returns early with the basic still
         * null and the doubles at 0.0.
         */
        public Builder(HiddenHydropItem message) {
            super(message);
            if (message == null) return;
            msg_hdhyp_basic = message.msg_hdhyp_basic;
            d_price = message.d_price;
            d_quantity = message.d_quantity;
            d_subtotal = message.d_subtotal;
        }

        public Builder msg_hdhyp_basic(HiddenHydropBasic msg_hdhyp_basic) {
            this.msg_hdhyp_basic = msg_hdhyp_basic;
            return this;
        }

        public Builder d_price(Double d_price) {
            this.d_price = d_price;
            return this;
        }

        public Builder d_quantity(Double d_quantity) {
            this.d_quantity = d_quantity;
            return this;
        }

        public Builder d_subtotal(Double d_subtotal) {
            this.d_subtotal = d_subtotal;
            return this;
        }

        @Override
        public HiddenHydropItem build() {
            return new HiddenHydropItem(this);
        }
    }
}
