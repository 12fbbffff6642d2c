/*
 * Immutable Wire protobuf message with six fields, tags 1 to 6: four strings, a uint32 field
 * ui_construct_effect_day held as Integer, and an EngineeringChangeDataStatusType enum. The nested
 * Builder collects values, and build() routes through the private constructor to the public one
 * and then calls setBuilder. equals checks all six fields in tag order, and hashCode caches a fold
 * of their hashes with a multiplier of 37.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class EngineeringChangeSignature extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_USER_SIGNATURE_URL = "";
    public static final String DEFAULT_STR_CHANGE_CODE = "";
    public static final String DEFAULT_STR_REMARKS = "";
    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_CONSTRUCT_EFFECT_DAY = 0;
    /**
     * The declared default is the first data status. The Builder's e_data_status starts null, so
     * this constant takes effect only where code reads it directly.
     */
    public static final EngineeringChangeDataStatusType DEFAULT_E_DATA_STATUS = EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_ACCEPTED;

    @ProtoField(tag = 1, type = STRING)
    public final String str_user_signature_url;

    @ProtoField(tag = 2, type = STRING)
    public final String str_change_code;

    @ProtoField(tag = 3, type = STRING)
    public final String str_remarks;

    @ProtoField(tag = 4, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_construct_effect_day;

    /**
     * Hashed with the enum constant's identity-based hashCode, which can differ between JVM runs.
     * The message hash is therefore not stable across processes.
     */
    @ProtoField(tag = 6, type = ENUM)
    public final EngineeringChangeDataStatusType e_data_status;

    /**
     * Each argument is stored unchanged. Nulls are kept, and no range is applied to
     * ui_construct_effect_day.
     */
    public EngineeringChangeSignature(String str_user_signature_url, String str_change_code, String str_remarks, String str_pid, Integer ui_construct_effect_day, EngineeringChangeDataStatusType e_data_status) {
        this.str_user_signature_url = str_user_signature_url;
        this.str_change_code = str_change_code;
        this.str_remarks = str_remarks;
        this.str_pid = str_pid;
        this.ui_construct_effect_day = ui_construct_effect_day;
        this.e_data_status = e_data_status;
    }

    private EngineeringChangeSignature(Builder builder) {
        // The field values go into the public constructor first. setBuilder then passes the
        // builder to the base Message.
        this(builder.str_user_signature_url, builder.str_change_code, builder.str_remarks, builder.str_pid, builder.ui_construct_effect_day, builder.e_data_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EngineeringChangeSignature)) return false;
        EngineeringChangeSignature other = (EngineeringChangeSignature) o;
        return equals(str_user_signature_url, other.str_user_signature_url)
                && equals(str_change_code, other.str_change_code)
                && equals(str_remarks, other.str_remarks)
                && equals(str_pid, other.str_pid)
                && equals(ui_construct_effect_day, other.ui_construct_effect_day)
                && equals(e_data_status, other.e_data_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 means "not computed", so a message whose hash is really 0 is recomputed on every call.
        if (result == 0) {
            // Each step is result*37 + h, with null as 0 and int overflow wrapping. With only
            // ui_construct_effect_day = 3 set and the rest null, result stays 0 until that field
            // gives 3. It then becomes 3*37+0 = 111 at e_data_status.
            result = str_user_signature_url != null ? str_user_signature_url.hashCode() : 0;
            result = result * 37 + (str_change_code != null ? str_change_code.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (ui_construct_effect_day != null ? ui_construct_effect_day.hashCode() : 0);
            result = result * 37 + (e_data_status != null ? e_data_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<EngineeringChangeSignature> {

        public String str_user_signature_url = EngineeringChangeSignature.DEFAULT_STR_USER_SIGNATURE_URL;
        public String str_change_code = EngineeringChangeSignature.DEFAULT_STR_CHANGE_CODE;
        public String str_remarks = EngineeringChangeSignature.DEFAULT_STR_REMARKS;
        public String str_pid = EngineeringChangeSignature.DEFAULT_STR_PID;
        public Integer ui_construct_effect_day = EngineeringChangeSignature.DEFAULT_UI_CONSTRUCT_EFFECT_DAY;
        /**
         * Starts null, unlike the five other builder fields. A build() without e_data_status(...)
         * yields a null status.
         */
        public EngineeringChangeDataStatusType e_data_status;

        public Builder() {
        }

        public Builder(EngineeringChangeSignature message) {
            super(message);
            // After super(message), a null message leaves the builder's empty-string, 0 and null
            // defaults in place.
            if (message == null) return;
            str_user_signature_url = message.str_user_signature_url;
            str_change_code = message.str_change_code;
            str_remarks = message.str_remarks;
            str_pid = message.str_pid;
            ui_construct_effect_day = message.ui_construct_effect_day;
            e_data_status = message.e_data_status;
        }

        /**
         * Setters overwrite unconditionally, accept null, and return this builder for chaining.
         * Each setter below does the same.
         */
        public Builder str_user_signature_url(String str_user_signature_url) {
            this.str_user_signature_url = str_user_signature_url;
            return this;
        }

        public Builder str_change_code(String str_change_code) {
            this.str_change_code = str_change_code;
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_construct_effect_day(Integer ui_construct_effect_day) {
            this.ui_construct_effect_day = ui_construct_effect_day;
            return this;
        }

        public Builder e_data_status(EngineeringChangeDataStatusType e_data_status) {
            this.e_data_status = e_data_status;
            return this;
        }

        @Override
        public EngineeringChangeSignature build() {
            return new EngineeringChangeSignature(this);
        }
    }
}
