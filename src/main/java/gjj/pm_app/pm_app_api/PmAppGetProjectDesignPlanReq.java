/*
 * Immutable Wire protocol-buffer message carrying a single string, str_pid, at tag 1. The public
 * constructor stores the value as given, null included. The nested Builder starts from
 * DEFAULT_STR_PID and builds through the private constructor, which also hands the builder to the
 * Message base. Equality and the cached hash depend on str_pid alone.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PmAppGetProjectDesignPlanReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    public PmAppGetProjectDesignPlanReq(String str_pid) {
        this.str_pid = str_pid;
    }

    private PmAppGetProjectDesignPlanReq(Builder builder) {
        // Delegating keeps the field assignment in one place, and setBuilder runs only after
        // str_pid is final and set.
        this(builder.str_pid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetProjectDesignPlanReq)) return false;
        PmAppGetProjectDesignPlanReq other = (PmAppGetProjectDesignPlanReq) o;
        return equals(str_pid, other.str_pid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the inherited cache as empty. A null str_pid hashes to 0, so it is recomputed
        // on every call, with the same result each time.
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetProjectDesignPlanReq> {

        public String str_pid = PmAppGetProjectDesignPlanReq.DEFAULT_STR_PID;

        public Builder() {
        }

        public Builder(PmAppGetProjectDesignPlanReq message) {
            super(message);
            if (message == null) return;
            str_pid = message.str_pid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public PmAppGetProjectDesignPlanReq build() {
            return new PmAppGetProjectDesignPlanReq(this);
        }
    }
}
