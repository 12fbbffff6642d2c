/*
 * An immutable protobuf message holding two string fields, tags 1 and 2. Instances come either
 * from the public constructor, which stores the arguments as given, or from Builder.build, which
 * starts both strings at the empty-string defaults. equals and hashCode compare and hash the two
 * fields in tag order.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class StrStrPair extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_KEY = "";
    public static final String DEFAULT_STR_VALUE = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_key;

    @ProtoField(tag = 2, type = STRING)
    public final String str_value;

    public StrStrPair(String str_key, String str_value) {
        this.str_key = str_key;
        this.str_value = str_value;
    }

    /**
     * Java requires the this(...) delegation to come first, so the builder reaches setBuilder only
     * after both fields are set.
     */
    private StrStrPair(Builder builder) {
        this(builder.str_key, builder.str_value);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StrStrPair)) return false;
        StrStrPair o = (StrStrPair) other;
        return equals(str_key, o.str_key)
                && equals(str_value, o.str_value);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A pair
        // whose hash really is 0, such as two null strings, is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = str_key != null ? str_key.hashCode() : 0;
            result = result * 37 + (str_value != null ? str_value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<StrStrPair> {

        public String str_key = DEFAULT_STR_KEY;
        public String str_value = DEFAULT_STR_VALUE;

        public Builder() {
        }

        public Builder(StrStrPair message) {
            super(message);
            if (message == null) return;
            str_key = message.str_key;
            str_value = message.str_value;
        }

        public Builder str_key(String str_key) {
            this.str_key = str_key;
            return this;
        }

        public Builder str_value(String str_value) {
            this.str_value = str_value;
            return this;
        }

        @Override
        public StrStrPair build() {
            return new StrStrPair(this);
        }
    }
}
