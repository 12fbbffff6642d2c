/*
 * Immutable single-string Wire message with a nested Builder. build() passes through a private
 * constructor that sets the field and then calls setBuilder, and equality and the cached hash
 * depend on that one string.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppFollowOrderAssignInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    public ErpAppFollowOrderAssignInfoReq(String str_pid) {
        this.str_pid = str_pid;
    }

    private ErpAppFollowOrderAssignInfoReq(Builder builder) {
        this(builder.str_pid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppFollowOrderAssignInfoReq)) return false;
        // Instances are equal exactly when their strings are equal through the two-argument
        // helper, and instanceof rejects null.
        return equals(str_pid, ((ErpAppFollowOrderAssignInfoReq) o).str_pid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // With the default "" the hash is 0, the "not cached" marker, so it is recomputed on each
        // call.
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppFollowOrderAssignInfoReq> {

        public String str_pid = ErpAppFollowOrderAssignInfoReq.DEFAULT_STR_PID;

        public Builder() {
        }

        public Builder(ErpAppFollowOrderAssignInfoReq message) {
            super(message);
            // A null message leaves str_pid at its default; the test follows super(message)
            // because that call must come first.
            if (message == null) return;
            this.str_pid = message.str_pid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public ErpAppFollowOrderAssignInfoReq build() {
            return new ErpAppFollowOrderAssignInfoReq(this);
        }
    }
}
