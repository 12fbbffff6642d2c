/*
 * Wire message holding an identifier string and a nested HdhypAuditRecord message. A Builder
 * collects both, build() sends them through the public constructor, and equals and a cached
 * hashCode cover the two fields together.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.quoter.quoter_hidden_hydrop_api.HdhypAuditRecord;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppUpdateHdhypAuditRecordReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * No type is given, so the annotation's default, a nested message, applies and the record is
     * encoded as a length-delimited submessage under tag 2.
     */
    @ProtoField(tag = 2)
    public final HdhypAuditRecord msg_hdhyp_audit_record;

    public ErpAppUpdateHdhypAuditRecordReq(String str_pid, HdhypAuditRecord msg_hdhyp_audit_record) {
        this.str_pid = str_pid;
        this.msg_hdhyp_audit_record = msg_hdhyp_audit_record;
    }

    private ErpAppUpdateHdhypAuditRecordReq(Builder builder) {
        this(builder.str_pid, builder.msg_hdhyp_audit_record);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppUpdateHdhypAuditRecordReq)) return false;
        ErpAppUpdateHdhypAuditRecordReq other = (ErpAppUpdateHdhypAuditRecordReq) o;
        // Two requests are equal only when both the string and the nested record match, each
        // compared null-tolerantly.
        return equals(str_pid, other.str_pid)
                && equals(msg_hdhyp_audit_record, other.msg_hdhyp_audit_record);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            // Uses the record's own hash; with both fields null the result is 0*37+0 = 0, which is
            // never cached.
            result = result * 37 + (msg_hdhyp_audit_record != null ? msg_hdhyp_audit_record.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppUpdateHdhypAuditRecordReq> {

        public String str_pid = ErpAppUpdateHdhypAuditRecordReq.DEFAULT_STR_PID;
        /**
         * No default value: stays null until set, so a built request may carry no record.
         */
        public HdhypAuditRecord msg_hdhyp_audit_record;

        public Builder() {
        }

        public Builder(ErpAppUpdateHdhypAuditRecordReq message) {
            super(message);
            if (message == null) return;
            this.str_pid = message.str_pid;
            // The nested record is taken by reference from the source message, not copied.
            this.msg_hdhyp_audit_record = message.msg_hdhyp_audit_record;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder msg_hdhyp_audit_record(HdhypAuditRecord msg_hdhyp_audit_record) {
            this.msg_hdhyp_audit_record = msg_hdhyp_audit_record;
            return this;
        }

        @Override
        public ErpAppUpdateHdhypAuditRecordReq build() {
            return new ErpAppUpdateHdhypAuditRecordReq(this);
        }
    }
}
