/*
 * Wire message for one photo, holding a URL string and a description string under tags 1 and 2. It
 * is built directly or through the Builder, which starts both strings at their DEFAULT_ values.
 * Its build() goes through a private constructor that also registers the builder. equals and
 * hashCode compare both strings, and hashCode caches its result in the inherited field.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PatrolPhoto extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_URL = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_url;

    @ProtoField(tag = 2, type = STRING)
    public final String str_description;

    public PatrolPhoto(String str_url, String str_description) {
        this.str_url = str_url;
        this.str_description = str_description;
    }

    private PatrolPhoto(Builder builder) {
        this(builder.str_url, builder.str_description);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PatrolPhoto)) return false;
        PatrolPhoto o = (PatrolPhoto) other;
        return equals(str_url, o.str_url)
                && equals(str_description, o.str_description);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_url != null ? str_url.hashCode() : 0;
            // Example: with the description null and a URL whose hash is 2, the result is
            // 2*37+0=74.
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PatrolPhoto> {

        public String str_url = DEFAULT_STR_URL;
        public String str_description = DEFAULT_STR_DESCRIPTION;

        public Builder() {
        }

        public Builder(PatrolPhoto message) {
            super(message);
            // A null source keeps both default strings; otherwise the values are taken as they
            // are, nulls included.
            if (message == null) return;
            str_url = message.str_url;
            str_description = message.str_description;
        }

        /**
         * Passing null here stores null, replacing the default.
         */
        public Builder str_url(String str_url) {
            this.str_url = str_url;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        @Override
        public PatrolPhoto build() {
            return new PatrolPhoto(this);
        }
    }
}
