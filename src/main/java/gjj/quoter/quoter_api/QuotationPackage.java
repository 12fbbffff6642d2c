/*
 * Bundles one quotation as an immutable Wire protobuf message, under tags 1 to 4: repeated
 * house-level craft SKUs, repeated demolition SKUs, repeated room-specific SKUs and one nested
 * QuotationCharges. The constructor passes each list through the base class's immutableCopyOf. The
 * nested Builder screens lists with checkForNulls in its setters and uses copyOf when it starts
 * from an existing message. When no charges are set, the Builder supplies a QuotationCharges built
 * from that class's defaults. equals and hashCode both cover exactly the four fields.
 */
package gjj.quoter.quoter_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.sku.sku_api.QuoteHouseCraftSku;
import gjj.sku.sku_api.QuoteRoomCraftSku;

import java.util.Collections;
import java.util.List;

public final class QuotationPackage extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are empty-list defaults for the repeated fields, but the Builder does not use them:
     * its lists start as null.
     */
    public static final List<QuoteHouseCraftSku> DEFAULT_RPT_MSG_HOUSE = Collections.emptyList();
    public static final List<QuoteHouseCraftSku> DEFAULT_RPT_MSG_DEMOLISH = Collections.emptyList();
    public static final List<QuoteRoomCraftSku> DEFAULT_RPT_MSG_ROOM = Collections.emptyList();

    /**
     * 瓦工,木工,漆工,安装,主材
     */
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = QuoteHouseCraftSku.class)
    public final List<QuoteHouseCraftSku> rpt_msg_house;

    /**
     * 拆除产品
     */
    @ProtoField(tag = 2, label = Label.REPEATED, messageType = QuoteHouseCraftSku.class)
    public final List<QuoteHouseCraftSku> rpt_msg_demolish;

    /**
     * 针对房间 定制化报价
     */
    @ProtoField(tag = 3, label = Label.REPEATED, messageType = QuoteRoomCraftSku.class)
    public final List<QuoteRoomCraftSku> rpt_msg_room;

    @ProtoField(tag = 4)
    public final QuotationCharges msg_charges;

    public QuotationPackage(List<QuoteHouseCraftSku> rpt_msg_house, List<QuoteHouseCraftSku> rpt_msg_demolish,
             List<QuoteRoomCraftSku> rpt_msg_room, QuotationCharges msg_charges) {
        this.rpt_msg_house = immutableCopyOf(rpt_msg_house);
        this.rpt_msg_demolish = immutableCopyOf(rpt_msg_demolish);
        this.rpt_msg_room = immutableCopyOf(rpt_msg_room);
        this.msg_charges = msg_charges;
    }

    private QuotationPackage(Builder builder) {
        this(builder.rpt_msg_house, builder.rpt_msg_demolish, builder.rpt_msg_room, builder.msg_charges);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuotationPackage)) return false;
        QuotationPackage o = (QuotationPackage) other;
        return equals(rpt_msg_house, o.rpt_msg_house)
                && equals(rpt_msg_demolish, o.rpt_msg_demolish)
                && equals(rpt_msg_room, o.rpt_msg_room)
                && equals(msg_charges, o.msg_charges);
    }

    @Override
    public int hashCode() {
        // The result is cached as in QuotationCharges, with 0 meaning not yet computed. A null
        // list adds 1 but null charges add 0, so with every field null the result is 1, then
        // 1*37+1=38, then 38*37+1=1407, then 1407*37+0=52059.
        int result = hashCode;
        if (result == 0) {
            result = rpt_msg_house != null ? rpt_msg_house.hashCode() : 1;
            result = result * 37 + (rpt_msg_demolish != null ? rpt_msg_demolish.hashCode() : 1);
            result = result * 37 + (rpt_msg_room != null ? rpt_msg_room.hashCode() : 1);
            result = result * 37 + (msg_charges != null ? msg_charges.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QuotationPackage> {

        public List<QuoteHouseCraftSku> rpt_msg_house;

        public List<QuoteHouseCraftSku> rpt_msg_demolish;

        public List<QuoteRoomCraftSku> rpt_msg_room;

        /**
         * This is built from the QuotationCharges defaults (transport type 0, floor 0, ratios 0.05
         * and 0.0346), so a package built without calling msg_charges still carries charges.
         * Passing null to msg_charges replaces it with null.
         */
        public QuotationCharges msg_charges = new QuotationCharges.Builder().build();

        public Builder() {
            super();
        }

        public Builder(QuotationPackage message) {
            super(message);
            // A null message leaves the lists null and keeps the default charges. Otherwise each
            // list goes through copyOf, while the charges reference is assigned directly and
            // shared with the source message.
            if (message == null) return;
            this.rpt_msg_house = copyOf(message.rpt_msg_house);
            this.rpt_msg_demolish = copyOf(message.rpt_msg_demolish);
            this.rpt_msg_room = copyOf(message.rpt_msg_room);
            this.msg_charges = message.msg_charges;
        }

        /**
         * 瓦工,木工,漆工,安装,主材
         */
        public Builder rpt_msg_house(List<QuoteHouseCraftSku> rpt_msg_house) {
            // checkForNulls screens the list before it is stored here; immutableCopyOf is applied
            // only later, in the constructor that build() reaches.
            this.rpt_msg_house = checkForNulls(rpt_msg_house);
            return this;
        }

        /**
         * 拆除产品
         */
        public Builder rpt_msg_demolish(List<QuoteHouseCraftSku> rpt_msg_demolish) {
            this.rpt_msg_demolish = checkForNulls(rpt_msg_demolish);
            return this;
        }

        /**
         * 针对房间 定制化报价
         */
        public Builder rpt_msg_room(List<QuoteRoomCraftSku> rpt_msg_room) {
            this.rpt_msg_room = checkForNulls(rpt_msg_room);
            return this;
        }

        public Builder msg_charges(QuotationCharges msg_charges) {
            this.msg_charges = msg_charges;
            return this;
        }

        @Override
        public QuotationPackage build() {
            // Each call builds a new message from the current lists and charges, so one builder
            // can produce several packages in turn.
            return new QuotationPackage(this);
        }
    }
}
