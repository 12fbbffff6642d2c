/*
 * Holds one immutable protocol-buffer message that pairs a craft category (tag 1) with a repeated
 * list of craft SKU quantities (tag 2), and it also carries any registered extensions. Callers
 * fill the nested Builder through its chained setters and then call build(). build() passes the
 * builder's field values to the public constructor and then hands the builder to setBuilder.
 * Extensions feed into both equals and hashCode, so the two agree on which messages match.
 */
package gjj.sku.sku_api;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class QuoteHouseCraftSku extends ExtendableMessage<QuoteHouseCraftSku> {

    private static final long serialVersionUID = 0L;

    public static final List<CraftSkuQuantity> DEFAULT_RPT_MSG_CRAFT_SKU_QUANTITY = Collections.emptyList();

    @ProtoField(tag = 1)
    public final CraftCategory msg_craft_category;

    @ProtoField(tag = 2, label = Label.REPEATED, messageType = CraftSkuQuantity.class)
    public final List<CraftSkuQuantity> rpt_msg_craft_sku_quantity;

    public QuoteHouseCraftSku(CraftCategory msg_craft_category, List<CraftSkuQuantity> rpt_msg_craft_sku_quantity) {
        this.msg_craft_category = msg_craft_category;
        // The list goes through immutableCopyOf, so the stored field does not follow later edits
        // to the caller's or builder's list.
        this.rpt_msg_craft_sku_quantity = immutableCopyOf(rpt_msg_craft_sku_quantity);
    }

    private QuoteHouseCraftSku(Builder builder) {
        this(builder.msg_craft_category, builder.rpt_msg_craft_sku_quantity);
        // This runs after the field constructor, so the builder's unknown fields are carried onto
        // the finished message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuoteHouseCraftSku)) return false;
        QuoteHouseCraftSku o = (QuoteHouseCraftSku) other;
        return (extensionsEqual(o))
                && equals(msg_craft_category, o.msg_craft_category)
                && equals(rpt_msg_craft_sku_quantity, o.rpt_msg_craft_sku_quantity);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached base-class field in which 0 means "not yet computed", so a message
        // whose result is exactly 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = extensionsHashCode();
            result = result * 37 + (msg_craft_category != null ? msg_craft_category.hashCode() : 0);
            // A null list adds 1, the same as an empty list, because an empty List hashes to 1.
            result = result * 37 + (rpt_msg_craft_sku_quantity != null ? rpt_msg_craft_sku_quantity.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends ExtendableBuilder<QuoteHouseCraftSku> {

        /**
         * Each Builder starts with its own freshly built empty CraftCategory, so a message built
         * without calling the setter gets an empty category rather than null.
         */
        public CraftCategory msg_craft_category = new CraftCategory.Builder().build();

        public List<CraftSkuQuantity> rpt_msg_craft_sku_quantity;

        public Builder() {
        }

        public Builder(QuoteHouseCraftSku message) {
            super(message);
            if (message == null) return;
            this.msg_craft_category = message.msg_craft_category;
            this.rpt_msg_craft_sku_quantity = copyOf(message.rpt_msg_craft_sku_quantity);
        }

        public Builder msg_craft_category(CraftCategory msg_craft_category) {
            this.msg_craft_category = msg_craft_category;
            return this;
        }

        public Builder rpt_msg_craft_sku_quantity(List<CraftSkuQuantity> rpt_msg_craft_sku_quantity) {
            // checkForNulls rejects a list that holds a null element, so a bad list fails here and
            // not later at build time.
            this.rpt_msg_craft_sku_quantity = checkForNulls(rpt_msg_craft_sku_quantity);
            return this;
        }

        @Override
        public <E> Builder setExtension(Extension<QuoteHouseCraftSku, E> extension, E value) {
            super.setExtension(extension, value);
            return this;
        }

        @Override
        public QuoteHouseCraftSku build() {
            return new QuoteHouseCraftSku(this);
        }
    }

}
