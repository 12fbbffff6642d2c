/*
 * Wire protobuf request for an acceptance report. It carries a string pid, a numeric acceptance id
 * and an AcceptanceCheckItemStatus enum under tags 1 to 3. It is built directly or through the
 * nested Builder, whose build() goes through the private constructor and registers the builder
 * with the Message base. equals compares the three fields, and hashCode combines them with a
 * multiplier of 37 and caches the result.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PmAppGetAcceptanceReportReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_ACCEPTANCE_ID = 0;
    /**
     * Declared for the enum field, but the Builder's e_check_item_status starts null instead of
     * from this constant.
     */
    public static final AcceptanceCheckItemStatus DEFAULT_E_CHECK_ITEM_STATUS = AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_UNKNOWN;

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * UINT32 on the wire held in a signed Integer, so ids above 2147483647 appear negative in
     * Java.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_acceptance_id;

    /**
     * ENUM fields are encoded by the enum constant's numeric value.
     */
    @ProtoField(tag = 3, type = ENUM)
    public final AcceptanceCheckItemStatus e_check_item_status;

    public PmAppGetAcceptanceReportReq(String str_pid, Integer ui_acceptance_id, AcceptanceCheckItemStatus e_check_item_status) {
        this.str_pid = str_pid;
        this.ui_acceptance_id = ui_acceptance_id;
        this.e_check_item_status = e_check_item_status;
    }

    private PmAppGetAcceptanceReportReq(Builder builder) {
        this(builder.str_pid, builder.ui_acceptance_id, builder.e_check_item_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetAcceptanceReportReq)) return false;
        PmAppGetAcceptanceReportReq other = (PmAppGetAcceptanceReportReq) o;
        return equals(str_pid, other.str_pid)
                && equals(ui_acceptance_id, other.ui_acceptance_id)
                && equals(e_check_item_status, other.e_check_item_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_acceptance_id != null ? ui_acceptance_id.hashCode() : 0);
            // A Java enum's hashCode is its identity hash, so this term, and the cached total, can
            // differ between JVM runs.
            result = result * 37 + (e_check_item_status != null ? e_check_item_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetAcceptanceReportReq> {

        public String str_pid = PmAppGetAcceptanceReportReq.DEFAULT_STR_PID;
        public Integer ui_acceptance_id = PmAppGetAcceptanceReportReq.DEFAULT_UI_ACCEPTANCE_ID;
        /**
         * Starts null, so a request built without calling e_check_item_status carries a null
         * status while the other two fields get their defaults.
         */
        public AcceptanceCheckItemStatus e_check_item_status;

        public Builder() {
        }

        /**
         * A null message keeps the builder's initial values; otherwise all three fields, the enum
         * included, are copied.
         */
        public Builder(PmAppGetAcceptanceReportReq message) {
            super(message);
            if (message == null) return;
            str_pid = message.str_pid;
            ui_acceptance_id = message.ui_acceptance_id;
            e_check_item_status = message.e_check_item_status;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_acceptance_id(Integer ui_acceptance_id) {
            this.ui_acceptance_id = ui_acceptance_id;
            return this;
        }

        public Builder e_check_item_status(AcceptanceCheckItemStatus e_check_item_status) {
            this.e_check_item_status = e_check_item_status;
            return this;
        }

        @Override
        public PmAppGetAcceptanceReportReq build() {
            return new PmAppGetAcceptanceReportReq(this);
        }
    }
}
