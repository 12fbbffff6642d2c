/*
 * Response message that can carry a PatrolReport under tag 1 and an AcceptanceReport under tag 2,
 * both nullable message fields. It is built directly or through the Builder, whose fields start
 * null and whose build() goes through a private constructor that also registers the builder.
 * equals and hashCode combine both reports, and hashCode caches its result.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetReportByIdRsp extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final PatrolReport msg_patrol_report;

    @ProtoField(tag = 2)
    public final AcceptanceReport msg_acceptance_report;

    public GetReportByIdRsp(PatrolReport msg_patrol_report, AcceptanceReport msg_acceptance_report) {
        this.msg_patrol_report = msg_patrol_report;
        this.msg_acceptance_report = msg_acceptance_report;
    }

    private GetReportByIdRsp(Builder builder) {
        this(builder.msg_patrol_report, builder.msg_acceptance_report);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetReportByIdRsp)) return false;
        GetReportByIdRsp o = (GetReportByIdRsp) other;
        return equals(msg_patrol_report, o.msg_patrol_report)
                && equals(msg_acceptance_report, o.msg_acceptance_report);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each absent report adds 0. Example: a patrol report with hash 3 and no acceptance
            // report gives 3*37+0=111.
            result = msg_patrol_report != null ? msg_patrol_report.hashCode() : 0;
            result = result * 37 + (msg_acceptance_report != null ? msg_acceptance_report.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetReportByIdRsp> {

        public PatrolReport msg_patrol_report;
        public AcceptanceReport msg_acceptance_report;

        /**
         * Both reports start null in an empty builder; set each report the response should carry.
         */
        public Builder() {
        }

        public Builder(GetReportByIdRsp message) {
            super(message);
            // A null source leaves both reports null.
            if (message == null) return;
            msg_patrol_report = message.msg_patrol_report;
            msg_acceptance_report = message.msg_acceptance_report;
        }

        public Builder msg_patrol_report(PatrolReport msg_patrol_report) {
            this.msg_patrol_report = msg_patrol_report;
            return this;
        }

        public Builder msg_acceptance_report(AcceptanceReport msg_acceptance_report) {
            this.msg_acceptance_report = msg_acceptance_report;
            return this;
        }

        @Override
        public GetReportByIdRsp build() {
            return new GetReportByIdRsp(this);
        }
    }
}
