/*
 * Immutable Wire protobuf message pairing a uint32 ui_basic_id with an embedded HiddenHydropBasic
 * and a double price. Callers fill a Builder and call build(); build() passes the values to the
 * public constructor, then calls setBuilder for unknown fields. Builder(HiddenHydropBranch)
 * reloads an existing message. equals and hashCode reach into the nested HiddenHydropBasic through
 * its own equals and hashCode, so two branches match only when their basics match field by field.
 */
package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class HiddenHydropBranch extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_BASIC_ID = 0;
    public static final Double DEFAULT_D_PRICE = 0.0;

    /**
     * The wire type is uint32, held in a signed Integer, so wire values above 2147483647 appear
     * negative here.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_basic_id;

    /**
     * With no type given, Wire treats this field as an embedded message, here HiddenHydropBasic.
     */
    @ProtoField(tag = 2)
    public final HiddenHydropBasic msg_hdhyp_basic;

    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_price;

    /**
     * The nested message is stored by reference as given, and null is allowed for every argument.
     */
    public HiddenHydropBranch(Integer ui_basic_id, HiddenHydropBasic msg_hdhyp_basic, Double d_price) {
        this.ui_basic_id = ui_basic_id;
        this.msg_hdhyp_basic = msg_hdhyp_basic;
        this.d_price = d_price;
    }

    private HiddenHydropBranch(Builder builder) {
        this(builder.ui_basic_id, builder.msg_hdhyp_basic, builder.d_price);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HiddenHydropBranch)) return false;
        HiddenHydropBranch o = (HiddenHydropBranch) other;
        return equals(ui_basic_id, o.ui_basic_id)
                && equals(msg_hdhyp_basic, o.msg_hdhyp_basic)
                && equals(d_price, o.d_price);
    }

    @Override
    public int hashCode() {
        // Cached 0 means "not computed". The nested message contributes its own hashCode, which it
        // caches separately; a null nested message contributes 0. With the Builder defaults,
        // Integer 0 and Double 0.0 both hash to 0 and the basic is null, so the result is 0 and is
        // recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = ui_basic_id != null ? ui_basic_id.hashCode() : 0;
            result = result * 37 + (msg_hdhyp_basic != null ? msg_hdhyp_basic.hashCode() : 0);
            result = result * 37 + (d_price != null ? d_price.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HiddenHydropBranch> {

        public Integer ui_basic_id = DEFAULT_UI_BASIC_ID;
        /**
         * No initializer, so a builder that never sets it builds a branch with a null basic.
         */
        public HiddenHydropBasic msg_hdhyp_basic;
        public Double d_price = DEFAULT_D_PRICE;

        public Builder() {
        }

        /**
         * super(message) copies unknown fields. The nested HiddenHydropBasic is shared, not
         * rebuilt, which is safe to rely on only because that message's fields are final.
         */
        public Builder(HiddenHydropBranch message) {
            super(message);
            if (message == null) return;
            ui_basic_id = message.ui_basic_id;
            msg_hdhyp_basic = message.msg_hdhyp_basic;
            d_price = message.d_price;
        }

        public Builder ui_basic_id(Integer ui_basic_id) {
            this.ui_basic_id = ui_basic_id;
            return this;
        }

        public Builder msg_hdhyp_basic(HiddenHydropBasic msg_hdhyp_basic) {
            this.msg_hdhyp_basic = msg_hdhyp_basic;
            return this;
        }

        public Builder d_price(Double d_price) {
            this.d_price = d_price;
            return this;
        }

        @Override
        public HiddenHydropBranch build() {
            return new HiddenHydropBranch(this);
        }
    }
}
