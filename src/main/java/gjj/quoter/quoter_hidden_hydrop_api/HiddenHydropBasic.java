/*
 * Immutable Wire protobuf message of three strings: a name, a specification and a unit.
 * HiddenHydropBranch and HiddenHydropItem both embed it as msg_hdhyp_basic. Builder starts each
 * string as "", and build() passes them to the public constructor before setBuilder attaches
 * unknown fields. Builder(HiddenHydropBasic) reloads an existing message for edits, and equals and
 * hashCode cover all three strings.
 */
package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class HiddenHydropBasic extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_SPECIFICATION = "";
    public static final String DEFAULT_STR_UNIT = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_specification;

    @ProtoField(tag = 3, type = STRING)
    public final String str_unit;

    /**
     * Stores the three strings as given; null is accepted and kept.
     */
    public HiddenHydropBasic(String str_name, String str_specification, String str_unit) {
        this.str_name = str_name;
        this.str_specification = str_specification;
        this.str_unit = str_unit;
    }

    private HiddenHydropBasic(Builder builder) {
        this(builder.str_name, builder.str_specification, builder.str_unit);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HiddenHydropBasic)) return false;
        HiddenHydropBasic o = (HiddenHydropBasic) other;
        // The three strings are compared by String.equals, so case and surrounding spaces count;
        // null equals only null.
        return equals(str_name, o.str_name)
                && equals(str_specification, o.str_specification)
                && equals(str_unit, o.str_unit);
    }

    @Override
    public int hashCode() {
        // Cached 0 means "not computed". Each step is the previous result times 37 plus the next
        // string's hash. From a default Builder all three are "", which hashes to 0, giving 0,
        // then 0*37+0 = 0 twice more, so the final 0 is never cached and is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (str_specification != null ? str_specification.hashCode() : 0);
            result = result * 37 + (str_unit != null ? str_unit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HiddenHydropBasic> {

        public String str_name = DEFAULT_STR_NAME;
        public String str_specification = DEFAULT_STR_SPECIFICATION;
        public String str_unit = DEFAULT_STR_UNIT;

        public Builder() {
        }

        /**
         * super(message) copies unknown fields; a null message returns early with the "" defaults
         * kept.
         */
        public Builder(HiddenHydropBasic message) {
            super(message);
            if (message == null) return;
            str_name = message.str_name;
            str_specification = message.str_specification;
            str_unit = message.str_unit;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_specification(String str_specification) {
            this.str_specification = str_specification;
            return this;
        }

        public Builder str_unit(String str_unit) {
            this.str_unit = str_unit;
            return this;
        }

        @Override
        public HiddenHydropBasic build() {
            return new HiddenHydropBasic(this);
        }
    }
}
