/*
 * Immutable Wire request carrying a repeated string list, rpt_str_pid, and a uint32 ui_data_type.
 * Values go into a Builder. build() passes the builder to the private constructor, which sends
 * both fields through the public constructor and then calls setBuilder. equals and hashCode
 * compare and fold the list first, then the code.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetAfterSaleSummaryListReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<String> DEFAULT_RPT_STR_PID = Collections.emptyList();
    public static final Integer DEFAULT_UI_DATA_TYPE = 0;

    /**
     * Repeated string field: each entry is written as its own tag-1 value, in List order.
     */
    @ProtoField(tag = 1, type = STRING, label = REPEATED)
    public final List<String> rpt_str_pid;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_data_type;

    public ErpAppGetAfterSaleSummaryListReq(List<String> rpt_str_pid, Integer ui_data_type) {
        // The list is stored through immutableCopyOf, and the Integer is stored as given.
        this.rpt_str_pid = immutableCopyOf(rpt_str_pid);
        this.ui_data_type = ui_data_type;
    }

    private ErpAppGetAfterSaleSummaryListReq(Builder builder) {
        this(builder.rpt_str_pid, builder.ui_data_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetAfterSaleSummaryListReq)) return false;
        ErpAppGetAfterSaleSummaryListReq other = (ErpAppGetAfterSaleSummaryListReq) o;
        return equals(rpt_str_pid, other.rpt_str_pid)
                && equals(ui_data_type, other.ui_data_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Starts from the list's hash, using 1 for null. Example: a list holding just "a"
            // hashes to 31 * 1 + 97 = 128; with ui_data_type 1 the result is 128 * 37 + 1 = 4737.
            result = rpt_str_pid != null ? rpt_str_pid.hashCode() : 1;
            result = result * 37 + (ui_data_type != null ? ui_data_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetAfterSaleSummaryListReq> {

        /**
         * Starts null instead of DEFAULT_RPT_STR_PID, while ui_data_type starts at
         * DEFAULT_UI_DATA_TYPE.
         */
        public List<String> rpt_str_pid;
        public Integer ui_data_type = ErpAppGetAfterSaleSummaryListReq.DEFAULT_UI_DATA_TYPE;

        public Builder() {
        }

        public Builder(ErpAppGetAfterSaleSummaryListReq message) {
            super(message);
            if (message == null) return;
            // The list is taken through copyOf, and the Integer is assigned directly.
            this.rpt_str_pid = copyOf(message.rpt_str_pid);
            this.ui_data_type = message.ui_data_type;
        }

        public Builder rpt_str_pid(List<String> rpt_str_pid) {
            // Stores what checkForNulls returns, replacing any earlier list.
            this.rpt_str_pid = checkForNulls(rpt_str_pid);
            return this;
        }

        public Builder ui_data_type(Integer ui_data_type) {
            this.ui_data_type = ui_data_type;
            return this;
        }

        @Override
        public ErpAppGetAfterSaleSummaryListReq build() {
            return new ErpAppGetAfterSaleSummaryListReq(this);
        }
    }
}
