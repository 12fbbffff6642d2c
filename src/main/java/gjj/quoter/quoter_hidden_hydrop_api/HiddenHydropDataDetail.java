package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Immutable Wire protobuf message holding a repeated list of HiddenHydropItem plus a double total.
 * The constructor wraps the list with immutableCopyOf, so later changes to the caller's list do
 * not reach the message. Builder keeps its own list, copied with copyOf when loading from a
 * message; its setter runs checkForNulls, so a list with a null element is rejected before
 * build(). Nothing here derives d_hdhyp_total_amount from the items' subtotals; it is stored as
 * given.
 */
public final class HiddenHydropDataDetail extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<HiddenHydropItem> DEFAULT_RPT_MSG_HDHYP_ITEM = Collections.emptyList();
    public static final Double DEFAULT_D_HDHYP_TOTAL_AMOUNT = 0.0;

    @ProtoField(tag = 1, label = REPEATED, messageType = HiddenHydropItem.class)
    public final List<HiddenHydropItem> rpt_msg_hdhyp_item;

    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_hdhyp_total_amount;

    public HiddenHydropDataDetail(List<HiddenHydropItem> rpt_msg_hdhyp_item, Double d_hdhyp_total_amount) {
        // Wire's immutableCopyOf returns an unmodifiable list, so code holding the message cannot
        // add or remove items.
        this.rpt_msg_hdhyp_item = immutableCopyOf(rpt_msg_hdhyp_item);
        this.d_hdhyp_total_amount = d_hdhyp_total_amount;
    }

    private HiddenHydropDataDetail(Builder builder) {
        this(builder.rpt_msg_hdhyp_item, builder.d_hdhyp_total_amount);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HiddenHydropDataDetail)) return false;
        HiddenHydropDataDetail o = (HiddenHydropDataDetail) other;
        return equals(rpt_msg_hdhyp_item, o.rpt_msg_hdhyp_item)
                && equals(d_hdhyp_total_amount, o.d_hdhyp_total_amount);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list counts as 1 rather than 0, the same value java.util.List defines for an
            // empty list's hashCode. A null list and an empty one therefore hash alike. With an
            // empty list and total 0.0, the result is 1*37 + 0 = 37, which is non-zero and so gets
            // cached.
            result = rpt_msg_hdhyp_item != null ? rpt_msg_hdhyp_item.hashCode() : 1;
            result = result * 37 + (d_hdhyp_total_amount != null ? d_hdhyp_total_amount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HiddenHydropDataDetail> {

        /**
         * Starts as null, unlike the total, which starts at 0.0.
         */
        public List<HiddenHydropItem> rpt_msg_hdhyp_item;
        public Double d_hdhyp_total_amount = DEFAULT_D_HDHYP_TOTAL_AMOUNT;

        public Builder() {
        }

        public Builder(HiddenHydropDataDetail message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own mutable list, so edits through the builder do not
            // affect the source message.
            rpt_msg_hdhyp_item = copyOf(message.rpt_msg_hdhyp_item);
            d_hdhyp_total_amount = message.d_hdhyp_total_amount;
        }

        public Builder rpt_msg_hdhyp_item(List<HiddenHydropItem> rpt_msg_hdhyp_item) {
            // checkForNulls throws NullPointerException if any element is null, and otherwise
            // returns the list unchanged for storing.
            this.rpt_msg_hdhyp_item = checkForNulls(rpt_msg_hdhyp_item);
            return this;
        }

        public Builder d_hdhyp_total_amount(Double d_hdhyp_total_amount) {
            this.d_hdhyp_total_amount = d_hdhyp_total_amount;
            return this;
        }

        @Override
        public HiddenHydropDataDetail build() {
            return new HiddenHydropDataDetail(this);
        }
    }
}
