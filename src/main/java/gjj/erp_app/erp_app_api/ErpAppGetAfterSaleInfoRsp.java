/*
 * Immutable Wire response that bundles an AfterSaleInfo message, a repeated StaffSummary list and
 * two uint32 codes. AfterSaleInfo is nested here and wraps an AfterSaleSummary plus a list of
 * HandleRecord entries from the after_sale_api package. The outer and nested classes follow the
 * same path: a Builder gathers values, build() calls a private constructor that forwards to the
 * public one and then calls setBuilder, and hashCode is cached in the inherited field once it is
 * nonzero.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.after_sale.after_sale_api.AfterSaleSummary;
import gjj.gplatform.after_sale.after_sale_api.HandleRecord;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetAfterSaleInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<StaffSummary> DEFAULT_RPT_MSG_STAFF_SUMMARY = Collections.emptyList();
    public static final Integer DEFAULT_UI_QUOTE_TYPE = 0;
    public static final Integer DEFAULT_UI_PROJECT_STATUS = 0;

    /**
     * Message-typed field with no type attribute and no DEFAULT constant; the Builder leaves it
     * null until it is set.
     */
    @ProtoField(tag = 1)
    public final AfterSaleInfo msg_after_sale_info;

    /**
     * Each StaffSummary is written as a separate tag-2 entry, and the List keeps their order.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = StaffSummary.class)
    public final List<StaffSummary> rpt_msg_staff_summary;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_quote_type;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_project_status;

    public ErpAppGetAfterSaleInfoRsp(AfterSaleInfo msg_after_sale_info, List<StaffSummary> rpt_msg_staff_summary, Integer ui_quote_type, Integer ui_project_status) {
        this.msg_after_sale_info = msg_after_sale_info;
        // Only the list passes through immutableCopyOf; the nested message and the Integers are
        // stored as given.
        this.rpt_msg_staff_summary = immutableCopyOf(rpt_msg_staff_summary);
        this.ui_quote_type = ui_quote_type;
        this.ui_project_status = ui_project_status;
    }

    private ErpAppGetAfterSaleInfoRsp(Builder builder) {
        this(builder.msg_after_sale_info, builder.rpt_msg_staff_summary, builder.ui_quote_type, builder.ui_project_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetAfterSaleInfoRsp)) return false;
        ErpAppGetAfterSaleInfoRsp other = (ErpAppGetAfterSaleInfoRsp) o;
        return equals(msg_after_sale_info, other.msg_after_sale_info)
                && equals(rpt_msg_staff_summary, other.rpt_msg_staff_summary)
                && equals(ui_quote_type, other.ui_quote_type)
                && equals(ui_project_status, other.ui_project_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: with msg_after_sale_info null, an empty staff list, ui_quote_type 1 and
            // ui_project_status 2, the steps are 0, then 0 * 37 + 1 = 1, then 1 * 37 + 1 = 38,
            // then 38 * 37 + 2 = 1408.
            result = msg_after_sale_info != null ? msg_after_sale_info.hashCode() : 0;
            // A null list adds 1 rather than 0.
            result = result * 37 + (rpt_msg_staff_summary != null ? rpt_msg_staff_summary.hashCode() : 1);
            result = result * 37 + (ui_quote_type != null ? ui_quote_type.hashCode() : 0);
            result = result * 37 + (ui_project_status != null ? ui_project_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetAfterSaleInfoRsp> {

        /**
         * Both start null, so build() without setting them passes null for msg_after_sale_info and
         * null for the list to the public constructor.
         */
        public AfterSaleInfo msg_after_sale_info;
        public List<StaffSummary> rpt_msg_staff_summary;
        public Integer ui_quote_type = ErpAppGetAfterSaleInfoRsp.DEFAULT_UI_QUOTE_TYPE;
        public Integer ui_project_status = ErpAppGetAfterSaleInfoRsp.DEFAULT_UI_PROJECT_STATUS;

        public Builder() {
        }

        public Builder(ErpAppGetAfterSaleInfoRsp message) {
            super(message);
            if (message == null) return;
            this.msg_after_sale_info = message.msg_after_sale_info;
            // The staff list goes through copyOf; the nested message is assigned directly.
            this.rpt_msg_staff_summary = copyOf(message.rpt_msg_staff_summary);
            this.ui_quote_type = message.ui_quote_type;
            this.ui_project_status = message.ui_project_status;
        }

        public Builder msg_after_sale_info(AfterSaleInfo msg_after_sale_info) {
            this.msg_after_sale_info = msg_after_sale_info;
            return this;
        }

        public Builder rpt_msg_staff_summary(List<StaffSummary> rpt_msg_staff_summary) {
            // The list is replaced by what checkForNulls returns; it is not merged with an earlier
            // list.
            this.rpt_msg_staff_summary = checkForNulls(rpt_msg_staff_summary);
            return this;
        }

        public Builder ui_quote_type(Integer ui_quote_type) {
            this.ui_quote_type = ui_quote_type;
            return this;
        }

        public Builder ui_project_status(Integer ui_project_status) {
            this.ui_project_status = ui_project_status;
            return this;
        }

        @Override
        public ErpAppGetAfterSaleInfoRsp build() {
            return new ErpAppGetAfterSaleInfoRsp(this);
        }
    }

    /**
     * Nested message that pairs one AfterSaleSummary (tag 1) with an ordered HandleRecord list
     * (tag 2). Its tag numbers belong to this message alone and are separate from the outer
     * response's tags.
     */
    public static final class AfterSaleInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final List<HandleRecord> DEFAULT_RPT_MSG_HANDLE_RECORD = Collections.emptyList();

        @ProtoField(tag = 1)
        public final AfterSaleSummary msg_after_sale;

        @ProtoField(tag = 2, label = REPEATED, messageType = HandleRecord.class)
        public final List<HandleRecord> rpt_msg_handle_record;

        public AfterSaleInfo(AfterSaleSummary msg_after_sale, List<HandleRecord> rpt_msg_handle_record) {
            this.msg_after_sale = msg_after_sale;
            // The HandleRecord list goes through immutableCopyOf, while the summary is stored as
            // passed.
            this.rpt_msg_handle_record = immutableCopyOf(rpt_msg_handle_record);
        }

        private AfterSaleInfo(Builder builder) {
            this(builder.msg_after_sale, builder.rpt_msg_handle_record);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof AfterSaleInfo)) return false;
            AfterSaleInfo other = (AfterSaleInfo) o;
            return equals(msg_after_sale, other.msg_after_sale)
                    && equals(rpt_msg_handle_record, other.rpt_msg_handle_record);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // With msg_after_sale null and an empty handle list, the result is 0 * 37 + 1 = 1.
                // That is nonzero, so it is cached.
                result = msg_after_sale != null ? msg_after_sale.hashCode() : 0;
                result = result * 37 + (rpt_msg_handle_record != null ? rpt_msg_handle_record.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<AfterSaleInfo> {

            public AfterSaleSummary msg_after_sale;
            /**
             * Both fields start null; there is no DEFAULT constant for the summary, and
             * DEFAULT_RPT_MSG_HANDLE_RECORD is not used here.
             */
            public List<HandleRecord> rpt_msg_handle_record;

            public Builder() {
            }

            public Builder(AfterSaleInfo message) {
                super(message);
                if (message == null) return;
                this.msg_after_sale = message.msg_after_sale;
                // With a null message these assignments are skipped and both fields stay null.
                this.rpt_msg_handle_record = copyOf(message.rpt_msg_handle_record);
            }

            public Builder msg_after_sale(AfterSaleSummary msg_after_sale) {
                this.msg_after_sale = msg_after_sale;
                return this;
            }

            public Builder rpt_msg_handle_record(List<HandleRecord> rpt_msg_handle_record) {
                // checkForNulls' result replaces the builder's list.
                this.rpt_msg_handle_record = checkForNulls(rpt_msg_handle_record);
                return this;
            }

            @Override
            public AfterSaleInfo build() {
                return new AfterSaleInfo(this);
            }
        }
    }
}
