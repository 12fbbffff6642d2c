/*
 * Turns a flat list of CollectionRecord items into three kinds of rows: a summary header of
 * amounts, a section title, and individual transaction rows. onCreateViewHolder inflates a layout
 * and builds a holder for the row type. onBindViewHolder then casts the holder back to that same
 * type and fills its text views from the item at the position, so each type must map to matching
 * holders in both methods. Any other type goes to BaseItemAdapter in both methods. Header amounts
 * are rendered as styled spans built from the formats and span objects of FinanceRecordBuilder.
 */
package com.alteza.gjjmiddleware.biz.project.collectionrecords.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.ui.BaseItemAdapter;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.collectionrecords.CollectionRecord;
import com.alteza.gjjmiddleware.biz.project.collectionrecords.FinanceRecordBuilder;
import com.alteza.common.toast.AppHelper;

import java.util.List;

public class CollectionRecordsAdapter extends BaseItemAdapter<CollectionRecord> {

    /**
     * Row kinds this adapter draws itself. Other values are left to the base class.
     */
    public static final int TYPE_HEADER2 = 1;//收款综合信息
    public static final int TYPE_SECTION = 2;//收款明细 分割线
    public static final int TYPE_RECORD = 3;//收款明细 条目

    public CollectionRecordsAdapter(Context context, List<CollectionRecord> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type decides which holder class the cast below expects. It matches because
        // onCreateViewHolder built the holder for this same type.
        int itemViewType = getItemViewType(position);

        // Every row kind reads its content from the CollectionRecord at the same position. The
        // header reads summary totals, the section reads showSummary, and a record reads one
        // transaction.
        CollectionRecord item = items.get(position);

        switch (itemViewType) {
            case TYPE_HEADER2: {
                ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
                // Inserts the formatted receivingAmount into the amount format string, then
                // applies the received style and the common style to the same range of that text.
                SpannableString ssb_received_amount = new SpannableString(AppHelper.getFormattedString(MiddlewareR.StringRes.collection_amount_format,CommonUtils.formatAmount(item.receivingAmount)));
                ssb_received_amount.setSpan(FinanceRecordBuilder.receivedStyleSpan,0,ssb_received_amount.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb_received_amount.setSpan(FinanceRecordBuilder.commonStyleSpan,0,ssb_received_amount.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolderHeader.mReceivedAmountTV.setText(ssb_received_amount);

                // The ratio is computed only when projectAmount is positive. For example, a
                // projectAmount of 0 yields the placeholder "（-%）" instead of dividing by zero.
                String percent = item.projectAmount > 0 ? "（" + CommonUtils.formatPercent(item.receivingAmount / item.projectAmount * 100) + "%）" : "（-%）";
                SpannableString ssb_received_percent = new SpannableString(percent);
                // Unlike the amount strings, the percent text is styled over its full length.
                ssb_received_percent.setSpan(FinanceRecordBuilder.receivedStyleSpan,0,ssb_received_percent.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb_received_percent.setSpan(FinanceRecordBuilder.commonStyleSpan,0,ssb_received_percent.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolderHeader.mReceivedPercentTV.setText(ssb_received_percent);

                // The contracted, variation and project totals use the same format and the amount
                // style rather than the received style.
                SpannableString ssb_sign_amount = new SpannableString(AppHelper.getFormattedString(MiddlewareR.StringRes.collection_amount_format,CommonUtils.formatAmount(item.contractAmount)));
                ssb_sign_amount.setSpan(FinanceRecordBuilder.amountStyleSpan,0,ssb_sign_amount.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb_sign_amount.setSpan(FinanceRecordBuilder.commonStyleSpan,0,ssb_sign_amount.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolderHeader.mSignAmountTV.setText(ssb_sign_amount);

                SpannableString ssb_change_amount = new SpannableString(AppHelper.getFormattedString(MiddlewareR.StringRes.collection_amount_format,CommonUtils.formatAmount(item.variationAmount)));
                ssb_change_amount.setSpan(FinanceRecordBuilder.amountStyleSpan,0,ssb_change_amount.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb_change_amount.setSpan(FinanceRecordBuilder.commonStyleSpan,0,ssb_change_amount.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolderHeader.mChangeAmountTV.setText(ssb_change_amount);

                SpannableString ssb_total_amount = new SpannableString(AppHelper.getFormattedString(MiddlewareR.StringRes.collection_amount_format,CommonUtils.formatAmount(item.projectAmount)));
                ssb_total_amount.setSpan(FinanceRecordBuilder.amountStyleSpan,0,ssb_total_amount.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb_total_amount.setSpan(FinanceRecordBuilder.commonStyleSpan,0,ssb_total_amount.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolderHeader.mTotalAmountTV.setText(ssb_total_amount);
                break;
            }
            case TYPE_SECTION: {
                ViewHolderSection viewHolderSection = (ViewHolderSection) holder;
                // showSummary picks which of the two section title strings is shown.
                if (item.showSummary) {
                    viewHolderSection.mTitleTV.setText(context.getString(MiddlewareR.StringRes.collection_section_title_alt));
                } else {
                    viewHolderSection.mTitleTV.setText(context.getString(MiddlewareR.StringRes.collection_section_title));
                }
                break;
            }
            case TYPE_RECORD: {
                ViewHolderRecord viewHolderRecord = (ViewHolderRecord) holder;
                viewHolderRecord.mRecordTypeTV.setText(item.getTypeName());
                // getSign supplies a prefix that is placed in front of the formatted money value.
                viewHolderRecord.mRecordAmountTV.setText(item.getSign() + CommonUtils.formatAmount(item.money));
                viewHolderRecord.mRecordTimeTV.setText(CommonUtils.formatTime(item.transactionTime));
                break;
            }
            default:
                // Unknown types keep the base adapter's binding, so it must also have created
                // their holders.
                super.onBindViewHolder(holder, position);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always replaced by one of the branches below, which include the base class fallback.
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case TYPE_HEADER2: {
                // Passing the parent lets the layout resolve its parameters. False leaves
                // attaching the view to RecyclerView.
                view = inflater.inflate(MiddlewareR.LayoutRes.item_collection_header, parent, false);
                viewHolder = new ViewHolderHeader(view);
                break;
            }
            case TYPE_SECTION: {
                view = inflater.inflate(MiddlewareR.LayoutRes.item_collection_section, parent, false);
                viewHolder = new ViewHolderSection(view);
                break;
            }
            case TYPE_RECORD: {
                view = inflater.inflate(MiddlewareR.LayoutRes.item_collection_record, parent, false);
                viewHolder = new ViewHolderRecord(view);
                break;
            }

            default: {
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
            }
        }

        return viewHolder;
    }


    /**
     * Header holder. Its five fields are filled by ButterKnife.bind when the holder is
     * constructed.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder {

        @BindView(2131493481)
        TextView mReceivedAmountTV;
        @BindView(2131493482)
        TextView mReceivedPercentTV;
        @BindView(2131493546)
        TextView mSignAmountTV;
        @BindView(2131492989)
        TextView mChangeAmountTV;
        @BindView(2131493645)
        TextView mTotalAmountTV;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class, whose constructor assigns
            // these fields from itemView. The fields can be used as soon as the constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Section divider holder with only a title.
     */
    public class ViewHolderSection extends RecyclerView.ViewHolder {

        @BindView(2131493618)
        TextView mTitleTV;

        public ViewHolderSection(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Transaction row holder showing the type name, the signed amount and the time.
     */
    public class ViewHolderRecord extends RecyclerView.ViewHolder {

        @BindView(2131493489)
        TextView mRecordTypeTV;
        @BindView(2131493483)
        TextView mRecordAmountTV;
        @BindView(2131493487)
        TextView mRecordTimeTV;

        public ViewHolderRecord(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
