/*
 * Immutable protobuf message with two strings. Callers either use the public constructor or fill
 * the nested Builder, whose build() passes its public fields through the private constructor.
 * equals and hashCode cover the same two fields, so a field added to one must be added to the
 * other.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class RecordStaffInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_NAME = "";

    /**
     * Tag numbers, not field names, identify values on the wire, so changing tag 1 or 2 breaks
     * exchange with peers that use the old numbering.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_name;

    public RecordStaffInfo(String str_uid, String str_name) {
        this.str_uid = str_uid;
        this.str_name = str_name;
    }

    /**
     * Reached only from Builder.build(); it assigns the fields through the public constructor
     * first and then calls setBuilder.
     */
    private RecordStaffInfo(Builder builder) {
        this(builder.str_uid, builder.str_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecordStaffInfo)) return false;
        RecordStaffInfo other = (RecordStaffInfo) o;
        return equals(str_uid, other.str_uid)
                && equals(str_name, other.str_name);
    }

    /**
     * Caches the result in the inherited hashCode field, but a computed 0 cannot be told apart
     * from "not yet computed", so it is worked out again on every call. For example, str_uid ""
     * and str_name "" give 0*37+0 = 0, while str_uid "a" and str_name "" give 97*37 = 3589, which
     * is stored.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RecordStaffInfo> {

        public String str_uid = RecordStaffInfo.DEFAULT_STR_UID;
        public String str_name = RecordStaffInfo.DEFAULT_STR_NAME;

        public Builder() {
        }

        public Builder(RecordStaffInfo message) {
            super(message);
            if (message == null) return;
            this.str_uid = message.str_uid;
            this.str_name = message.str_name;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        @Override
        public RecordStaffInfo build() {
            return new RecordStaffInfo(this);
        }
    }
}
