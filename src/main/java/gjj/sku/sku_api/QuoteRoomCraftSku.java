/*
 * Holds one immutable protocol-buffer message that ties a room's info (tag 1) to a repeated list
 * of craft SKU quantities (tag 2), plus any extensions. A caller sets fields on the nested Builder
 * and calls build(), which routes through the private constructor into the public one and then
 * copies the builder's unknown fields with setBuilder. Both equality and hashing take extensions
 * into account along with the two fields.
 */
package gjj.sku.sku_api;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class QuoteRoomCraftSku extends ExtendableMessage<QuoteRoomCraftSku> {

    private static final long serialVersionUID = 0L;

    public static final List<CraftSkuQuantity> DEFAULT_RPT_MSG_CRAFT_SKU_QUANTITY = Collections.emptyList();

    @ProtoField(tag = 1)
    public final RoomInfo msg_room_info;

    @ProtoField(tag = 2, label = Label.REPEATED, messageType = CraftSkuQuantity.class)
    public final List<CraftSkuQuantity> rpt_msg_craft_sku_quantity;

    public QuoteRoomCraftSku(RoomInfo msg_room_info, List<CraftSkuQuantity> rpt_msg_craft_sku_quantity) {
        this.msg_room_info = msg_room_info;
        // The incoming list is wrapped by immutableCopyOf, so callers cannot change the message
        // through the list they passed in.
        this.rpt_msg_craft_sku_quantity = immutableCopyOf(rpt_msg_craft_sku_quantity);
    }

    private QuoteRoomCraftSku(Builder builder) {
        this(builder.msg_room_info, builder.rpt_msg_craft_sku_quantity);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuoteRoomCraftSku)) return false;
        QuoteRoomCraftSku o = (QuoteRoomCraftSku) other;
        return (extensionsEqual(o))
                && equals(msg_room_info, o.msg_room_info)
                && equals(rpt_msg_craft_sku_quantity, o.rpt_msg_craft_sku_quantity);
    }

    @Override
    public int hashCode() {
        // The hash is computed lazily and cached, with 0 used as the unset marker, so a result of
        // 0 is never remembered.
        int result = hashCode;
        if (result == 0) {
            result = extensionsHashCode();
            result = result * 37 + (msg_room_info != null ? msg_room_info.hashCode() : 0);
            // A null list counts as 1, which matches the hash of an empty List, so null and empty
            // lists contribute the same.
            result = result * 37 + (rpt_msg_craft_sku_quantity != null ? rpt_msg_craft_sku_quantity.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends ExtendableBuilder<QuoteRoomCraftSku> {

        /**
         * The default is a new empty RoomInfo per Builder, so the room info stays non-null unless
         * a caller sets it to null.
         */
        public RoomInfo msg_room_info = new RoomInfo.Builder().build();

        public List<CraftSkuQuantity> rpt_msg_craft_sku_quantity;

        public Builder() {
        }

        public Builder(QuoteRoomCraftSku message) {
            super(message);
            if (message == null) return;
            this.msg_room_info = message.msg_room_info;
            this.rpt_msg_craft_sku_quantity = copyOf(message.rpt_msg_craft_sku_quantity);
        }

        public Builder msg_room_info(RoomInfo msg_room_info) {
            this.msg_room_info = msg_room_info;
            return this;
        }

        public Builder rpt_msg_craft_sku_quantity(List<CraftSkuQuantity> rpt_msg_craft_sku_quantity) {
            // Null elements are rejected by checkForNulls when the list is assigned.
            this.rpt_msg_craft_sku_quantity = checkForNulls(rpt_msg_craft_sku_quantity);
            return this;
        }

        @Override
        public <E> Builder setExtension(Extension<QuoteRoomCraftSku, E> extension, E value) {
            super.setExtension(extension, value);
            return this;
        }

        @Override
        public QuoteRoomCraftSku build() {
            return new QuoteRoomCraftSku(this);
        }
    }

}
