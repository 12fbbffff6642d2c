/*
 * Immutable Wire protobuf message with five fields, tags 1 to 5: three strings, a uint32 held as
 * Integer, and an EngineeringChangeNodeStatusType enum. The nested Builder gathers the values, and
 * build() calls the private constructor. That constructor delegates to the public one and then
 * calls setBuilder. equals compares all five fields, and hashCode folds them with a 37 multiplier
 * into a cached value.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class EngineeringChangeConfirmation extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_USER_SIGNATURE_URL = "";
    public static final String DEFAULT_STR_AUDIT_NAME = "";
    public static final String DEFAULT_STR_REMARKS = "";
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;
    /**
     * This constant refers to the only constant of EngineeringChangeNodeStatusType. The Builder's
     * e_node_status does not start from it, so it applies only where code reads it directly.
     */
    public static final EngineeringChangeNodeStatusType DEFAULT_E_NODE_STATUS = EngineeringChangeNodeStatusType.ENGINEERING_PRODUCT_NODE_STATUS_OVERFULE;

    @ProtoField(tag = 1, type = STRING)
    public final String str_user_signature_url;

    @ProtoField(tag = 2, type = STRING)
    public final String str_audit_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_remarks;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_create_time;

    /**
     * Hashed with the enum constant's own hashCode. That hash is identity based and can differ
     * between JVM runs, so the message hash is not stable across processes.
     */
    @ProtoField(tag = 5, type = ENUM)
    public final EngineeringChangeNodeStatusType e_node_status;

    /**
     * Stores every argument as given. A null e_node_status or ui_create_time stays null.
     */
    public EngineeringChangeConfirmation(String str_user_signature_url, String str_audit_name, String str_remarks, Integer ui_create_time, EngineeringChangeNodeStatusType e_node_status) {
        this.str_user_signature_url = str_user_signature_url;
        this.str_audit_name = str_audit_name;
        this.str_remarks = str_remarks;
        this.ui_create_time = ui_create_time;
        this.e_node_status = e_node_status;
    }

    private EngineeringChangeConfirmation(Builder builder) {
        this(builder.str_user_signature_url, builder.str_audit_name, builder.str_remarks, builder.ui_create_time, builder.e_node_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EngineeringChangeConfirmation)) return false;
        EngineeringChangeConfirmation other = (EngineeringChangeConfirmation) o;
        return equals(str_user_signature_url, other.str_user_signature_url)
                && equals(str_audit_name, other.str_audit_name)
                && equals(str_remarks, other.str_remarks)
                && equals(ui_create_time, other.ui_create_time)
                && equals(e_node_status, other.e_node_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached 0 means "not computed yet", so a message whose hash is really 0 is recomputed
        // on every call.
        if (result == 0) {
            // The fold is result*37 + h in field order, with null counting as 0. With only
            // ui_create_time = 2 set and everything else null, result stays 0 until that field
            // gives 0*37+2 = 2. The enum step then gives 2*37+0 = 74.
            result = str_user_signature_url != null ? str_user_signature_url.hashCode() : 0;
            result = result * 37 + (str_audit_name != null ? str_audit_name.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            result = result * 37 + (e_node_status != null ? e_node_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<EngineeringChangeConfirmation> {

        public String str_user_signature_url = EngineeringChangeConfirmation.DEFAULT_STR_USER_SIGNATURE_URL;
        public String str_audit_name = EngineeringChangeConfirmation.DEFAULT_STR_AUDIT_NAME;
        public String str_remarks = EngineeringChangeConfirmation.DEFAULT_STR_REMARKS;
        public Integer ui_create_time = EngineeringChangeConfirmation.DEFAULT_UI_CREATE_TIME;
        /**
         * Starts null, unlike the four other builder fields. A build() without e_node_status(...)
         * yields a message with a null status.
         */
        public EngineeringChangeNodeStatusType e_node_status;

        public Builder() {
        }

        public Builder(EngineeringChangeConfirmation message) {
            super(message);
            // After super(message), a null message keeps the defaults: the three empty strings, 0,
            // and the null enum.
            if (message == null) return;
            str_user_signature_url = message.str_user_signature_url;
            str_audit_name = message.str_audit_name;
            str_remarks = message.str_remarks;
            ui_create_time = message.ui_create_time;
            e_node_status = message.e_node_status;
        }

        /**
         * Setters overwrite unconditionally, accept null, and return this builder for chaining.
         * The same holds for every setter below.
         */
        public Builder str_user_signature_url(String str_user_signature_url) {
            this.str_user_signature_url = str_user_signature_url;
            return this;
        }

        public Builder str_audit_name(String str_audit_name) {
            this.str_audit_name = str_audit_name;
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

        public Builder e_node_status(EngineeringChangeNodeStatusType e_node_status) {
            this.e_node_status = e_node_status;
            return this;
        }

        @Override
        public EngineeringChangeConfirmation build() {
            return new EngineeringChangeConfirmation(this);
        }
    }
}
