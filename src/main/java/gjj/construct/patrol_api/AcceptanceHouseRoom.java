/*
 * Immutable Wire message holding one str_name string at tag 1, so instances compare and hash by
 * that name only. The Builder defaults the name to "", while the public constructor accepts null
 * as given.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class AcceptanceHouseRoom extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    public AcceptanceHouseRoom(String str_name) {
        this.str_name = str_name;
    }

    private AcceptanceHouseRoom(Builder builder) {
        this(builder.str_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AcceptanceHouseRoom)) return false;
        AcceptanceHouseRoom o = (AcceptanceHouseRoom) other;
        // Null-safe: two instances with null names are equal, but a null name does not equal the
        // "" default.
        return equals(str_name, o.str_name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is str_name's String hash, or 0 when it is null; a 0 result is recomputed
            // on every call because 0 marks an empty cache.
            result = str_name != null ? str_name.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AcceptanceHouseRoom> {

        public String str_name = DEFAULT_STR_NAME;

        public Builder() {
        }

        public Builder(AcceptanceHouseRoom message) {
            super(message);
            if (message == null) return;
            str_name = message.str_name;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        @Override
        public AcceptanceHouseRoom build() {
            return new AcceptanceHouseRoom(this);
        }
    }
}
