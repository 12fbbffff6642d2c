/*
 * Immutable Wire protobuf message holding two optional strings: str_pid on tag 1 and str_did on
 * tag 2. A caller either passes both values to the public constructor or fills the nested Builder
 * and calls build(). The build() path goes through the private constructor, so the fields are
 * assigned the same way in both cases. Equality and hashing look only at the two strings.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppGetAuditCheckErrorMainMaterialInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_DID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_did;

    public ErpAppGetAuditCheckErrorMainMaterialInfoReq(String str_pid, String str_did) {
        this.str_pid = str_pid;
        this.str_did = str_did;
    }

    private ErpAppGetAuditCheckErrorMainMaterialInfoReq(Builder builder) {
        this(builder.str_pid, builder.str_did);
        // Runs after the fields are set and hands the builder to the Wire base class, so whatever
        // that base keeps from the builder carries over to the message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetAuditCheckErrorMainMaterialInfoReq)) return false;
        ErpAppGetAuditCheckErrorMainMaterialInfoReq other = (ErpAppGetAuditCheckErrorMainMaterialInfoReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_did, other.str_did);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The inherited hashCode field caches the result, and 0 means not yet computed. If both
        // strings are null the result stays 0, so the sum is redone on every call.
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            // Example: a str_pid hash of 2 and a null str_did give 2 * 37 + 0 = 74. Swapping the
            // two values gives a different hash, so field order matters.
            result = result * 37 + (str_did != null ? str_did.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetAuditCheckErrorMainMaterialInfoReq> {

        /**
         * Both fields start at the DEFAULT_ constants, so an untouched Builder builds with those
         * values rather than null. The setters still accept null.
         */
        public String str_pid = ErpAppGetAuditCheckErrorMainMaterialInfoReq.DEFAULT_STR_PID;
        public String str_did = ErpAppGetAuditCheckErrorMainMaterialInfoReq.DEFAULT_STR_DID;

        public Builder() {
        }

        public Builder(ErpAppGetAuditCheckErrorMainMaterialInfoReq message) {
            super(message);
            // A null message leaves the defaults in place; super(message) has already run either
            // way.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.str_did = message.str_did;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_did(String str_did) {
            this.str_did = str_did;
            return this;
        }

        @Override
        public ErpAppGetAuditCheckErrorMainMaterialInfoReq build() {
            return new ErpAppGetAuditCheckErrorMainMaterialInfoReq(this);
        }
    }
}
