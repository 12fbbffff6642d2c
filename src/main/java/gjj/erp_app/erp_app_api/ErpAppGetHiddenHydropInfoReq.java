/*
 * Immutable Wire request message with two optional string fields: str_pid under tag 1 and
 * str_hhpid under tag 2. It is built either through the public two-argument constructor or through
 * the Builder, whose fields start from the DEFAULT_ constants. build() passes both values to the
 * private constructor, which then attaches the builder. Two messages are equal only when both
 * fields match.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppGetHiddenHydropInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_HHPID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * Tag 2 must stay distinct from tag 1; both are field identities on the wire.
     */
    @ProtoField(tag = 2, type = STRING)
    public final String str_hhpid;

    public ErpAppGetHiddenHydropInfoReq(String str_pid, String str_hhpid) {
        this.str_pid = str_pid;
        this.str_hhpid = str_hhpid;
    }

    private ErpAppGetHiddenHydropInfoReq(Builder builder) {
        this(builder.str_pid, builder.str_hhpid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetHiddenHydropInfoReq)) return false;
        ErpAppGetHiddenHydropInfoReq other = (ErpAppGetHiddenHydropInfoReq) o;
        // Short-circuits, so str_hhpid is compared only when str_pid already matches.
        return equals(str_pid, other.str_pid)
                && equals(str_hhpid, other.str_hhpid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            // Folds the fields in declaration order with multiplier 37, counting null as 0. For
            // example, a str_pid with hash p and a null str_hhpid give p*37. If both are null the
            // result is 0, which is recomputed on each call because 0 means not cached.
            result = result * 37 + (str_hhpid != null ? str_hhpid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetHiddenHydropInfoReq> {

        public String str_pid = ErpAppGetHiddenHydropInfoReq.DEFAULT_STR_PID;
        public String str_hhpid = ErpAppGetHiddenHydropInfoReq.DEFAULT_STR_HHPID;

        public Builder() {
        }

        public Builder(ErpAppGetHiddenHydropInfoReq message) {
            super(message);
            // With a null source the builder keeps the DEFAULT_ values for both fields.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.str_hhpid = message.str_hhpid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_hhpid(String str_hhpid) {
            this.str_hhpid = str_hhpid;
            return this;
        }

        @Override
        public ErpAppGetHiddenHydropInfoReq build() {
            return new ErpAppGetHiddenHydropInfoReq(this);
        }
    }
}
