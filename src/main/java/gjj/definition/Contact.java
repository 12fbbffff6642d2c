/*
 * Immutable protobuf message holding three optional string fields, numbered 1 to 3 on the wire.
 * Callers either pass all three values to the public constructor or fill the nested Builder and
 * call build, which routes through the private constructor. equals and hashCode use the same three
 * fields in the same order, and the hash is cached in the inherited hashCode field once computed.
 */
package gjj.definition;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class Contact extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_MOBILE = "";
    public static final String DEFAULT_STR_AVATAR_URL = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_mobile;

    @ProtoField(tag = 3, type = STRING)
    public final String str_avatar_url;

    public Contact(String str_name, String str_mobile, String str_avatar_url) {
        this.str_name = str_name;
        this.str_mobile = str_mobile;
        this.str_avatar_url = str_avatar_url;
    }

    /**
     * Java requires the this(...) call to come first, so setBuilder runs only after the three
     * final fields are assigned.
     */
    private Contact(Builder builder) {
        this(builder.str_name, builder.str_mobile, builder.str_avatar_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Contact)) return false;
        Contact o = (Contact) other;
        return equals(str_name, o.str_name)
                && equals(str_mobile, o.str_mobile)
                && equals(str_avatar_url, o.str_avatar_url);
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash has not been computed yet. If the fields really hash to 0 (all
        // three null gives 0, then 0*37+0, then 0*37+0), the value is recomputed on every call,
        // which stays correct because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (str_mobile != null ? str_mobile.hashCode() : 0);
            result = result * 37 + (str_avatar_url != null ? str_avatar_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Contact> {

        /**
         * A new Builder starts every field at the empty string, while the public constructor
         * accepts null for any field.
         */
        public String str_name = DEFAULT_STR_NAME;
        public String str_mobile = DEFAULT_STR_MOBILE;
        public String str_avatar_url = DEFAULT_STR_AVATAR_URL;

        public Builder() {
        }

        public Builder(Contact message) {
            super(message);
            // A null message leaves the empty-string defaults in place after super has run.
            if (message == null) return;
            str_name = message.str_name;
            str_mobile = message.str_mobile;
            str_avatar_url = message.str_avatar_url;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        public Builder str_avatar_url(String str_avatar_url) {
            this.str_avatar_url = str_avatar_url;
            return this;
        }

        @Override
        public Contact build() {
            return new Contact(this);
        }
    }
}
