/*
 * Wire message asking to prepare a quoter for one project, keyed only by a project id string; it
 * is filled through its Builder, whose build() feeds the private constructor.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppPrepareGetQuoterReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_pid;

    private PmAppPrepareGetQuoterReq(Builder builder) {
        // Java requires this(...) first, so the field is set before setBuilder passes the builder
        // to the base class.
        this(builder.str_pid);
        setBuilder(builder);
    }

    public PmAppPrepareGetQuoterReq(String str_pid) {
        this.str_pid = str_pid;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PmAppPrepareGetQuoterReq)) return false;
        PmAppPrepareGetQuoterReq o = (PmAppPrepareGetQuoterReq) obj;
        return equals(str_pid, o.str_pid);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a null id hashes as 0, and an id whose String
        // hash is 0, such as "", is recomputed on every call because 0 also means not yet cached.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppPrepareGetQuoterReq> {

        public String str_pid;

        public Builder() {
            str_pid = DEFAULT_STR_PID;
        }

        public Builder(PmAppPrepareGetQuoterReq message) {
            super(message);
            if (message == null) return;
            this.str_pid = message.str_pid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public PmAppPrepareGetQuoterReq build() {
            return new PmAppPrepareGetQuoterReq(this);
        }
    }
}
