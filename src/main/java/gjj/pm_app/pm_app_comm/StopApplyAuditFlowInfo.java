/*
 * Holds one stop-apply audit entry as an immutable Wire protobuf message with five fields: a
 * signature URL, an audit name, remarks, a UINT32 time and a node-status enum. Callers either use
 * the public constructor directly or fill a Builder and call build(). build() goes through the
 * private constructor, which assigns the fields and then hands the builder to the base class.
 * equals and hashCode cover exactly these five fields, and the hash is cached in the inherited
 * hashCode field once computed.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class StopApplyAuditFlowInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_USER_SIGNATURE_URL = "";
    public static final String DEFAULT_STR_AUDIT_NAME = "";
    public static final String DEFAULT_STR_REMARKS = "";
    public static final Integer DEFAULT_UI_AUDIT_TIME = 0;
    public static final StopApplyNodeStatusType DEFAULT_E_NODE_TYPE = StopApplyNodeStatusType.STOP_APPLY_NODE_STATUS_OVERFULE;

    @ProtoField(tag = 1, type = STRING)
    public final String str_user_signature_url;

    @ProtoField(tag = 2, type = STRING)
    public final String str_audit_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_remarks;

    /**
     * UINT32 on the wire but held in a Java Integer, so a value above 2147483647 cannot appear
     * here as a positive number.
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_audit_time;

    @ProtoField(tag = 5, type = ENUM)
    public final StopApplyNodeStatusType e_node_type;

    public StopApplyAuditFlowInfo(String str_user_signature_url, String str_audit_name, String str_remarks, Integer ui_audit_time, StopApplyNodeStatusType e_node_type) {
        this.str_user_signature_url = str_user_signature_url;
        this.str_audit_name = str_audit_name;
        this.str_remarks = str_remarks;
        this.ui_audit_time = ui_audit_time;
        this.e_node_type = e_node_type;
    }

    /**
     * this(...) assigns the five fields first, as Java requires. setBuilder then lets the Wire
     * base class take over whatever builder state it tracks beyond them.
     */
    private StopApplyAuditFlowInfo(Builder builder) {
        this(builder.str_user_signature_url, builder.str_audit_name, builder.str_remarks, builder.ui_audit_time, builder.e_node_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StopApplyAuditFlowInfo)) return false;
        StopApplyAuditFlowInfo other = (StopApplyAuditFlowInfo) o;
        return equals(str_user_signature_url, other.str_user_signature_url)
                && equals(str_audit_name, other.str_audit_name)
                && equals(str_remarks, other.str_remarks)
                && equals(ui_audit_time, other.ui_audit_time)
                && equals(e_node_type, other.e_node_type);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not yet computed", so a message whose real hash is 0 recomputes it on
        // every call. Example: a Builder-made message with only ui_audit_time(5) set. The three
        // empty strings each hash to 0, giving 0, 0, 0, then 0*37+5 = 5, then 5*37+0 for the null
        // enum = 185.
        int result = hashCode;
        if (result == 0) {
            result = str_user_signature_url != null ? str_user_signature_url.hashCode() : 0;
            result = result * 37 + (str_audit_name != null ? str_audit_name.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            result = result * 37 + (ui_audit_time != null ? ui_audit_time.hashCode() : 0);
            // An enum's hashCode is identity-based, so once e_node_type is set the result differs
            // between JVM runs and should not be stored.
            result = result * 37 + (e_node_type != null ? e_node_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<StopApplyAuditFlowInfo> {

        public String str_user_signature_url = StopApplyAuditFlowInfo.DEFAULT_STR_USER_SIGNATURE_URL;
        public String str_audit_name = StopApplyAuditFlowInfo.DEFAULT_STR_AUDIT_NAME;
        public String str_remarks = StopApplyAuditFlowInfo.DEFAULT_STR_REMARKS;
        public Integer ui_audit_time = StopApplyAuditFlowInfo.DEFAULT_UI_AUDIT_TIME;
        /**
         * This field starts null, not at DEFAULT_E_NODE_TYPE, unlike the other four, which start
         * at their DEFAULT_ constants. Unless the setter is called, build() yields a null
         * e_node_type.
         */
        public StopApplyNodeStatusType e_node_type;

        public Builder() {
        }

        /**
         * Copies a message's field values for editing. A null message leaves every field at its
         * starting value.
         */
        public Builder(StopApplyAuditFlowInfo message) {
            super(message);
            if (message == null) return;
            str_user_signature_url = message.str_user_signature_url;
            str_audit_name = message.str_audit_name;
            str_remarks = message.str_remarks;
            ui_audit_time = message.ui_audit_time;
            e_node_type = message.e_node_type;
        }

        /**
         * Setters store their argument as given, null included, and return this for chaining.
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

        public Builder ui_audit_time(Integer ui_audit_time) {
            this.ui_audit_time = ui_audit_time;
            return this;
        }

        public Builder e_node_type(StopApplyNodeStatusType e_node_type) {
            this.e_node_type = e_node_type;
            return this;
        }

        @Override
        public StopApplyAuditFlowInfo build() {
            return new StopApplyAuditFlowInfo(this);
        }
    }
}
