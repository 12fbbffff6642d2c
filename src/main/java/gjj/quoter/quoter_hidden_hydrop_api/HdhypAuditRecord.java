/*
 * Immutable Wire protobuf message for one audit entry: a str_hhpid string, an auditor uid, an
 * AuditStaffType, an HdhypAuditStatus, a signature URL and a comment. HiddenHydropInfo keeps a
 * repeated list of these. Instances come from Builder.build(), which calls the public constructor
 * with the builder's values and then setBuilder for unknown fields. Builder(HdhypAuditRecord)
 * reloads an existing entry so a changed copy can be built. equals and hashCode use all six fields
 * in declaration order.
 */
package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class HdhypAuditRecord extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_HHPID = "";
    public static final String DEFAULT_STR_AUDITER_UID = "";
    /**
     * Both enums lack a 0 member, so these defaults are the value-1 members. Builder does not use
     * them: its enum fields start as null.
     */
    public static final AuditStaffType DEFAULT_E_CONFIRM_TYPE = AuditStaffType.AUDIT_STAFF_TYPE_SUPERVISOR;
    public static final HdhypAuditStatus DEFAULT_E_STATUS = HdhypAuditStatus.HDHYP_AUDIT_STATUS_AUDITED;
    public static final String DEFAULT_STR_SIGNATURE_URL = "";
    public static final String DEFAULT_STR_AUDIT_COMMENT = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_hhpid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_auditer_uid;

    @ProtoField(tag = 3, type = ENUM)
    public final AuditStaffType e_confirm_type;

    @ProtoField(tag = 4, type = ENUM)
    public final HdhypAuditStatus e_status;

    @ProtoField(tag = 5, type = STRING)
    public final String str_signature_url;

    @ProtoField(tag = 6, type = STRING)
    public final String str_audit_comment;

    /**
     * Stores arguments unchanged, null included.
     */
    public HdhypAuditRecord(String str_hhpid, String str_auditer_uid, AuditStaffType e_confirm_type, HdhypAuditStatus e_status, String str_signature_url, String str_audit_comment) {
        this.str_hhpid = str_hhpid;
        this.str_auditer_uid = str_auditer_uid;
        this.e_confirm_type = e_confirm_type;
        this.e_status = e_status;
        this.str_signature_url = str_signature_url;
        this.str_audit_comment = str_audit_comment;
    }

    private HdhypAuditRecord(Builder builder) {
        this(builder.str_hhpid, builder.str_auditer_uid, builder.e_confirm_type, builder.e_status, builder.str_signature_url, builder.str_audit_comment);
        // Copies the builder's unknown fields; it runs after this(...), which Java requires to
        // come first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HdhypAuditRecord)) return false;
        HdhypAuditRecord o = (HdhypAuditRecord) other;
        // Enums are compared by identity through Message.equals. Two records that differ only in
        // e_status, for example AUDITED versus REJECTED, are therefore unequal.
        return equals(str_hhpid, o.str_hhpid)
                && equals(str_auditer_uid, o.str_auditer_uid)
                && equals(e_confirm_type, o.e_confirm_type)
                && equals(e_status, o.e_status)
                && equals(str_signature_url, o.str_signature_url)
                && equals(str_audit_comment, o.str_audit_comment);
    }

    @Override
    public int hashCode() {
        // The cached 0 means "not computed". A record from a default Builder has four "" strings,
        // each hashing to 0, and two null enums counting 0, so the total stays 0 and is recomputed
        // on every call. Any non-empty string field makes it non-zero and cached, barring a sum
        // that lands exactly on 0.
        int result = hashCode;
        if (result == 0) {
            result = str_hhpid != null ? str_hhpid.hashCode() : 0;
            result = result * 37 + (str_auditer_uid != null ? str_auditer_uid.hashCode() : 0);
            result = result * 37 + (e_confirm_type != null ? e_confirm_type.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (str_signature_url != null ? str_signature_url.hashCode() : 0);
            result = result * 37 + (str_audit_comment != null ? str_audit_comment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HdhypAuditRecord> {

        public String str_hhpid = DEFAULT_STR_HHPID;
        public String str_auditer_uid = DEFAULT_STR_AUDITER_UID;
        /**
         * These two fields have no initializer, so they stay null unless a setter or the copying
         * constructor assigns them.
         */
        public AuditStaffType e_confirm_type;
        public HdhypAuditStatus e_status;
        public String str_signature_url = DEFAULT_STR_SIGNATURE_URL;
        public String str_audit_comment = DEFAULT_STR_AUDIT_COMMENT;

        public Builder() {
        }

        /**
         * super(message) copies unknown fields; a null message returns early, leaving the ""
         * defaults and null enums.
         */
        public Builder(HdhypAuditRecord message) {
            super(message);
            if (message == null) return;
            str_hhpid = message.str_hhpid;
            str_auditer_uid = message.str_auditer_uid;
            e_confirm_type = message.e_confirm_type;
            e_status = message.e_status;
            str_signature_url = message.str_signature_url;
            str_audit_comment = message.str_audit_comment;
        }

        public Builder str_hhpid(String str_hhpid) {
            this.str_hhpid = str_hhpid;
            return this;
        }

        public Builder str_auditer_uid(String str_auditer_uid) {
            this.str_auditer_uid = str_auditer_uid;
            return this;
        }

        public Builder e_confirm_type(AuditStaffType e_confirm_type) {
            this.e_confirm_type = e_confirm_type;
            return this;
        }

        public Builder e_status(HdhypAuditStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        public Builder str_signature_url(String str_signature_url) {
            this.str_signature_url = str_signature_url;
            return this;
        }

        public Builder str_audit_comment(String str_audit_comment) {
            this.str_audit_comment = str_audit_comment;
            return this;
        }

        @Override
        public HdhypAuditRecord build() {
            // No required-field check is made, so any builder state, including all defaults,
            // produces a record.
            return new HdhypAuditRecord(this);
        }
    }
}
