/*
 * Immutable Wire protobuf request with a string on tag 1, an enum value of
 * MainMaterialDeliveryRecordResult on tag 2, and a string on tag 3. Callers fill a Builder and
 * call build(), or use the public constructor directly. The enum field is the only one a fresh
 * Builder leaves unset. equals compares all three fields, and hashCode caches the combined result
 * in the inherited field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.MainMaterialDeliveryRecordResult;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppAuditCheckErrorMainMaterialReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_DID = "";
    /**
     * This constant names the enum's default value. The Builder below does not read it.
     */
    public static final MainMaterialDeliveryRecordResult DEFAULT_E_RESULT = MainMaterialDeliveryRecordResult.MAIN_MATERIAL_DELIVERY_RECORD_RESULT_NORMAL;
    public static final String DEFAULT_STR_COMMENT = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_did;

    @ProtoField(tag = 2, type = ENUM)
    public final MainMaterialDeliveryRecordResult e_result;

    @ProtoField(tag = 3, type = STRING)
    public final String str_comment;

    public ErpAppAuditCheckErrorMainMaterialReq(String str_did, MainMaterialDeliveryRecordResult e_result, String str_comment) {
        this.str_did = str_did;
        this.e_result = e_result;
        this.str_comment = str_comment;
    }

    private ErpAppAuditCheckErrorMainMaterialReq(Builder builder) {
        // The order of arguments must match the public constructor: string, enum, string.
        this(builder.str_did, builder.e_result, builder.str_comment);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppAuditCheckErrorMainMaterialReq)) return false;
        ErpAppAuditCheckErrorMainMaterialReq other = (ErpAppAuditCheckErrorMainMaterialReq) o;
        return equals(str_did, other.str_did)
                && equals(e_result, other.e_result)
                && equals(str_comment, other.str_comment);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_did != null ? str_did.hashCode() : 0;
            // An enum's hashCode comes from Object, so the same value can hash differently in
            // another JVM run. Use this hash only within the process.
            result = result * 37 + (e_result != null ? e_result.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppAuditCheckErrorMainMaterialReq> {

        public String str_did = ErpAppAuditCheckErrorMainMaterialReq.DEFAULT_STR_DID;
        /**
         * Unlike the two string fields, this field starts null in a fresh Builder and stays null
         * unless set, so build() with no call to e_result() gives a message whose e_result is
         * null.
         */
        public MainMaterialDeliveryRecordResult e_result;
        public String str_comment = ErpAppAuditCheckErrorMainMaterialReq.DEFAULT_STR_COMMENT;

        public Builder() {
        }

        public Builder(ErpAppAuditCheckErrorMainMaterialReq message) {
            super(message);
            // A null source leaves str_did and str_comment as "" and e_result as null.
            if (message == null) return;
            this.str_did = message.str_did;
            this.e_result = message.e_result;
            this.str_comment = message.str_comment;
        }

        public Builder str_did(String str_did) {
            this.str_did = str_did;
            return this;
        }

        public Builder e_result(MainMaterialDeliveryRecordResult e_result) {
            this.e_result = e_result;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        @Override
        public ErpAppAuditCheckErrorMainMaterialReq build() {
            return new ErpAppAuditCheckErrorMainMaterialReq(this);
        }
    }
}
