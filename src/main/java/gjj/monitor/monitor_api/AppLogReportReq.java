/*
 * Wraps a batch of AppLogRecord entries into one immutable Wire request message whose only field
 * is a repeated list of records. The Builder collects the list, build() copies it into the
 * message, and equals and hashCode depend on that list alone.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class AppLogReportReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<AppLogRecord> DEFAULT_RPT_MSG_LOG_RECORD = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = AppLogRecord.class)
    public final List<AppLogRecord> rpt_msg_log_record;

    public AppLogReportReq(List<AppLogRecord> rpt_msg_log_record) {
        // Keeps an immutable copy, so later edits to the caller's list do not reach the request.
        this.rpt_msg_log_record = immutableCopyOf(rpt_msg_log_record);
    }

    private AppLogReportReq(Builder builder) {
        this(builder.rpt_msg_log_record);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppLogReportReq)) return false;
        AppLogReportReq o = (AppLogReportReq) other;
        return equals(rpt_msg_log_record, o.rpt_msg_log_record);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list counts as 1, the same hash as an empty list, so the result is never 0
            // for null or empty input and is cached after the first call.
            result = rpt_msg_log_record != null ? rpt_msg_log_record.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppLogReportReq> {

        public List<AppLogRecord> rpt_msg_log_record;

        public Builder() {
        }

        public Builder(AppLogReportReq message) {
            super(message);
            if (message == null) return;
            rpt_msg_log_record = copyOf(message.rpt_msg_log_record);
        }

        public Builder rpt_msg_log_record(List<AppLogRecord> rpt_msg_log_record) {
            // Rejects null elements but stores the caller's list as it is until build() copies it.
            this.rpt_msg_log_record = checkForNulls(rpt_msg_log_record);
            return this;
        }

        @Override
        public AppLogReportReq build() {
            return new AppLogReportReq(this);
        }
    }
}
