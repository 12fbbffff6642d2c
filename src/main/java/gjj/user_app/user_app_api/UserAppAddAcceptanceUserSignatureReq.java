/*
 * Defines an immutable Wire protobuf request that carries a string str_pid, a uint32 acceptance
 * id, a ConstructAcceptanceStatus value, a comment string and a signature URL string. It is filled
 * either through the five-argument constructor or through a Builder whose setters chain. build()
 * hands the builder's current values to the private constructor. equals and hashCode cover all
 * five fields in declaration order, and hashCode caches its result in the field inherited from
 * Message.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.ConstructAcceptanceStatus;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserAppAddAcceptanceUserSignatureReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_ACCEPTANCE_ID = 0;
    /**
     * The Builder does not apply this default: e_status there starts null, so a message built
     * without e_status(...) has null here.
     */
    public static final ConstructAcceptanceStatus DEFAULT_E_STATUS = ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_NOT_READY;
    public static final String DEFAULT_STR_USER_COMMENT = "";
    public static final String DEFAULT_STR_USER_SIGNATURE_URL = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * UINT32 on the wire but a signed Integer in Java, so ids above 2147483647 show up negative.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_acceptance_id;

    /**
     * Encoded by the enum's wire number; the type comes from the erp_app_comm package rather than
     * this one.
     */
    @ProtoField(tag = 3, type = ENUM)
    public final ConstructAcceptanceStatus e_status;

    @ProtoField(tag = 4, type = STRING)
    public final String str_user_comment;

    @ProtoField(tag = 5, type = STRING)
    public final String str_user_signature_url;

    public UserAppAddAcceptanceUserSignatureReq(String str_pid, Integer ui_acceptance_id, ConstructAcceptanceStatus e_status, String str_user_comment, String str_user_signature_url) {
        this.str_pid = str_pid;
        this.ui_acceptance_id = ui_acceptance_id;
        this.e_status = e_status;
        this.str_user_comment = str_user_comment;
        this.str_user_signature_url = str_user_signature_url;
    }

    private UserAppAddAcceptanceUserSignatureReq(Builder builder) {
        this(builder.str_pid, builder.ui_acceptance_id, builder.e_status, builder.str_user_comment, builder.str_user_signature_url);
        // setBuilder comes after this(...) because Java requires the delegating constructor call
        // to be the first statement.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppAddAcceptanceUserSignatureReq)) return false;
        UserAppAddAcceptanceUserSignatureReq other = (UserAppAddAcceptanceUserSignatureReq) o;
        // Uses Message's static equals helper for each field, which treats two nulls as equal; the
        // comparison runs in declaration order and stops at the first mismatch.
        return equals(str_pid, other.str_pid)
                && equals(ui_acceptance_id, other.ui_acceptance_id)
                && equals(e_status, other.e_status)
                && equals(str_user_comment, other.str_user_comment)
                && equals(str_user_signature_url, other.str_user_signature_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached after the first computation, with 0 meaning not computed. e_status contributes
        // the enum's identity-based hashCode, which may differ between JVM runs, so this hash
        // should not be persisted or compared across processes.
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_acceptance_id != null ? ui_acceptance_id.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (str_user_comment != null ? str_user_comment.hashCode() : 0);
            result = result * 37 + (str_user_signature_url != null ? str_user_signature_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppAddAcceptanceUserSignatureReq> {

        public String str_pid = UserAppAddAcceptanceUserSignatureReq.DEFAULT_STR_PID;
        public Integer ui_acceptance_id = UserAppAddAcceptanceUserSignatureReq.DEFAULT_UI_ACCEPTANCE_ID;
        /**
         * No initializer, unlike the other fields; it stays null until e_status(...) is called or
         * a message is copied in.
         */
        public ConstructAcceptanceStatus e_status;
        public String str_user_comment = UserAppAddAcceptanceUserSignatureReq.DEFAULT_STR_USER_COMMENT;
        public String str_user_signature_url = UserAppAddAcceptanceUserSignatureReq.DEFAULT_STR_USER_SIGNATURE_URL;

        public Builder() {
        }

        /**
         * A null message returns early, keeping the field initializers, including the null
         * e_status.
         */
        public Builder(UserAppAddAcceptanceUserSignatureReq message) {
            super(message);
            if (message == null) return;
            str_pid = message.str_pid;
            ui_acceptance_id = message.ui_acceptance_id;
            e_status = message.e_status;
            str_user_comment = message.str_user_comment;
            str_user_signature_url = message.str_user_signature_url;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_acceptance_id(Integer ui_acceptance_id) {
            this.ui_acceptance_id = ui_acceptance_id;
            return this;
        }

        public Builder e_status(ConstructAcceptanceStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        public Builder str_user_comment(String str_user_comment) {
            this.str_user_comment = str_user_comment;
            return this;
        }

        public Builder str_user_signature_url(String str_user_signature_url) {
            this.str_user_signature_url = str_user_signature_url;
            return this;
        }

        @Override
        public UserAppAddAcceptanceUserSignatureReq build() {
            return new UserAppAddAcceptanceUserSignatureReq(this);
        }
    }
}
