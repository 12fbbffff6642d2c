/*
 * Immutable Wire protobuf message with three string fields on tags 1 to 3. It is built either by
 * passing every value to the public constructor or by filling a Builder and calling build(). The
 * builder path also hands the builder to setBuilder in the base class. equals and hashCode visit
 * the fields in the same order, and the hash is cached in the inherited hashCode field after the
 * first call.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppAssignInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_ID = "";
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_PHOTO = "";

    /**
     * Values are matched on the wire by tag number, not by field name, so renumbering a tag breaks
     * decoding of data that was already encoded.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_photo;

    public ErpAppAssignInfo(String str_id, String str_name, String str_photo) {
        this.str_id = str_id;
        this.str_name = str_name;
        this.str_photo = str_photo;
    }

    private ErpAppAssignInfo(Builder builder) {
        this(builder.str_id, builder.str_name, builder.str_photo);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppAssignInfo)) return false;
        ErpAppAssignInfo other = (ErpAppAssignInfo) o;
        return equals(str_id, other.str_id)
                && equals(str_name, other.str_name)
                && equals(str_photo, other.str_photo);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet. If every field is "", each
        // String hashes to 0 and the result stays 0, so it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = str_id != null ? str_id.hashCode() : 0;
            // Each step multiplies the running total by 37 before adding the next field, so order
            // matters: ("a","b","") and ("b","a","") hash differently.
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (str_photo != null ? str_photo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppAssignInfo> {

        public String str_id = ErpAppAssignInfo.DEFAULT_STR_ID;
        public String str_name = ErpAppAssignInfo.DEFAULT_STR_NAME;
        public String str_photo = ErpAppAssignInfo.DEFAULT_STR_PHOTO;

        public Builder() {
        }

        public Builder(ErpAppAssignInfo message) {
            super(message);
            // A null source returns early and keeps the empty-string defaults, so build() still
            // gives a message with all three fields set to "".
            if (message == null) return;
            this.str_id = message.str_id;
            this.str_name = message.str_name;
            this.str_photo = message.str_photo;
        }

        public Builder str_id(String str_id) {
            this.str_id = str_id;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_photo(String str_photo) {
            this.str_photo = str_photo;
            return this;
        }

        @Override
        public ErpAppAssignInfo build() {
            return new ErpAppAssignInfo(this);
        }
    }
}
