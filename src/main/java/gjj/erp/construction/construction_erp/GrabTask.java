/*
 * Immutable Wire message holding two strings, str_grab_type under tag 1 and str_type_name under
 * tag 2. The Builder starts both from their DEFAULT_ constants, and build() passes the builder to
 * the private constructor. equals and hashCode use only these two fields.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GrabTask extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_GRAB_TYPE = "";
    public static final String DEFAULT_STR_TYPE_NAME = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_grab_type;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_type_name;

    /**
     * The constructor assigns both arguments without checks, so either may be null; hashCode
     * treats a null field as 0.
     */
    public GrabTask(String str_grab_type, String str_type_name) {
        this.str_grab_type = str_grab_type;
        this.str_type_name = str_type_name;
    }

    private GrabTask(Builder builder) {
        this(builder.str_grab_type, builder.str_type_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GrabTask)) return false;
        GrabTask o = (GrabTask) other;
        return equals(str_grab_type, o.str_grab_type)
                && equals(str_type_name, o.str_type_name);
    }

    @Override
    public int hashCode() {
        // Two null strings give 0*37+0 = 0, which leaves the cached hashCode at 0, so such a
        // message recomputes its hash on every call instead of reusing the cache.
        int result = hashCode;
        if (result == 0) {
            result = str_grab_type != null ? str_grab_type.hashCode() : 0;
            result = result * 37 + (str_type_name != null ? str_type_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GrabTask> {

        public String str_grab_type = DEFAULT_STR_GRAB_TYPE;
        public String str_type_name = DEFAULT_STR_TYPE_NAME;

        public Builder() {
        }

        /**
         * Copying both strings from an existing message lets a caller change one field and build a
         * new GrabTask. A null message leaves the defaults in place.
         */
        public Builder(GrabTask message) {
            super(message);
            if (message == null) return;
            this.str_grab_type = message.str_grab_type;
            this.str_type_name = message.str_type_name;
        }

        public Builder str_grab_type(String str_grab_type) {
            this.str_grab_type = str_grab_type;
            return this;
        }

        public Builder str_type_name(String str_type_name) {
            this.str_type_name = str_type_name;
            return this;
        }

        @Override
        public GrabTask build() {
            return new GrabTask(this);
        }
    }
}
