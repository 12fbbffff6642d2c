/*
 * Immutable Wire protobuf message for one confirmation entry: an auditor uid, a
 * CabinetConfirmRecordType, a CabinetRecordStatus, a signature URL, remarks and a uint32 time
 * value. Callers set values on a Builder through its chained setters and call build(). build()
 * passes those values to the public constructor, then hands the builder to setBuilder.
 * Builder(CabinetConfirmRecord) goes the other way, loading an existing record so that a changed
 * copy can be built. equals and hashCode cover all six fields, and hashCode caches its result in
 * the inherited hashCode field.
 */
package gjj.quoter.quoter_cabinet;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class CabinetConfirmRecord extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_AUDITER_UID = "";
    /**
     * Builder does not read the two DEFAULT_E_* constants; its enum fields start as null. A record
     * built without calling e_confirm_type or e_status therefore carries null, not these values.
     */
    public static final CabinetConfirmRecordType DEFAULT_E_CONFIRM_TYPE = CabinetConfirmRecordType.CABINET_CONFIRM_RECORD_TYPE_DEFAULT;
    /**
     * CabinetRecordStatus has no member with value 0, so this default is REJECTED, whose wire
     * value is 1.
     */
    public static final CabinetRecordStatus DEFAULT_E_STATUS = CabinetRecordStatus.CABINET_RECORD_STATUS_REJECTED;
    public static final String DEFAULT_STR_SIGNATURE_URL = "";
    public static final String DEFAULT_STR_REMARKS = "";
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_auditer_uid;

    @ProtoField(tag = 2, type = ENUM)
    public final CabinetConfirmRecordType e_confirm_type;

    @ProtoField(tag = 3, type = ENUM)
    public final CabinetRecordStatus e_status;

    @ProtoField(tag = 4, type = STRING)
    public final String str_signature_url;

    @ProtoField(tag = 5, type = STRING)
    public final String str_remarks;

    /**
     * The wire type is uint32, but the field is a signed Integer, so a wire value above 2147483647
     * reads back as a negative number.
     */
    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_create_time;

    /**
     * Stores each argument exactly as given, null included; no field is checked or defaulted here.
     */
    public CabinetConfirmRecord(String str_auditer_uid, CabinetConfirmRecordType e_confirm_type, CabinetRecordStatus e_status, String str_signature_url, String str_remarks, Integer ui_create_time) {
        this.str_auditer_uid = str_auditer_uid;
        this.e_confirm_type = e_confirm_type;
        this.e_status = e_status;
        this.str_signature_url = str_signature_url;
        this.str_remarks = str_remarks;
        this.ui_create_time = ui_create_time;
    }

    private CabinetConfirmRecord(Builder builder) {
        this(builder.str_auditer_uid, builder.e_confirm_type, builder.e_status, builder.str_signature_url, builder.str_remarks, builder.ui_create_time);
        // setBuilder, from Wire's Message, copies the builder's unknown fields into this message.
        // It runs after this(...) because Java requires the constructor call to come first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CabinetConfirmRecord)) return false;
        CabinetConfirmRecord o = (CabinetConfirmRecord) other;
        return equals(str_auditer_uid, o.str_auditer_uid)
                && equals(e_confirm_type, o.e_confirm_type)
                && equals(e_status, o.e_status)
                && equals(str_signature_url, o.str_signature_url)
                && equals(str_remarks, o.str_remarks)
                && equals(ui_create_time, o.ui_create_time);
    }

    @Override
    public int hashCode() {
        // The cached value 0 means "not computed yet". Each step multiplies by 37 and adds the
        // next field's hash, with null counting as 0. For a record from a default Builder, ""
        // hashes to 0, the null enums count 0 and Integer 0 hashes to 0, so the result stays 0 and
        // is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = str_auditer_uid != null ? str_auditer_uid.hashCode() : 0;
            result = result * 37 + (e_confirm_type != null ? e_confirm_type.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (str_signature_url != null ? str_signature_url.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CabinetConfirmRecord> {

        public String str_auditer_uid = DEFAULT_STR_AUDITER_UID;
        /**
         * These two fields have no initializer, unlike the strings and the time value around them.
         */
        public CabinetConfirmRecordType e_confirm_type;
        public CabinetRecordStatus e_status;
        public String str_signature_url = DEFAULT_STR_SIGNATURE_URL;
        public String str_remarks = DEFAULT_STR_REMARKS;
        public Integer ui_create_time = DEFAULT_UI_CREATE_TIME;

        public Builder() {
        }

        /**
         * super(message) carries over the unknown fields. A null message returns early, leaving
         * every field at its initializer.
         */
        public Builder(CabinetConfirmRecord message) {
            super(message);
            if (message == null) return;
            str_auditer_uid = message.str_auditer_uid;
            e_confirm_type = message.e_confirm_type;
            e_status = message.e_status;
            str_signature_url = message.str_signature_url;
            str_remarks = message.str_remarks;
            ui_create_time = message.ui_create_time;
        }

        public Builder str_auditer_uid(String str_auditer_uid) {
            this.str_auditer_uid = str_auditer_uid;
            return this;
        }

        public Builder e_confirm_type(CabinetConfirmRecordType e_confirm_type) {
            this.e_confirm_type = e_confirm_type;
            return this;
        }

        public Builder e_status(CabinetRecordStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        public Builder str_signature_url(String str_signature_url) {
            this.str_signature_url = str_signature_url;
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        @Override
        public CabinetConfirmRecord build() {
            // No field is required, so build() never rejects a builder; unset fields keep their
            // initial values.
            return new CabinetConfirmRecord(this);
        }
    }
}
