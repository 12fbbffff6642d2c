/*
 * Request message wrapping a repeated list of StatisticRecord messages as field 1. It is created
 * from the list directly or through the Builder, whose setter passes the list through
 * checkForNulls. Equality compares the lists, and the list hash is cached in the inherited
 * hashCode field.
 */
package gjj.erp.app.report_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class AppStatisticReportReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<StatisticRecord> DEFAULT_RPT_MSG_RECORD = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = StatisticRecord.class)
    public final List<StatisticRecord> rpt_msg_record;

    public AppStatisticReportReq(List<StatisticRecord> rpt_msg_record) {
        this.rpt_msg_record = immutableCopyOf(rpt_msg_record);
    }

    private AppStatisticReportReq(Builder builder) {
        this(builder.rpt_msg_record);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppStatisticReportReq)) return false;
        // The cast is safe here because the instanceof test just above returned true.
        return equals(rpt_msg_record, ((AppStatisticReportReq) o).rpt_msg_record);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list gives 1. A one-element list gives 31*1 plus that record's hash under the
            // List contract.
            result = rpt_msg_record != null ? rpt_msg_record.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppStatisticReportReq> {

        /**
         * Starts null; build passes the null on to the constructor unless the setter was called.
         */
        public List<StatisticRecord> rpt_msg_record;

        public Builder() {
        }

        public Builder(AppStatisticReportReq message) {
            super(message);
            // A null message leaves the list null.
            if (message == null) return;
            this.rpt_msg_record = copyOf(message.rpt_msg_record);
        }

        public Builder rpt_msg_record(List<StatisticRecord> rpt_msg_record) {
            this.rpt_msg_record = checkForNulls(rpt_msg_record);
            return this;
        }

        @Override
        public AppStatisticReportReq build() {
            return new AppStatisticReportReq(this);
        }
    }
}
