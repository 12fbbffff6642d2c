/*
 * Immutable Wire request message holding a string, a UINT32 id and a repeated list of
 * AcceptanceCheckItemStatus enum values. Its Builder starts the two scalars at DEFAULT_ values and
 * the list at null. The list setter goes through checkForNulls. build() reaches the public
 * constructor, where the list passes through immutableCopyOf, and then calls setBuilder. equals
 * and hashCode use all three fields.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetAcceptanceReportReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_ACCEPTANCE_ID = 0;
    /**
     * Named default for the repeated enum field; the Builder does not use it and leaves its list
     * null until set.
     */
    public static final List<AcceptanceCheckItemStatus> DEFAULT_RPT_E_CHECK_ITEM_STATUS = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * UINT32 kept in a signed Integer, so unsigned values above Integer.MAX_VALUE come out
     * negative.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_acceptance_id;

    /**
     * ENUM with enumType tells the codec which enum class decodes each repeated value; REPEATED
     * makes the field a list.
     */
    @ProtoField(tag = 3, type = ENUM, label = REPEATED, enumType = AcceptanceCheckItemStatus.class)
    public final List<AcceptanceCheckItemStatus> rpt_e_check_item_status;

    public ErpAppGetAcceptanceReportReq(String str_pid, Integer ui_acceptance_id, List<AcceptanceCheckItemStatus> rpt_e_check_item_status) {
        this.str_pid = str_pid;
        this.ui_acceptance_id = ui_acceptance_id;
        // Only the list is stored through immutableCopyOf; the string and the Integer are stored
        // as passed.
        this.rpt_e_check_item_status = immutableCopyOf(rpt_e_check_item_status);
    }

    private ErpAppGetAcceptanceReportReq(Builder builder) {
        this(builder.str_pid, builder.ui_acceptance_id, builder.rpt_e_check_item_status);
        // Must follow this(...), so every field is set before setBuilder runs.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetAcceptanceReportReq)) return false;
        ErpAppGetAcceptanceReportReq other = (ErpAppGetAcceptanceReportReq) o;
        return equals(str_pid, other.str_pid)
                && equals(ui_acceptance_id, other.ui_acceptance_id)
                && equals(rpt_e_check_item_status, other.rpt_e_check_item_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero is the "not computed" marker. For example, "" with id 0 and an empty or null list
        // gives (0*37+0)*37+1 = 1, which is cached.
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_acceptance_id != null ? ui_acceptance_id.hashCode() : 0);
            result = result * 37 + (rpt_e_check_item_status != null ? rpt_e_check_item_status.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetAcceptanceReportReq> {

        public String str_pid = ErpAppGetAcceptanceReportReq.DEFAULT_STR_PID;
        public Integer ui_acceptance_id = ErpAppGetAcceptanceReportReq.DEFAULT_UI_ACCEPTANCE_ID;
        /**
         * Starts null, unlike the two scalar fields.
         */
        public List<AcceptanceCheckItemStatus> rpt_e_check_item_status;

        public Builder() {
        }

        public Builder(ErpAppGetAcceptanceReportReq message) {
            super(message);
            // A null source keeps the defaults; super(message) must precede the check.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.ui_acceptance_id = message.ui_acceptance_id;
            // The list is taken through copyOf, while the string and the Integer are shared with
            // the source.
            this.rpt_e_check_item_status = copyOf(message.rpt_e_check_item_status);
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_acceptance_id(Integer ui_acceptance_id) {
            this.ui_acceptance_id = ui_acceptance_id;
            return this;
        }

        public Builder rpt_e_check_item_status(List<AcceptanceCheckItemStatus> rpt_e_check_item_status) {
            // The list is screened by checkForNulls before it is stored, unlike the scalar
            // setters, which accept null.
            this.rpt_e_check_item_status = checkForNulls(rpt_e_check_item_status);
            return this;
        }

        @Override
        public ErpAppGetAcceptanceReportReq build() {
            return new ErpAppGetAcceptanceReportReq(this);
        }
    }
}
