/*
 * Immutable Wire message holding two repeated nested lists, one of HouseAcceptanceProduct and one
 * of RoomAcceptanceProduct. The public constructor stores each list through immutableCopyOf. The
 * nested Builder gathers lists through checkForNulls, and its build() hands them on through a
 * private constructor that also registers the builder. equals compares both lists, and hashCode
 * folds them together and caches the result in the inherited field.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class AcceptanceReportContent extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are empty-list defaults for the two repeated fields; the Builder's own list fields do
     * not use them and start null.
     */
    public static final List<HouseAcceptanceProduct> DEFAULT_RPT_MSG_HOUSE_PRODUCT = Collections.emptyList();
    public static final List<RoomAcceptanceProduct> DEFAULT_RPT_MSG_ROOM_PRODUCT = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = HouseAcceptanceProduct.class)
    public final List<HouseAcceptanceProduct> rpt_msg_house_product;

    @ProtoField(tag = 2, label = REPEATED, messageType = RoomAcceptanceProduct.class)
    public final List<RoomAcceptanceProduct> rpt_msg_room_product;

    public AcceptanceReportContent(List<HouseAcceptanceProduct> rpt_msg_house_product, List<RoomAcceptanceProduct> rpt_msg_room_product) {
        this.rpt_msg_house_product = immutableCopyOf(rpt_msg_house_product);
        this.rpt_msg_room_product = immutableCopyOf(rpt_msg_room_product);
    }

    private AcceptanceReportContent(Builder builder) {
        this(builder.rpt_msg_house_product, builder.rpt_msg_room_product);
        // The builder is registered only after the field assignments finish, since this(...) must
        // come first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AcceptanceReportContent)) return false;
        AcceptanceReportContent o = (AcceptanceReportContent) other;
        return equals(rpt_msg_house_product, o.rpt_msg_house_product)
                && equals(rpt_msg_room_product, o.rpt_msg_room_product);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list counts as 1, the same value the List contract gives an empty list, so
            // the two hash alike. With both lists null or empty the result is 1*37+1=38.
            result = rpt_msg_house_product != null ? rpt_msg_house_product.hashCode() : 1;
            result = result * 37 + (rpt_msg_room_product != null ? rpt_msg_room_product.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AcceptanceReportContent> {

        public List<HouseAcceptanceProduct> rpt_msg_house_product;
        public List<RoomAcceptanceProduct> rpt_msg_room_product;

        public Builder() {
        }

        /**
         * Prefills the builder from an existing message; a null message leaves both lists null.
         */
        public Builder(AcceptanceReportContent message) {
            super(message);
            if (message == null) return;
            rpt_msg_house_product = copyOf(message.rpt_msg_house_product);
            rpt_msg_room_product = copyOf(message.rpt_msg_room_product);
        }

        /**
         * Setters return this so calls can be chained before build().
         */
        public Builder rpt_msg_house_product(List<HouseAcceptanceProduct> rpt_msg_house_product) {
            this.rpt_msg_house_product = checkForNulls(rpt_msg_house_product);
            return this;
        }

        public Builder rpt_msg_room_product(List<RoomAcceptanceProduct> rpt_msg_room_product) {
            this.rpt_msg_room_product = checkForNulls(rpt_msg_room_product);
            return this;
        }

        @Override
        public AcceptanceReportContent build() {
            return new AcceptanceReportContent(this);
        }
    }
}
