/*
 * Immutable Wire protobuf message at the top of the shown nesting: a HiddenHydropSummary, a
 * HiddenHydropDataDetail (items, each carrying a HiddenHydropBasic) and a repeated list of
 * HdhypAuditRecord. Builder collects the three parts, and build() passes them to the public
 * constructor. That constructor makes the audit list unmodifiable, then setBuilder attaches
 * unknown fields. equals and hashCode defer to each nested message's own equals and hashCode, so
 * comparing two instances walks every nested field.
 */
package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class HiddenHydropInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder does not read this constant; its list field starts as null, and the constructor's
     * immutableCopyOf decides what the message holds.
     */
    public static final List<HdhypAuditRecord> DEFAULT_RPT_MSG_HDHYP_AUDIT_RECORD = Collections.emptyList();

    @ProtoField(tag = 1)
    public final HiddenHydropSummary msg_hdhyp_summary;

    @ProtoField(tag = 2)
    public final HiddenHydropDataDetail msg_hdhyp_data_detail;

    @ProtoField(tag = 3, label = REPEATED, messageType = HdhypAuditRecord.class)
    public final List<HdhypAuditRecord> rpt_msg_hdhyp_audit_record;

    public HiddenHydropInfo(HiddenHydropSummary msg_hdhyp_summary, HiddenHydropDataDetail msg_hdhyp_data_detail, List<HdhypAuditRecord> rpt_msg_hdhyp_audit_record) {
        this.msg_hdhyp_summary = msg_hdhyp_summary;
        this.msg_hdhyp_data_detail = msg_hdhyp_data_detail;
        // Only the list is copied; the two nested messages are kept by reference, since their
        // fields are final.
        this.rpt_msg_hdhyp_audit_record = immutableCopyOf(rpt_msg_hdhyp_audit_record);
    }

    private HiddenHydropInfo(Builder builder) {
        this(builder.msg_hdhyp_summary, builder.msg_hdhyp_data_detail, builder.rpt_msg_hdhyp_audit_record);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HiddenHydropInfo)) return false;
        HiddenHydropInfo o = (HiddenHydropInfo) other;
        return equals(msg_hdhyp_summary, o.msg_hdhyp_summary)
                && equals(msg_hdhyp_data_detail, o.msg_hdhyp_data_detail)
                && equals(rpt_msg_hdhyp_audit_record, o.rpt_msg_hdhyp_audit_record);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached 0 means "not computed". Null nested messages count 0, while a null audit list
            // counts 1, matching an empty List's hashCode. With all three parts unset, the result
            // is 0*37 = 0, then 0*37 + 1 = 1, and 1 is cached.
            result = msg_hdhyp_summary != null ? msg_hdhyp_summary.hashCode() : 0;
            result = result * 37 + (msg_hdhyp_data_detail != null ? msg_hdhyp_data_detail.hashCode() : 0);
            result = result * 37 + (rpt_msg_hdhyp_audit_record != null ? rpt_msg_hdhyp_audit_record.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HiddenHydropInfo> {

        public HiddenHydropSummary msg_hdhyp_summary;
        public HiddenHydropDataDetail msg_hdhyp_data_detail;
        public List<HdhypAuditRecord> rpt_msg_hdhyp_audit_record;

        public Builder() {
        }

        public Builder(HiddenHydropInfo message) {
            super(message);
            if (message == null) return;
            msg_hdhyp_summary = message.msg_hdhyp_summary;
            msg_hdhyp_data_detail = message.msg_hdhyp_data_detail;
            // copyOf gives the builder a separate mutable list; the nested summary and detail are
            // shared with the source message.
            rpt_msg_hdhyp_audit_record = copyOf(message.rpt_msg_hdhyp_audit_record);
        }

        public Builder msg_hdhyp_summary(HiddenHydropSummary msg_hdhyp_summary) {
            this.msg_hdhyp_summary = msg_hdhyp_summary;
            return this;
        }

        public Builder msg_hdhyp_data_detail(HiddenHydropDataDetail msg_hdhyp_data_detail) {
            this.msg_hdhyp_data_detail = msg_hdhyp_data_detail;
            return this;
        }

        public Builder rpt_msg_hdhyp_audit_record(List<HdhypAuditRecord> rpt_msg_hdhyp_audit_record) {
            // Throws NullPointerException for any null element, so every stored audit record is
            // non-null.
            this.rpt_msg_hdhyp_audit_record = checkForNulls(rpt_msg_hdhyp_audit_record);
            return this;
        }

        @Override
        public HiddenHydropInfo build() {
            return new HiddenHydropInfo(this);
        }
    }
}
