/*
 * Immutable Wire protobuf message with six fields: two string ids, a signature URL, remarks, a
 * signature-type enum and a data-status enum. Values arrive through the public six-argument
 * constructor or through a Builder whose build() goes via the private constructor. That
 * constructor also hands the builder to the base class. equals and hashCode are defined over the
 * six declared fields only, with the hash cached in the inherited hashCode field.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class StopApplySignature extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_SID = "";
    public static final String DEFAULT_STR_SIGNATURE_URL = "";
    public static final String DEFAULT_STR_REMARKS = "";
    public static final StopApplySignatureType DEFAULT_E_STOP_APPLY_SIGNATURE_TYPE = StopApplySignatureType.STOP_APPLY_TYPE_USER;
    public static final StopApplyDataStatus DEFAULT_E_DATA_STATUS = StopApplyDataStatus.STOP_APPLY_DATA_STATUS_DEFAULT;

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sid;

    @ProtoField(tag = 3, type = STRING)
    public final String str_signature_url;

    @ProtoField(tag = 4, type = STRING)
    public final String str_remarks;

    @ProtoField(tag = 5, type = ENUM)
    public final StopApplySignatureType e_stop_apply_signature_type;

    @ProtoField(tag = 6, type = ENUM)
    public final StopApplyDataStatus e_data_status;

    public StopApplySignature(String str_pid, String str_sid, String str_signature_url, String str_remarks, StopApplySignatureType e_stop_apply_signature_type, StopApplyDataStatus e_data_status) {
        this.str_pid = str_pid;
        this.str_sid = str_sid;
        this.str_signature_url = str_signature_url;
        this.str_remarks = str_remarks;
        this.e_stop_apply_signature_type = e_stop_apply_signature_type;
        this.e_data_status = e_data_status;
    }

    /**
     * Java requires this(...) to run first. setBuilder then lets the Wire base class take over
     * builder state beyond the six fields.
     */
    private StopApplySignature(Builder builder) {
        this(builder.str_pid, builder.str_sid, builder.str_signature_url, builder.str_remarks, builder.e_stop_apply_signature_type, builder.e_data_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Since the class is final, instanceof accepts only another StopApplySignature.
        if (!(o instanceof StopApplySignature)) return false;
        StopApplySignature other = (StopApplySignature) o;
        // Field pairs are compared in declaration order through the base class's two-argument
        // equals, and && stops at the first mismatch.
        return equals(str_pid, other.str_pid)
                && equals(str_sid, other.str_sid)
                && equals(str_signature_url, other.str_signature_url)
                && equals(str_remarks, other.str_remarks)
                && equals(e_stop_apply_signature_type, other.e_stop_apply_signature_type)
                && equals(e_data_status, other.e_data_status);
    }

    @Override
    public int hashCode() {
        // Uses the inherited hashCode field as a cache, with 0 meaning unset. Example: a
        // Builder-made message with both enums left null. The four empty strings each add 0, and
        // the two null enums add 0 more. The final result is 0, which is never recognised as
        // cached and so is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_sid != null ? str_sid.hashCode() : 0);
            result = result * 37 + (str_signature_url != null ? str_signature_url.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            // Enum hashCode is identity-based, so any set enum makes the result vary between JVM
            // runs.
            result = result * 37 + (e_stop_apply_signature_type != null ? e_stop_apply_signature_type.hashCode() : 0);
            result = result * 37 + (e_data_status != null ? e_data_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<StopApplySignature> {

        public String str_pid = StopApplySignature.DEFAULT_STR_PID;
        public String str_sid = StopApplySignature.DEFAULT_STR_SID;
        public String str_signature_url = StopApplySignature.DEFAULT_STR_SIGNATURE_URL;
        public String str_remarks = StopApplySignature.DEFAULT_STR_REMARKS;
        /**
         * Both enum fields start null rather than at DEFAULT_E_STOP_APPLY_SIGNATURE_TYPE or
         * DEFAULT_E_DATA_STATUS. Calling build() without their setters gives a message with null
         * enums.
         */
        public StopApplySignatureType e_stop_apply_signature_type;
        public StopApplyDataStatus e_data_status;

        public Builder() {
        }

        /**
         * super(message) runs before the null check. A null message keeps the starting values;
         * otherwise every field is copied by reference.
         */
        public Builder(StopApplySignature message) {
            super(message);
            if (message == null) return;
            str_pid = message.str_pid;
            str_sid = message.str_sid;
            str_signature_url = message.str_signature_url;
            str_remarks = message.str_remarks;
            e_stop_apply_signature_type = message.e_stop_apply_signature_type;
            e_data_status = message.e_data_status;
        }

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * chain before build().
         */
        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_sid(String str_sid) {
            this.str_sid = str_sid;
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

        public Builder e_stop_apply_signature_type(StopApplySignatureType e_stop_apply_signature_type) {
            this.e_stop_apply_signature_type = e_stop_apply_signature_type;
            return this;
        }

        public Builder e_data_status(StopApplyDataStatus e_data_status) {
            this.e_data_status = e_data_status;
            return this;
        }

        @Override
        public StopApplySignature build() {
            return new StopApplySignature(this);
        }
    }
}
