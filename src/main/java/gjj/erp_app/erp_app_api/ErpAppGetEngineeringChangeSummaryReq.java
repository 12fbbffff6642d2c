/*
 * Defines the request message for an engineering-change summary query, carrying only str_pid under
 * tag 1. A Builder, which starts str_pid at the empty string, feeds build() into the private and
 * then the public constructor. The public constructor keeps whatever value it gets, null included.
 * equals compares str_pid, and hashCode reuses its string hash and caches any nonzero result.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppGetEngineeringChangeSummaryReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    public ErpAppGetEngineeringChangeSummaryReq(String str_pid) {
        this.str_pid = str_pid;
    }

    private ErpAppGetEngineeringChangeSummaryReq(Builder builder) {
        this(builder.str_pid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetEngineeringChangeSummaryReq)) return false;
        // A null or foreign argument fails the instanceof test and returns false.
        return equals(str_pid, ((ErpAppGetEngineeringChangeSummaryReq) o).str_pid);
    }

    @Override
    public int hashCode() {
        // With str_pid null or empty the hash is 0, so it is recalculated each time rather than
        // cached.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetEngineeringChangeSummaryReq> {

        public String str_pid = ErpAppGetEngineeringChangeSummaryReq.DEFAULT_STR_PID;

        public Builder() {
        }

        public Builder(ErpAppGetEngineeringChangeSummaryReq message) {
            super(message);
            if (message == null) return;
            this.str_pid = message.str_pid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public ErpAppGetEngineeringChangeSummaryReq build() {
            return new ErpAppGetEngineeringChangeSummaryReq(this);
        }
    }
}
