/*
 * Wire message summarising the funds of one project: an id, a project name, a customer name, a
 * total amount as a double, a repeated list of PmAppFundsInfo messages and a status number. The
 * Builder starts the scalar fields at their DEFAULT_ values and build() passes everything on to
 * the public constructor, which stores the list through immutableCopyOf. equals compares all six
 * fields in declaration order, and hashCode folds them with multiplier 37 into a value cached in
 * the inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PmAppProjectFundsInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_PROJECT_NAME = "";
    public static final String DEFAULT_STR_CUSTOMER_NAME = "";
    public static final Double DEFAULT_D_TOTAL_AMOUNT = 0.0;
    public static final List<PmAppFundsInfo> DEFAULT_RPT_MSG_FUNDS_INFO = Collections.emptyList();
    public static final Integer DEFAULT_UI_PROJECT_STATUS = 0;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_project_name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_customer_name;

    @ProtoField(tag = 4, type = Datatype.DOUBLE)
    public final Double d_total_amount;

    @ProtoField(tag = 5, label = Label.REPEATED, messageType = PmAppFundsInfo.class)
    public final List<PmAppFundsInfo> rpt_msg_funds_info;

    /**
     * UINT32 held in a signed Integer, so values above 2147483647 read back negative.
     */
    @ProtoField(tag = 6, type = Datatype.UINT32)
    public final Integer ui_project_status;

    private PmAppProjectFundsInfo(Builder builder) {
        // this(...) must come first in Java, so all six final fields are set before setBuilder
        // receives the builder.
        this(builder.str_pid, builder.str_project_name, builder.str_customer_name, builder.d_total_amount, builder.rpt_msg_funds_info, builder.ui_project_status);
        setBuilder(builder);
    }

    public PmAppProjectFundsInfo(String str_pid, String str_project_name, String str_customer_name, Double d_total_amount, List<PmAppFundsInfo> rpt_msg_funds_info, Integer ui_project_status) {
        this.str_pid = str_pid;
        this.str_project_name = str_project_name;
        this.str_customer_name = str_customer_name;
        this.d_total_amount = d_total_amount;
        this.rpt_msg_funds_info = immutableCopyOf(rpt_msg_funds_info);
        this.ui_project_status = ui_project_status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PmAppProjectFundsInfo)) return false;
        PmAppProjectFundsInfo o = (PmAppProjectFundsInfo) obj;
        return equals(str_pid, o.str_pid)
                && equals(str_project_name, o.str_project_name)
                && equals(str_customer_name, o.str_customer_name)
                && equals(d_total_amount, o.d_total_amount)
                && equals(rpt_msg_funds_info, o.rpt_msg_funds_info)
                && equals(ui_project_status, o.ui_project_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Example: with the id, project name and customer name all "" and the amount 0.0, the
        // first four steps stay 0; an empty funds list adds 1, giving 1, and status 2 gives
        // 1*37+2=39. Overflow simply wraps, which is harmless for a hash.
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_project_name != null ? str_project_name.hashCode() : 0);
            result = result * 37 + (str_customer_name != null ? str_customer_name.hashCode() : 0);
            // Double.hashCode folds the value's bits, so 0.0 adds 0 while -0.0 adds a nonzero
            // value and the two amounts hash differently.
            result = result * 37 + (d_total_amount != null ? d_total_amount.hashCode() : 0);
            // A null list adds 1, matching the List.hashCode of an empty list.
            result = result * 37 + (rpt_msg_funds_info != null ? rpt_msg_funds_info.hashCode() : 1);
            result = result * 37 + (ui_project_status != null ? ui_project_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppProjectFundsInfo> {

        public String str_pid;
        public String str_project_name;
        public String str_customer_name;
        public Double d_total_amount;
        public List<PmAppFundsInfo> rpt_msg_funds_info;
        public Integer ui_project_status;

        /**
         * rpt_msg_funds_info gets no default here and stays null until rpt_msg_funds_info() is
         * called.
         */
        public Builder() {
            str_pid = DEFAULT_STR_PID;
            str_project_name = DEFAULT_STR_PROJECT_NAME;
            str_customer_name = DEFAULT_STR_CUSTOMER_NAME;
            d_total_amount = DEFAULT_D_TOTAL_AMOUNT;
            ui_project_status = DEFAULT_UI_PROJECT_STATUS;
        }

        public Builder(PmAppProjectFundsInfo message) {
            super(message);
            // With a null message every field, scalars included, stays null instead of taking the
            // DEFAULT_ values.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.str_project_name = message.str_project_name;
            this.str_customer_name = message.str_customer_name;
            this.d_total_amount = message.d_total_amount;
            // Only the list goes through copyOf; the String, Double and Integer values are
            // immutable and shared directly.
            this.rpt_msg_funds_info = copyOf(message.rpt_msg_funds_info);
            this.ui_project_status = message.ui_project_status;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        public Builder str_customer_name(String str_customer_name) {
            this.str_customer_name = str_customer_name;
            return this;
        }

        public Builder d_total_amount(Double d_total_amount) {
            this.d_total_amount = d_total_amount;
            return this;
        }

        public Builder rpt_msg_funds_info(List<PmAppFundsInfo> rpt_msg_funds_info) {
            this.rpt_msg_funds_info = checkForNulls(rpt_msg_funds_info);
            return this;
        }

        public Builder ui_project_status(Integer ui_project_status) {
            this.ui_project_status = ui_project_status;
            return this;
        }

        @Override
        public PmAppProjectFundsInfo build() {
            return new PmAppProjectFundsInfo(this);
        }
    }
}
