/*
 * Wire protobuf response with a project count (tag 1), a total amount as a double (tag 2), a
 * repeated list of PmAppProjectFundsInfo (tag 3) and a has-more integer (tag 4). Both constructors
 * store the list through immutableCopyOf and keep the scalars as given. equals checks all four
 * fields, and hashCode folds them in tag order with multiplier 37, caching the result. Builder
 * starts the scalars from the DEFAULT_ constants and the list from null.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PmAppGetFundsHistoryRsp extends Message {
    public static final Integer DEFAULT_UI_PROJECT_COUNT = Integer.valueOf(0);
    /**
     * The amount default is a boxed 0.0. Double.equals, used by equals, treats 0.0 and -0.0 as
     * different and NaN as equal to itself.
     */
    public static final Double DEFAULT_D_TOTAL_AMOUNT = Double.valueOf(0.0d);
    public static final List<PmAppProjectFundsInfo> DEFAULT_RPT_MSG_PROJECT_FUNDS_INFO = Collections.emptyList();
    /**
     * The has-more value is carried as a UINT32 integer rather than a bool, and defaults to 0.
     */
    public static final Integer DEFAULT_UI_HAS_MORE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_project_count;
    @ProtoField(tag = 2, type = Datatype.DOUBLE)
    public final Double d_total_amount;
    @ProtoField(label = Label.REPEATED, messageType = PmAppProjectFundsInfo.class, tag = 3)
    public final List<PmAppProjectFundsInfo> rpt_msg_project_funds_info;
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_has_more;

    public PmAppGetFundsHistoryRsp(Integer ui_project_count, Double d_total_amount, List<PmAppProjectFundsInfo> rpt_msg_project_funds_info, Integer ui_has_more) {
        this.ui_project_count = ui_project_count;
        this.d_total_amount = d_total_amount;
        this.rpt_msg_project_funds_info = immutableCopyOf(rpt_msg_project_funds_info);
        this.ui_has_more = ui_has_more;
    }

    private PmAppGetFundsHistoryRsp(Builder builder) {
        this(builder.ui_project_count, builder.d_total_amount, builder.rpt_msg_project_funds_info, builder.ui_has_more);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PmAppGetFundsHistoryRsp) {
            PmAppGetFundsHistoryRsp o = (PmAppGetFundsHistoryRsp) other;
            // Any difference in list order or length makes two messages unequal, because
            // List.equals compares element by element.
            return equals(this.ui_project_count, o.ui_project_count) && equals(this.d_total_amount, o.d_total_amount) && equals(this.rpt_msg_project_funds_info, o.rpt_msg_project_funds_info) && equals(this.ui_has_more, o.ui_has_more);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Steps: h = count*37 + amountHash, then h = h*37 + listHash, then h = h*37 + hasMoreHash.
        // A null list contributes 1 and a null scalar contributes 0.
        hashCode = (this.ui_project_count != null ? this.ui_project_count.hashCode() : 0) * 37;
        // Double.hashCode mixes the two halves of the 64-bit pattern, so an amount of 0.0 hashes
        // to 0 while -0.0 does not.
        int hashCode2 = this.d_total_amount != null ? this.d_total_amount.hashCode() : 0;
        hashCode = hashCode + hashCode2;
        hashCode2 = hashCode * 37;
        // Example: count 2, amount null, an empty list (hash 1) and has-more 1 give 2*37 + 0 = 74,
        // then 74*37 + 1 = 2739, then 2739*37 + 1 = 101344.
        hashCode = (this.rpt_msg_project_funds_info != null ? this.rpt_msg_project_funds_info.hashCode() : 1) + hashCode2;
        hashCode2 = hashCode * 37;
        hashCode = hashCode2 + (this.ui_has_more != null ? this.ui_has_more.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetFundsHistoryRsp> {
        public Double d_total_amount = PmAppGetFundsHistoryRsp.DEFAULT_D_TOTAL_AMOUNT;
        public Integer ui_has_more = PmAppGetFundsHistoryRsp.DEFAULT_UI_HAS_MORE;
        public Integer ui_project_count = PmAppGetFundsHistoryRsp.DEFAULT_UI_PROJECT_COUNT;
        public List<PmAppProjectFundsInfo> rpt_msg_project_funds_info;

        public Builder() {
        }

        public Builder(PmAppGetFundsHistoryRsp message) {
            super(message);
            if (message != null) {
                this.ui_project_count = message.ui_project_count;
                this.d_total_amount = message.d_total_amount;
                // The builder's list is taken through copyOf, while the three scalars are carried
                // over as they are.
                this.rpt_msg_project_funds_info = PmAppGetFundsHistoryRsp.copyOf(message.rpt_msg_project_funds_info);
                this.ui_has_more = message.ui_has_more;
            }
        }

        public Builder ui_project_count(Integer ui_project_count) {
            this.ui_project_count = ui_project_count;
            return this;
        }

        public Builder d_total_amount(Double d_total_amount) {
            this.d_total_amount = d_total_amount;
            return this;
        }

        public Builder rpt_msg_project_funds_info(List<PmAppProjectFundsInfo> rpt_msg_project_funds_info) {
            // checkForNulls screens the incoming list for null elements before storing it.
            this.rpt_msg_project_funds_info = checkForNulls(rpt_msg_project_funds_info);
            return this;
        }

        public Builder ui_has_more(Integer ui_has_more) {
            this.ui_has_more = ui_has_more;
            return this;
        }

        public PmAppGetFundsHistoryRsp build() {
            // Each call builds a new message from the current builder values, with the list
            // wrapped again by immutableCopyOf.
            return new PmAppGetFundsHistoryRsp(this);
        }
    }
}
