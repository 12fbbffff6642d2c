/*
 * Holds the finance detail response: one nested FinanceSummary and a repeated list of FinanceInfo
 * messages from the finance_api package. FinanceSummary is declared inside this class as a message
 * of five double amounts, with its own Builder defaulting each amount to 0.0. Both levels follow
 * the same path: Builder setters, build(), the private constructor, then the public constructor,
 * and the outer list is wrapped as an unmodifiable copy. equals compares fields in order, and
 * hashCode folds them with multiplier 37 and caches the result in the inherited field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.finance.finance_api.FinanceInfo;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetFinanceInfoDetailRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<FinanceInfo> DEFAULT_RPT_MSG_FINANCE = Collections.emptyList();

    /**
     * Encoded as a nested message of the inner FinanceSummary type. It has no DEFAULT_ constant,
     * and the Builder leaves it null until set.
     */
    @ProtoField(tag = 1)
    public final FinanceSummary msg_finance_summary;

    @ProtoField(tag = 2, label = REPEATED, messageType = FinanceInfo.class)
    public final List<FinanceInfo> rpt_msg_finance;

    public ErpAppGetFinanceInfoDetailRsp(FinanceSummary msg_finance_summary, List<FinanceInfo> rpt_msg_finance) {
        this.msg_finance_summary = msg_finance_summary;
        // Only the list is copied; the summary is kept by reference.
        this.rpt_msg_finance = immutableCopyOf(rpt_msg_finance);
    }

    private ErpAppGetFinanceInfoDetailRsp(Builder builder) {
        this(builder.msg_finance_summary, builder.rpt_msg_finance);
        // Runs once all fields are set and hands the builder to the base Message for state it
        // keeps apart from these fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetFinanceInfoDetailRsp)) return false;
        ErpAppGetFinanceInfoDetailRsp other = (ErpAppGetFinanceInfoDetailRsp) o;
        // The summary compares through FinanceSummary.equals below, so two responses match only
        // when all five amounts match as Double values.
        return equals(msg_finance_summary, other.msg_finance_summary)
                && equals(rpt_msg_finance, other.rpt_msg_finance);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_finance_summary != null ? msg_finance_summary.hashCode() : 0;
            // For a null summary and an empty list the hash is 0*37+1 = 1, which is nonzero and so
            // is cached.
            result = result * 37 + (rpt_msg_finance != null ? rpt_msg_finance.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetFinanceInfoDetailRsp> {

        public FinanceSummary msg_finance_summary;
        public List<FinanceInfo> rpt_msg_finance;

        public Builder() {
        }

        public Builder(ErpAppGetFinanceInfoDetailRsp message) {
            super(message);
            if (message == null) return;
            this.msg_finance_summary = message.msg_finance_summary;
            // The builder gets its own modifiable list, so edits do not reach the message's list.
            this.rpt_msg_finance = copyOf(message.rpt_msg_finance);
        }

        public Builder msg_finance_summary(FinanceSummary msg_finance_summary) {
            this.msg_finance_summary = msg_finance_summary;
            return this;
        }

        public Builder rpt_msg_finance(List<FinanceInfo> rpt_msg_finance) {
            // Rejects a list containing a null element. The copy is made later, when build() runs
            // the constructor.
            this.rpt_msg_finance = checkForNulls(rpt_msg_finance);
            return this;
        }

        @Override
        public ErpAppGetFinanceInfoDetailRsp build() {
            return new ErpAppGetFinanceInfoDetailRsp(this);
        }
    }

    /**
     * As a static nested class it holds no reference to an outer response instance and can be
     * built on its own.
     */
    public static final class FinanceSummary extends Message {

        private static final long serialVersionUID = 0L;

        /**
         * Builder fields start at these 0.0 values. The public constructor does not apply them, so
         * amounts passed as null stay null.
         */
        public static final Double DEFAULT_D_RECEIVING_AMOUNT = 0.0;
        public static final Double DEFAULT_D_CONSTRACT_AMOUNT = 0.0;
        public static final Double DEFAULT_D_VARIATION_AMOUNT = 0.0;
        public static final Double DEFAULT_D_PROJECT_AMOUNT = 0.0;
        public static final Double DEFAULT_D_PM_AVAILABLE_PREMIUM = 0.0;

        /**
         * 已收金额
         */
        @ProtoField(tag = 1, type = DOUBLE)
        public final Double d_receiving_amount;

        /**
         * 合同总金额
         */
        @ProtoField(tag = 2, type = DOUBLE)
        public final Double d_constract_amount;

        /**
         * 变更总金额
         */
        @ProtoField(tag = 3, type = DOUBLE)
        public final Double d_variation_amount;

        /**
         * 项目总价
         */
        @ProtoField(tag = 4, type = DOUBLE)
        public final Double d_project_amount;

        /**
         * Tag 5 places this amount after the other four. It takes part in equals and hashCode like
         * them and starts at 0.0 in the Builder.
         */
        @ProtoField(tag = 5, type = DOUBLE)
        public final Double d_pm_available_premium;

        public FinanceSummary(Double d_receiving_amount, Double d_constract_amount, Double d_variation_amount, Double d_project_amount, Double d_pm_available_premium) {
            this.d_receiving_amount = d_receiving_amount;
            this.d_constract_amount = d_constract_amount;
            this.d_variation_amount = d_variation_amount;
            this.d_project_amount = d_project_amount;
            this.d_pm_available_premium = d_pm_available_premium;
        }

        private FinanceSummary(Builder builder) {
            this(builder.d_receiving_amount, builder.d_constract_amount, builder.d_variation_amount, builder.d_project_amount, builder.d_pm_available_premium);
            // As in the outer class, the builder goes to the base Message only after the amounts
            // are set.
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof FinanceSummary)) return false;
            FinanceSummary other = (FinanceSummary) o;
            // Each amount is compared by Double equality, so 0.0 and -0.0 differ while NaN matches
            // NaN.
            return equals(d_receiving_amount, other.d_receiving_amount)
                    && equals(d_constract_amount, other.d_constract_amount)
                    && equals(d_variation_amount, other.d_variation_amount)
                    && equals(d_project_amount, other.d_project_amount)
                    && equals(d_pm_available_premium, other.d_pm_available_premium);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // With all five amounts at 0.0 every step yields 0, so a default summary hashes to
                // 0 and is recomputed on every call. A single -0.0 changes the term.
                result = d_receiving_amount != null ? d_receiving_amount.hashCode() : 0;
                result = result * 37 + (d_constract_amount != null ? d_constract_amount.hashCode() : 0);
                result = result * 37 + (d_variation_amount != null ? d_variation_amount.hashCode() : 0);
                result = result * 37 + (d_project_amount != null ? d_project_amount.hashCode() : 0);
                result = result * 37 + (d_pm_available_premium != null ? d_pm_available_premium.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<FinanceSummary> {

            public Double d_receiving_amount = FinanceSummary.DEFAULT_D_RECEIVING_AMOUNT;
            public Double d_constract_amount = FinanceSummary.DEFAULT_D_CONSTRACT_AMOUNT;
            public Double d_variation_amount = FinanceSummary.DEFAULT_D_VARIATION_AMOUNT;
            public Double d_project_amount = FinanceSummary.DEFAULT_D_PROJECT_AMOUNT;
            public Double d_pm_available_premium = FinanceSummary.DEFAULT_D_PM_AVAILABLE_PREMIUM;

            public Builder() {
            }

            public Builder(FinanceSummary message) {
                super(message);
                // A null message leaves all five amounts at 0.0.
                if (message == null) return;
                this.d_receiving_amount = message.d_receiving_amount;
                this.d_constract_amount = message.d_constract_amount;
                this.d_variation_amount = message.d_variation_amount;
                this.d_project_amount = message.d_project_amount;
                this.d_pm_available_premium = message.d_pm_available_premium;
            }

            /**
             * 已收金额
             */
            public Builder d_receiving_amount(Double d_receiving_amount) {
                // Values are not range-checked; negative amounts and null are accepted as given.
                this.d_receiving_amount = d_receiving_amount;
                return this;
            }

            /**
             * 合同总金额
             */
            public Builder d_constract_amount(Double d_constract_amount) {
                this.d_constract_amount = d_constract_amount;
                return this;
            }

            /**
             * 变更总金额
             */
            public Builder d_variation_amount(Double d_variation_amount) {
                this.d_variation_amount = d_variation_amount;
                return this;
            }

            /**
             * 项目总价
             */
            public Builder d_project_amount(Double d_project_amount) {
                this.d_project_amount = d_project_amount;
                return this;
            }

            public Builder d_pm_available_premium(Double d_pm_available_premium) {
                this.d_pm_available_premium = d_pm_available_premium;
                return this;
            }

            @Override
            public FinanceSummary build() {
                // Each call makes a new FinanceSummary from the builder's current values, so the
                // builder can be reused.
                return new FinanceSummary(this);
            }
        }
    }
}
