/*
 * Immutable Wire message with four scalar fields: an option name, a uint32 sequence number and two
 * booleans, carried in lists by DeminingCheckItem. The Builder starts every field at its DEFAULT_
 * constant, so build() without setters yields 0 for the sequence and false for both flags rather
 * than nulls. build() goes through the private constructor to the public one, then setBuilder.
 * equals compares all four fields, and hashCode folds them with multiplier 37 into a cached value.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class DeminingCheckItemOption extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_OPTION_NAME = "";
    public static final Integer DEFAULT_UI_SEQ = 0;
    public static final Boolean DEFAULT_B_SELECTED = false;
    public static final Boolean DEFAULT_B_QUALIFIED = false;

    @ProtoField(tag = 1, type = STRING)
    public final String str_option_name;

    /**
     * UINT32 is unsigned on the wire but held in a signed Integer, so wire values above
     * Integer.MAX_VALUE read back negative.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_seq;

    @ProtoField(tag = 3, type = BOOL)
    public final Boolean b_selected;

    @ProtoField(tag = 4, type = BOOL)
    public final Boolean b_qualified;

    /**
     * Stores every argument as given; null is accepted for each field.
     */
    public DeminingCheckItemOption(String str_option_name, Integer ui_seq, Boolean b_selected, Boolean b_qualified) {
        this.str_option_name = str_option_name;
        this.ui_seq = ui_seq;
        this.b_selected = b_selected;
        this.b_qualified = b_qualified;
    }

    private DeminingCheckItemOption(Builder builder) {
        this(builder.str_option_name, builder.ui_seq, builder.b_selected, builder.b_qualified);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeminingCheckItemOption)) return false;
        DeminingCheckItemOption other = (DeminingCheckItemOption) o;
        // Compares all four fields in tag order; the first mismatch ends the chain.
        return equals(str_option_name, other.str_option_name)
                && equals(ui_seq, other.ui_seq)
                && equals(b_selected, other.b_selected)
                && equals(b_qualified, other.b_qualified);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            // Example: name null, ui_seq 2, b_selected true, b_qualified false gives
            // ((0*37+2)*37+1231)*37+1237 = 49522, using Boolean's hashes 1231 for true and 1237
            // for false.
            result = str_option_name != null ? str_option_name.hashCode() : 0;
            result = result * 37 + (ui_seq != null ? ui_seq.hashCode() : 0);
            result = result * 37 + (b_selected != null ? b_selected.hashCode() : 0);
            result = result * 37 + (b_qualified != null ? b_qualified.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeminingCheckItemOption> {

        public String str_option_name = DeminingCheckItemOption.DEFAULT_STR_OPTION_NAME;
        public Integer ui_seq = DeminingCheckItemOption.DEFAULT_UI_SEQ;
        /**
         * Both flags start false, so an option built without setters reads as unselected and
         * unqualified.
         */
        public Boolean b_selected = DeminingCheckItemOption.DEFAULT_B_SELECTED;
        public Boolean b_qualified = DeminingCheckItemOption.DEFAULT_B_QUALIFIED;

        public Builder() {
        }

        /**
         * A null message keeps the defaults; otherwise all four values are taken over directly.
         */
        public Builder(DeminingCheckItemOption message) {
            super(message);
            if (message == null) return;
            this.str_option_name = message.str_option_name;
            this.ui_seq = message.ui_seq;
            this.b_selected = message.b_selected;
            this.b_qualified = message.b_qualified;
        }

        public Builder str_option_name(String str_option_name) {
            this.str_option_name = str_option_name;
            return this;
        }

        public Builder ui_seq(Integer ui_seq) {
            this.ui_seq = ui_seq;
            return this;
        }

        /**
         * A null argument replaces the false default, and hashCode then adds 0 instead of 1237 for
         * this field.
         */
        public Builder b_selected(Boolean b_selected) {
            this.b_selected = b_selected;
            return this;
        }

        public Builder b_qualified(Boolean b_qualified) {
            this.b_qualified = b_qualified;
            return this;
        }

        @Override
        public DeminingCheckItemOption build() {
            return new DeminingCheckItemOption(this);
        }
    }
}
