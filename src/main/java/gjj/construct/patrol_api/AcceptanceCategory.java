/*
 * Immutable Wire message carrying a single str_name string under tag 1, built either directly or
 * through a Builder that starts the name at "". equals and hashCode depend on that name alone, so
 * two instances with equal names are interchangeable as map keys.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class AcceptanceCategory extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    public AcceptanceCategory(String str_name) {
        this.str_name = str_name;
    }

    private AcceptanceCategory(Builder builder) {
        this(builder.str_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AcceptanceCategory)) return false;
        AcceptanceCategory o = (AcceptanceCategory) other;
        return equals(str_name, o.str_name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With one field, the hash is just str_name's String hash; null and "" both give 0,
            // which the cache treats as not yet computed, so it is recomputed on each call.
            result = str_name != null ? str_name.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AcceptanceCategory> {

        public String str_name = DEFAULT_STR_NAME;

        public Builder() {
        }

        public Builder(AcceptanceCategory message) {
            super(message);
            // A null source keeps str_name at "".
            if (message == null) return;
            str_name = message.str_name;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        @Override
        public AcceptanceCategory build() {
            return new AcceptanceCategory(this);
        }
    }
}
