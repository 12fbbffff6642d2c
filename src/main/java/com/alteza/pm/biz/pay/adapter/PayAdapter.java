/*
 * Builds the rows of a payment list in a RecyclerView: a summary header with total, received and
 * pending amounts, history headers, project title rows, per-period payment rows and fixed-height
 * spacers. onCreateViewHolder picks a layout and holder for each view type, and onBindViewHolder
 * fills it from the FundInfoItem at that position. Payment rows show either a status label or an
 * action button, chosen from approvalMode and the item's funds status. Tapping a row opens a
 * progress page, while tapping the action button hands the item to the FundRequestListener. The
 * holders are inner classes, so their click code reads approvalMode, context and the listener
 * directly.
 */
package com.alteza.pm.biz.pay.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.pay.FundInfoItem;
import com.alteza.pm.biz.pay.PaymentApprovalFragment;
import com.alteza.pm.biz.pay.PaymentProgressFragment;
import com.alteza.pm.biz.pay.ProjectFundItemBuilder;

import gjj.gplatform.finance.finance_api.FinanceRecordType;
import gjj.gplatform.finance.finance_api.FinanceStatus;

import java.io.Serializable;
import java.util.List;

public class PayAdapter extends BaseRecyclerViewAdapter<FundInfoItem> {

    /**
     * View type codes shared by onCreateViewHolder and onBindViewHolder; any code outside 1 to 5
     * is passed to BaseRecyclerViewAdapter in both.
     */
    public static final int TYPE_HEADER = 1;

    public static final int TYPE_HISTORY_HEADER = 2;

    public static final int TYPE_ITEM = 3;

    public static final int TYPE_TITLE = 4;

    public static final int TYPE_SPACE = 5;

    private SparseArray<SpannableString> spanCache = new SparseArray<>();

    /**
     * Receives action-button taps from payment rows; handleFundState calls it without a null
     * check, so it must be set before such a button can be tapped.
     */
    private FundRequestListener fundRequestListener;

    /**
     * Selects the approver's view (status labels only) over the submitter's view (labels or action
     * buttons); it is read at bind time and on each row tap.
     */
    boolean approvalMode = false;

    /**
     * normalColor is the status text color restored on every bind; highlightColor marks the
     * already-applied state.
     */
    protected int highlightColor, normalColor;

    /**
     * Pixel gap between the status text and its trailing arrow icon.
     */
    private int iconPadding;

    public PayAdapter(Context context, List<FundInfoItem> data, boolean approvalMode) {
        super(context, data);
        // Colors and padding are resolved once here, not on every bind.
        final Resources res = context.getResources();
        highlightColor = res.getColor(R.color.color_ff6600);
        normalColor = res.getColor(R.color.color_222222);
        iconPadding = res.getDimensionPixelSize(R.dimen.margin_10p);
        this.approvalMode = approvalMode;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old status display until
     * rebound, while row taps use the new value at once.
     */
    public void setApprovalMode(boolean isApproval) {
        approvalMode = isApproval;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before the switch, so every bound position, of whatever type, must
        // index into items.
        final int type = getItemViewType(position);
        final FundInfoItem item = items.get(position);
        SpannableString content;
        switch (type) {
            case TYPE_HEADER: {
                final ViewHolderHeader vh = (ViewHolderHeader) holder;

                // All three amounts follow one pattern: format the money, insert it into a string
                // resource, then style it; the total gets the header size and the other two the
                // title size, all bold.
                String amountText = AppHelper.getFormattedString(R.string.payment_item_money, CommonUtils.formatMoney(item.totalAmount));
                content = new SpannableString(amountText);
                // Spans run from 0 to length - 1 with an exclusive end, so the last character
                // stays unstyled; for an 8-character text the span covers indices 0 to 6.
                content.setSpan(ProjectFundItemBuilder.headerSizeSpan, 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(ProjectFundItemBuilder.boldStyleSpan, 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh.mAllPayNumTV.setText(content);

                amountText = AppHelper.getFormattedString(R.string.payment_item_money, CommonUtils.formatMoney(item.receivedAmount));
                content = new SpannableString(amountText);
                content.setSpan(ProjectFundItemBuilder.titleSizeSpan, 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(ProjectFundItemBuilder.boldStyleSpan, 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh.mReadyConfirmNumTV.setText(content);

                // Pending uses the payment_item_money_probably resource, unlike the two amounts
                // above.
                amountText = AppHelper.getFormattedString(R.string.payment_item_money_probably, CommonUtils.formatMoney(item.pendingAmount));
                content = new SpannableString(amountText);
                content.setSpan(ProjectFundItemBuilder.titleSizeSpan, 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(ProjectFundItemBuilder.boldStyleSpan, 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh.mReadyCheckNumTV.setText(content);
            }
            break;
            case TYPE_HISTORY_HEADER: {
                final ViewHolderHistoryHeader vh = (ViewHolderHistoryHeader) holder;
                // History headers carry their title text in remark.
                vh.mHistoryTitleTV.setText(item.remark);
            }
            break;
            case TYPE_ITEM://子项
                final ViewHolderItem vh = (ViewHolderItem) holder;
                final int period = item.periodId;
                // Periods one to three get their own titles; any other period sets an empty title,
                // so a recycled row cannot keep the previous row's title.
                if (period == FinanceRecordType.FINANCE_RECORD_ONE.getValue()) {
                    vh.paymentTitle.setText(R.string.payment1);
                } else if (period == FinanceRecordType.FINANCE_RECORD_TWO.getValue()) {
                    vh.paymentTitle.setText(R.string.payment2);
                } else if (period == FinanceRecordType.FINANCE_RECORD_THREE.getValue()) {
                    vh.paymentTitle.setText(R.string.payment3);
                } else {
                    vh.paymentTitle.setText("");
                }
                // Stored so the holder's click handlers act on the item this row shows now, not
                // the one it showed when created.
                vh.item = item;

                bindPaymentState(vh, item.fundsStatus);

                // Paid and received amounts use payment_item_money, every other status
                // payment_item_money_probably; only the body size span is applied, again stopping
                // one character short of the end.
                if (item.fundsStatus == FinanceStatus.FINANCE_STATUS_HAS_BEEN_PAID.getValue() || item.fundsStatus == FinanceStatus.FINANCE_STATUS_RECEIVED.getValue()) {
                    String amountText = AppHelper.getFormattedString(R.string.payment_item_money, CommonUtils.formatMoney(item.gainedMoney));
                    content = new SpannableString(amountText);
                } else {
                    String amountText = AppHelper.getFormattedString(R.string.payment_item_money_probably, CommonUtils.formatMoney(item.gainedMoney));
                    content = new SpannableString(amountText);
                }
                content.setSpan(ProjectFundItemBuilder.bodySizeSpan, 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh.mPaymentTV.setText(content);
                break;
            case TYPE_TITLE:
                final ViewHolderTitle vt = (ViewHolderTitle) holder;
                vt.mTitleTV.setText(item.projectName);
                vt.mAmountTV.setText(item.moneySummary);
                // The project id travels in the record view's tag; goPaymentRecord does not read
                // it.
                vt.mRecordTV.setTag(item.projectId);
                break;
            default:
                // Types outside this adapter's set, TYPE_SPACE included, go to the base class.
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    /**
     * Both status views start hidden, with no icon and the normal color, because holders are
     * recycled and a leftover icon, highlight or visible button from an earlier row would
     * otherwise carry over; each branch then shows at most one of them.
     */
    private void bindPaymentState(ViewHolderItem vh, int fundsStatus) {

        Logger.debug("state = " + fundsStatus);

        vh.mPaymentStateTV.setVisibility(View.GONE);
        vh.mPaymentStateCanOperaTV.setVisibility(View.GONE);
        vh.mPaymentStateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        vh.mPaymentStateTV.setTextColor(normalColor);

        // Approvers only ever see a plain label: received for FINANCE_STATUS_RECEIVED and finished
        // for every other status, never the action button.
        if (approvalMode) {
            //审批人显示   已经收款 或 已经完成
            if (fundsStatus == FinanceStatus.FINANCE_STATUS_RECEIVED.getValue()) {
                vh.mPaymentStateTV.setVisibility(View.VISIBLE);
                vh.mPaymentStateTV.setText(context.getString(R.string.payment_state_had_received));
                vh.mPaymentStateCanOperaTV.setVisibility(View.GONE);
            } else {
                vh.mPaymentStateTV.setVisibility(View.VISIBLE);
                vh.mPaymentStateTV.setText(context.getString(R.string.payment_state_had_finish));//显示已经完成
                vh.mPaymentStateCanOperaTV.setVisibility(View.GONE);
            }

        } else {
            //提交人显示
            if (fundsStatus == FinanceStatus.FINANCE_STATUS_NOT_APPLY.getValue()) {//待申请
                // Submitter view: not applied, applied, received and settlement get a plain label,
                // while can apply, paid and not passed get the action button; not applied and
                // applied also get the arrow icon, and applied is highlighted.
                vh.mPaymentStateTV.setVisibility(View.VISIBLE);
                vh.mPaymentStateTV.setText(context.getString(R.string.payment_state_waitfor_apply));
                vh.mPaymentStateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plan_img_smallgo, 0);
                vh.mPaymentStateTV.setCompoundDrawablePadding(iconPadding);
                vh.mPaymentStateCanOperaTV.setVisibility(View.GONE);
            } else if (fundsStatus == FinanceStatus.FINANCE_STATUS_CAN_APPLY.getValue()) {
                vh.mPaymentStateTV.setVisibility(View.GONE);
                vh.mPaymentStateCanOperaTV.setVisibility(View.VISIBLE);
                vh.mPaymentStateCanOperaTV.setText(context.getString(R.string.payment_state_apply_payment));
            } else if (fundsStatus == FinanceStatus.FINANCE_STATUS_ALREADY_APPLY.getValue()) {//已申请
                vh.mPaymentStateTV.setVisibility(View.VISIBLE);
                vh.mPaymentStateTV.setText(context.getString(R.string.payment_state_applying));
                vh.mPaymentStateTV.setTextColor(highlightColor);
                vh.mPaymentStateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plan_img_smallgo, 0);
                vh.mPaymentStateTV.setCompoundDrawablePadding(iconPadding);
                vh.mPaymentStateCanOperaTV.setVisibility(View.GONE);
            } else if (fundsStatus == FinanceStatus.FINANCE_STATUS_HAS_BEEN_PAID.getValue()) {//已经打款
                vh.mPaymentStateTV.setVisibility(View.GONE);
                vh.mPaymentStateCanOperaTV.setVisibility(View.VISIBLE);
                vh.mPaymentStateCanOperaTV.setText(context.getString(R.string.payment_state_confirm));
            } else if (fundsStatus == FinanceStatus.FINANCE_STATUS_RECEIVED.getValue()) {
                vh.mPaymentStateTV.setVisibility(View.VISIBLE);
                vh.mPaymentStateTV.setText(context.getString(R.string.payment_state_had_received));
                vh.mPaymentStateCanOperaTV.setVisibility(View.GONE);
            } else if (fundsStatus == FinanceStatus.FINANCE_STATUS_NOT_PASS.getValue()) {
                vh.mPaymentStateTV.setVisibility(View.GONE);
                vh.mPaymentStateCanOperaTV.setVisibility(View.VISIBLE);
                vh.mPaymentStateCanOperaTV.setText(context.getString(R.string.payment_state_reapply));
            } else if (fundsStatus == FinanceStatus.FINANCE_STATUS_SETTLEMENT.getValue()) {
                vh.mPaymentStateTV.setVisibility(View.VISIBLE);
                vh.mPaymentStateTV.setText(context.getString(R.string.payment_state_settlement));
                vh.mPaymentStateCanOperaTV.setVisibility(View.GONE);
            } else {
                // Unknown statuses show neither view.
                vh.mPaymentStateTV.setVisibility(View.GONE);
                vh.mPaymentStateCanOperaTV.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Appends data and notifies only the new range, starting at the old item count: with 5 rows
     * and 3 new items, positions 5 to 7 are reported. Passing the adapter's own list does nothing,
     * so the backing list is never appended onto itself.
     */
    public void addItems(List<FundInfoItem> data) {

        if (data != items) {
            int size = getItemCount();
            items.addAll(data);
            notifyItemRangeInserted(size > 0 ? size : 0, data.size());
        }
    }

    @Override
    public void setItems(List<FundInfoItem> data) {
        spanCache.clear();
        super.setItems(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // Layouts are inflated without attaching to parent because the RecyclerView attaches rows
        // itself; each holder constructor binds views by ids in its own layout.
        switch (viewType) {
            case TYPE_HEADER: {
                View v = inflater.inflate(R.layout.pay_summary_header, parent, false);
                vh = new ViewHolderHeader(v);
            }
            break;
            case TYPE_HISTORY_HEADER: {
                View v = inflater.inflate(R.layout.payment_history_header_item, parent, false);
                vh = new ViewHolderHistoryHeader(v);
            }
            break;
            case TYPE_ITEM:
                View v = inflater.inflate(R.layout.pay_period_item, parent, false);
                vh = new ViewHolderItem(v);
                break;
            case TYPE_TITLE:
                View titleView = inflater.inflate(R.layout.pay_title_item, parent, false);
                vh = new ViewHolderTitle(titleView);
                break;
            case TYPE_SPACE:
                // Spacers are built in code, full width and 10dp tall, with no layout file and no
                // bound fields.
                View spacer = new View(context);
                spacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(10)));
                vh = new ViewHolderSpace(spacer);
                break;
            default:
                vh = super.onCreateViewHolder(parent, viewType);
        }

        return vh;
    }

    public void setFundRequestListener(FundRequestListener fundRequestListener) {
        this.fundRequestListener = fundRequestListener;
    }

    public interface FundRequestListener {
        /**
         * Called with the item's funds status, project id, period id as phrase_no, and project
         * status.
         */
        void doFundRequest(int fundsStatus, String projectId, int phrase_no, int projectState);
    }

    /**
     * Payment period row: tapping the row opens a progress page and tapping the state-action view
     * calls handleFundState, both reading the item set by onBindViewHolder.
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.payment_title)
        TextView paymentTitle;
        @BindView(R.id.payment_num)

        TextView mPaymentTV;
        @BindView(R.id.payment_state)
        TextView mPaymentStateTV;
        @BindView(R.id.payment_state_can_opera)
        TextView mPaymentStateCanOperaTV;

        FundInfoItem item;


        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Approvers navigate only for received items; submitters open the approval progress
            // page for applied, not passed, paid or received items and the payment progress page
            // for not-applied items. A tap on any other status does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is null until the row's first bind.
                    if (item == null) {
                        return;
                    }
                    if (approvalMode) {
                        // 审批人跳转
                        if (item.fundsStatus == FinanceStatus.FINANCE_STATUS_RECEIVED.getValue()) {//已经收款
                            /** 点击-打款审批进度页 */
                            StatReporter.getInstance().addSimpleClickReport(1003);
                            // The approval progress page gets the project id, and the period id
                            // under the key state.
                            Bundle bundle = new Bundle();
                            bundle.putString("project_id", item.projectId);
                            bundle.putInt("state", item.periodId);

                            // The adapter's context is cast to Activity, so the adapter must be
                            // built with an Activity context for row taps to work.
                            PageNavigator.startPageWithBackIcon((Activity) PayAdapter.this.context, PaymentApprovalFragment.class, bundle, "", R.drawable
                                    .back_btn, AppHelper.getString(R.string.payment_approval_progress_title), "");
                        }
                    } else {
                        if (item.fundsStatus == FinanceStatus.FINANCE_STATUS_ALREADY_APPLY.getValue() ||
                                item.fundsStatus == FinanceStatus.FINANCE_STATUS_NOT_PASS.getValue() ||
                                item.fundsStatus == FinanceStatus.FINANCE_STATUS_HAS_BEEN_PAID.getValue() ||
                                item.fundsStatus == FinanceStatus.FINANCE_STATUS_RECEIVED.getValue()) {
                            /** 点击-打款审批进度页 */
                            StatReporter.getInstance().addSimpleClickReport(1003);
                            Bundle bundle = new Bundle();
                            bundle.putString("project_id", item.projectId);
                            bundle.putInt("state", item.periodId);

                            PageNavigator.startPageWithBackIcon((Activity) PayAdapter.this.context, PaymentApprovalFragment.class, bundle, "", R.drawable
                                    .back_btn, AppHelper.getString(R.string.payment_approval_progress_title), "");
                        } else if (item.fundsStatus == FinanceStatus.FINANCE_STATUS_NOT_APPLY.getValue()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("project_id", item.projectId);
                            // The payment progress page instead gets the item's progressList,
                            // passed as a Serializable.
                            bundle.putSerializable("report_payment_progress", (Serializable) item.progressList);

                            PageNavigator.startPageWithBackIcon((Activity) PayAdapter.this.context, PaymentProgressFragment.class, bundle, "", R.drawable
                                    .back_btn, AppHelper.getString(R.string.payment_progress_title), "");
                        }
                    }
                }
            });
        }

        @OnClick(R.id.payment_state_can_opera)
        void handleFundState() {
            // Forwards the bound item to the listener first, then files a click report whose id
            // depends on the status; other statuses send no report.
            if (item != null) {
                fundRequestListener.doFundRequest(item.fundsStatus, item.projectId, item.periodId, item.projectStatus);
                //不同状态的按钮点击，对应不同的统计ID
                if (item.fundsStatus == FinanceStatus.FINANCE_STATUS_CAN_APPLY.getValue()) {
                    /** 点击-申请打款页 */
                    StatReporter.getInstance().addSimpleClickReport(1004);
                } else if (item.fundsStatus == FinanceStatus.FINANCE_STATUS_ALREADY_APPLY.getValue()) {
                    /** 点击-打款审批进度页 */
                    StatReporter.getInstance().addSimpleClickReport(1003);
                } else if (item.fundsStatus == FinanceStatus.FINANCE_STATUS_NOT_PASS.getValue()) {
                    /** 点击-申请打款页 */
                    StatReporter.getInstance().addSimpleClickReport(1005);
                } else if (item.fundsStatus == FinanceStatus.FINANCE_STATUS_HAS_BEEN_PAID.getValue()) {
                    /** 点击-确认收款页 */
                    StatReporter.getInstance().addSimpleClickReport(1006);
                }
            }
        }
    }

    public class ViewHolderHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.all_pay_num_tv)
        TextView mAllPayNumTV;
        @BindView(R.id.ready_confirm_num)
        TextView mReadyConfirmNumTV;
        @BindView(R.id.ready_check_num)
        TextView mReadyCheckNumTV;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderHistoryHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.payment_history_title)
        TextView mHistoryTitleTV;


        public ViewHolderHistoryHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Project title row; mRecordTV is tappable and carries the project id in its tag.
     */
    public class ViewHolderTitle extends RecyclerView.ViewHolder {
        @BindView(R.id.project_title)
        TextView mTitleTV;
        @BindView(R.id.project_record)
        TextView mRecordTV;
        @BindView(R.id.project_money)
        TextView mAmountTV;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Tapping the record view does nothing here, though its click listener is still attached
         * when the holder is bound.
         */
        @OnClick(R.id.project_record)
        void goPaymentRecord() {
            //点击不做处理
        }
    }

    /**
     * Holder for the code-built spacer; it has no fields to bind.
     */
    public class ViewHolderSpace extends RecyclerView.ViewHolder {
        public ViewHolderSpace(View itemView) {
            super(itemView);
        }
    }
}
