/*
 * Immutable Wire protobuf message with two repeated fields: CabinetConfirmRecord messages on tag 1
 * and RecordStaffInfo messages on tag 2. The nested Builder collects both lists, and build() runs
 * them through the private and then the public constructor. Each list is stored as an immutable
 * copy. Equality and the cached hash use both lists in declaration order, comparing elements by
 * their own equals and hashCode.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.quoter.quoter_cabinet.CabinetConfirmRecord;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetCabinetRecordRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Empty-list defaults are published here, but the Builder fields below start as null.
     */
    public static final List<CabinetConfirmRecord> DEFAULT_RPT_MSG_RECORD = Collections.emptyList();
    public static final List<RecordStaffInfo> DEFAULT_RPT_MSG_STAFF_INFO = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = CabinetConfirmRecord.class)
    public final List<CabinetConfirmRecord> rpt_msg_record;

    @ProtoField(tag = 2, label = REPEATED, messageType = RecordStaffInfo.class)
    public final List<RecordStaffInfo> rpt_msg_staff_info;

    public ErpAppGetCabinetRecordRsp(List<CabinetConfirmRecord> rpt_msg_record, List<RecordStaffInfo> rpt_msg_staff_info) {
        // Null lists become empty through immutableCopyOf, so both fields are non-null once
        // constructed.
        this.rpt_msg_record = immutableCopyOf(rpt_msg_record);
        this.rpt_msg_staff_info = immutableCopyOf(rpt_msg_staff_info);
    }

    private ErpAppGetCabinetRecordRsp(Builder builder) {
        this(builder.rpt_msg_record, builder.rpt_msg_staff_info);
        // Called after both fields are set, so the base class receives the builder for a fully
        // assigned message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetCabinetRecordRsp)) return false;
        ErpAppGetCabinetRecordRsp other = (ErpAppGetCabinetRecordRsp) o;
        return equals(rpt_msg_record, other.rpt_msg_record)
                && equals(rpt_msg_staff_info, other.rpt_msg_staff_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A missing list counts as 1 rather than 0, matching the other repeated fields in this
            // package.
            result = rpt_msg_record != null ? rpt_msg_record.hashCode() : 1;
            // Example: both lists empty gives 1, then 1 * 37 + 1 = 38. A record list hashing to 10
            // with an empty staff list gives 10 * 37 + 1 = 371.
            result = result * 37 + (rpt_msg_staff_info != null ? rpt_msg_staff_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetCabinetRecordRsp> {

        public List<CabinetConfirmRecord> rpt_msg_record;
        public List<RecordStaffInfo> rpt_msg_staff_info;

        public Builder() {
        }

        public Builder(ErpAppGetCabinetRecordRsp message) {
            super(message);
            if (message == null) return;
            // Each list is copied so the builder can be edited without affecting the read-only
            // lists of the source message.
            this.rpt_msg_record = copyOf(message.rpt_msg_record);
            this.rpt_msg_staff_info = copyOf(message.rpt_msg_staff_info);
        }

        public Builder rpt_msg_record(List<CabinetConfirmRecord> rpt_msg_record) {
            // checkForNulls throws if the list holds a null element, catching it before build().
            this.rpt_msg_record = checkForNulls(rpt_msg_record);
            return this;
        }

        public Builder rpt_msg_staff_info(List<RecordStaffInfo> rpt_msg_staff_info) {
            this.rpt_msg_staff_info = checkForNulls(rpt_msg_staff_info);
            return this;
        }

        @Override
        public ErpAppGetCabinetRecordRsp build() {
            return new ErpAppGetCabinetRecordRsp(this);
        }
    }
}
