/*
 * Wraps a single string identifier, tag 1, as a request message, built directly or through the
 * nested Builder. The builder's field starts at DEFAULT_STR_PID and may be copied from a message
 * or overwritten before build() passes it to the constructor.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetAssignmentProjectInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_pid;

    public PmAppGetAssignmentProjectInfoReq(String str_pid) {
        this.str_pid = str_pid;
    }

    private PmAppGetAssignmentProjectInfoReq(Builder builder) {
        this(builder.str_pid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetAssignmentProjectInfoReq)) return false;
        return equals(str_pid, ((PmAppGetAssignmentProjectInfoReq) o).str_pid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is the string's hash, or 0 for null. Because 0 also means the hash is not
        // cached yet, a null id or an id whose hash is 0 is recomputed on each call.
        return result != 0 ? result : (hashCode = str_pid != null ? str_pid.hashCode() : 0);
    }

    public static final class Builder extends Message.Builder<PmAppGetAssignmentProjectInfoReq> {

        public String str_pid = DEFAULT_STR_PID;

        public Builder() {
        }

        /**
         * A null source message leaves the default in place.
         */
        public Builder(PmAppGetAssignmentProjectInfoReq message) {
            super(message);
            if (message == null) return;
            this.str_pid = message.str_pid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public PmAppGetAssignmentProjectInfoReq build() {
            return new PmAppGetAssignmentProjectInfoReq(this);
        }
    }
}
