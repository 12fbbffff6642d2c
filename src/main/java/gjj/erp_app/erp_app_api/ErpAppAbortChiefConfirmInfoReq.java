/*
 * Immutable Wire request message carrying two strings, str_pid and str_sponsor_uid. The nested
 * Builder starts both at their DEFAULT_ constants, chained setters replace them, and build()
 * passes them through the private constructor to the public one, then setBuilder. equals compares
 * both fields, and hashCode combines them with multiplier 37 into a cached value.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppAbortChiefConfirmInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_SPONSOR_UID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sponsor_uid;

    /**
     * Both strings are stored as given, null included.
     */
    public ErpAppAbortChiefConfirmInfoReq(String str_pid, String str_sponsor_uid) {
        this.str_pid = str_pid;
        this.str_sponsor_uid = str_sponsor_uid;
    }

    private ErpAppAbortChiefConfirmInfoReq(Builder builder) {
        this(builder.str_pid, builder.str_sponsor_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppAbortChiefConfirmInfoReq)) return false;
        ErpAppAbortChiefConfirmInfoReq other = (ErpAppAbortChiefConfirmInfoReq) o;
        // Both fields must match for equality.
        return equals(str_pid, other.str_pid)
                && equals(str_sponsor_uid, other.str_sponsor_uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null fields add 0. Example: str_pid null and str_sponsor_uid null gives 0*37 + 0 =
            // 0, which the cache cannot hold, so it is recomputed on each call.
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_sponsor_uid != null ? str_sponsor_uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppAbortChiefConfirmInfoReq> {

        /**
         * Both builder fields start at their defaults, so build() without setters never produces
         * null here.
         */
        public String str_pid = ErpAppAbortChiefConfirmInfoReq.DEFAULT_STR_PID;
        public String str_sponsor_uid = ErpAppAbortChiefConfirmInfoReq.DEFAULT_STR_SPONSOR_UID;

        public Builder() {
        }

        /**
         * A null message keeps the defaults; otherwise both values are taken over directly.
         */
        public Builder(ErpAppAbortChiefConfirmInfoReq message) {
            super(message);
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.str_sponsor_uid = message.str_sponsor_uid;
        }

        /**
         * Setters accept null and return this for chaining.
         */
        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_sponsor_uid(String str_sponsor_uid) {
            this.str_sponsor_uid = str_sponsor_uid;
            return this;
        }

        @Override
        public ErpAppAbortChiefConfirmInfoReq build() {
            return new ErpAppAbortChiefConfirmInfoReq(this);
        }
    }
}
