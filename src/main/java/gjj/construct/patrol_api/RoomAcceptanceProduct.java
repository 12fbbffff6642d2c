/*
 * Wire message pairing one AcceptanceRoom with a repeated list of AcceptanceProduct entries,
 * shaped like HouseAcceptanceProduct with a room in place of a category. The constructor stores
 * the list through immutableCopyOf. The Builder passes any list it is given through checkForNulls
 * and builds through a private constructor that also registers the builder. equals and hashCode
 * cover both fields, with the hash cached.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class RoomAcceptanceProduct extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Empty-list default; the Builder's list field does not use it and starts null.
     */
    public static final List<AcceptanceProduct> DEFAULT_RPT_MSG_PRODUCT = Collections.emptyList();

    @ProtoField(tag = 1)
    public final AcceptanceRoom msg_room;

    @ProtoField(tag = 2, label = REPEATED, messageType = AcceptanceProduct.class)
    public final List<AcceptanceProduct> rpt_msg_product;

    public RoomAcceptanceProduct(AcceptanceRoom msg_room, List<AcceptanceProduct> rpt_msg_product) {
        this.msg_room = msg_room;
        this.rpt_msg_product = immutableCopyOf(rpt_msg_product);
    }

    private RoomAcceptanceProduct(Builder builder) {
        this(builder.msg_room, builder.rpt_msg_product);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomAcceptanceProduct)) return false;
        RoomAcceptanceProduct o = (RoomAcceptanceProduct) other;
        return equals(msg_room, o.msg_room)
                && equals(rpt_msg_product, o.rpt_msg_product);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_room != null ? msg_room.hashCode() : 0;
            // Example: a null room with either a null or an empty list gives 0*37+1=1.
            result = result * 37 + (rpt_msg_product != null ? rpt_msg_product.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RoomAcceptanceProduct> {

        public AcceptanceRoom msg_room;
        public List<AcceptanceProduct> rpt_msg_product;

        public Builder() {
        }

        public Builder(RoomAcceptanceProduct message) {
            super(message);
            if (message == null) return;
            // The room reference is reused, while the list goes through copyOf.
            msg_room = message.msg_room;
            rpt_msg_product = copyOf(message.rpt_msg_product);
        }

        public Builder msg_room(AcceptanceRoom msg_room) {
            this.msg_room = msg_room;
            return this;
        }

        public Builder rpt_msg_product(List<AcceptanceProduct> rpt_msg_product) {
            this.rpt_msg_product = checkForNulls(rpt_msg_product);
            return this;
        }

        @Override
        public RoomAcceptanceProduct build() {
            return new RoomAcceptanceProduct(this);
        }
    }
}
