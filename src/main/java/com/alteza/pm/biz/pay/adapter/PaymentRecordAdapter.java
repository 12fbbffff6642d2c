/*
 * Shows a history of payment applications in a RecyclerView, one row per ConstructionTask.
 * onBindViewHolder numbers each row and formats the fund amount into a styled string, caching it
 * per position. It then maps the payment period to an order number from 1 to 3, prints the
 * creation date, and picks the state label, colour, icon and reason text from the task's handling
 * result. setTaskList swaps the list, empties the span cache and redraws every row.
 */
package com.alteza.pm.biz.pay.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.pay.ProjectFundItemBuilder;

import gjj.erp.construction.construction_erp.ConstructionTask;
import gjj.erp.construction.construction_erp.TaskHandleResult;
import gjj.erp.construction.construction_erp.TaskProjectFund;
import gjj.gplatform.finance.finance_api.FinanceRecordType;

import java.util.List;

public class PaymentRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ConstructionTask> tasks;
    protected int colorHighlight;
    protected int colorDark;

    private Resources resources;
    /**
     * Pixel gap between the rejected icon and the state text, resolved once from a dimension
     * resource.
     */
    private int drawablePadding;
    // formatted money strings, cached per position
    private SparseArray<SpannableString> spanCache = new SparseArray<>();

    private ForegroundColorSpan orangeSpan;

    public PaymentRecordAdapter(Context context, List<ConstructionTask> tasks) {
        this.context = context;
        this.tasks = tasks;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();


        colorHighlight = resources.getColor(R.color.color_ff6600);
        orangeSpan = new ForegroundColorSpan(resources.getColor(R.color.orange));
        colorDark = resources.getColor(R.color.color_222222);

        drawablePadding = resources.getDimensionPixelSize(R.dimen.margin_10p);
    }

    public void setTaskList(List<ConstructionTask> tasks) {
        // A different list empties the old one before the swap. spanCache is always cleared
        // because its keys are positions and would otherwise map rows to amounts built from the
        // previous list.
        if (tasks != this.tasks) {
            if (this.tasks != null) {
                this.tasks.clear();
            }

            this.tasks = tasks;
        }

        spanCache.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Resources res = resources;
        ConstructionTask task = tasks.get(position);
        ViewHolderItem item = (ViewHolderItem) holder;

        // Rows count down: with 5 tasks, position 0 shows 5 and position 4 shows 1.
        item.mRecordNumTV.setText(res.getString(R.string.apply_payment_record_time, tasks.size() - position));

        // msg_project_fund is used below without a null check, so each task needs a fund message.
        TaskProjectFund msg_project_fund = task.msg_project_fund;

        // The cached string is reused only while the list is unchanged, since setTaskList is where
        // the cache gets cleared.
        SpannableString spannableString = spanCache.get(position);
        if (spannableString == null) {
            spannableString = new SpannableString(res.getString(R.string.payment_item_money, CommonUtils.formatMoney(msg_project_fund.d_sum)));
            // style everything except the last character
            int lastWordIndex = spannableString.length() - 1;
            // For a 10-character string, lastWordIndex is 9 and the exclusive end makes the size
            // span cover indices 0 to 8. The same span object from ProjectFundItemBuilder is
            // attached to every cached string.
            spannableString.setSpan(ProjectFundItemBuilder.titleSizeSpan,
                    0, lastWordIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanCache.put(position, spannableString);
        }

        item.mRecordMoneyTV.setText(spannableString);

        // ui_periods equal to FINANCE_RECORD_ONE shows order 1, and FINANCE_RECORD_TWO shows order
        // 2. Any other value, including unknown ones, shows order 3.
        if (msg_project_fund.ui_periods == FinanceRecordType.FINANCE_RECORD_ONE.getValue()) {
            item.mRecordOderTV.setText(res.getString(R.string.apply_payment_record_order, 1));
        } else if (msg_project_fund.ui_periods == FinanceRecordType.FINANCE_RECORD_TWO.getValue()) {
            item.mRecordOderTV.setText(res.getString(R.string.apply_payment_record_order, 2));
        } else {
            item.mRecordOderTV.setText(res.getString(R.string.apply_payment_record_order, 3));
        }

        // ui_create_time is widened to long, formatted, then inserted into the date template.
        item.mRecordTimeTV.setText(res.getString(R.string.apply_payment_record_date, CommonUtils.formatTime((long) task.ui_create_time)));

        TextView mRecordStateTV = item.mRecordStateTV;
        TextView mRecordDescTV = item.mRecordDescTV;

        // Every branch sets the state text, colour and icon and the description visibility, so a
        // recycled row never keeps another record's icon or reason.
        if (task.ui_handle_result == TaskHandleResult.TASK_HANDLE_RESULT_NO_PASSED.getValue()) {
            mRecordStateTV.setText(R.string.apply_payment_record_state_no_pass);
            mRecordStateTV.setTextColor(colorHighlight);
            mRecordStateTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_img_unpass, 0, 0, 0);
            mRecordStateTV.setCompoundDrawablePadding(drawablePadding);
            // The reason line appears only for a rejection with a non-empty reason. A rejection
            // without one hides it.
            if (!TextUtils.isEmpty(task.str_handle_reason)) {
                mRecordDescTV.setText(AppHelper.getString(R.string.apply_payment_record_reason, new Object[]{task.str_handle_reason}));
                mRecordDescTV.setVisibility(View.VISIBLE);
            } else {
                mRecordDescTV.setVisibility(View.GONE);
            }

        } else if (task.ui_handle_result == TaskHandleResult.TASK_HANDLE_RESULT_PASSED.getValue()) {
            mRecordStateTV.setText(R.string.apply_payment_record_state_passed);
            mRecordStateTV.setTextColor(colorDark);
            mRecordDescTV.setVisibility(View.GONE);
            mRecordStateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            mRecordStateTV.setText(R.string.payment_state_applying);
            mRecordStateTV.setTextColor(colorDark);
            mRecordDescTV.setVisibility(View.GONE);
            mRecordStateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    @Override
    public int getItemCount() {
        // tasks is read without a null check, so it must be non-null here.
        return tasks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.payment_record_item, parent, false);
        return new ViewHolderItem(view);
    }

    /**
     * Holder for the six record text views, which ButterKnife fills from the inflated row.
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.record_num)
        TextView mRecordNumTV;

        @BindView(R.id.record_state)
        TextView mRecordStateTV;

        @BindView(R.id.record_order)
        TextView mRecordOderTV;

        @BindView(R.id.apply_money)
        TextView mRecordMoneyTV;

        @BindView(R.id.record_date)
        TextView mRecordTimeTV;

        @BindView(R.id.record_desc)
        TextView mRecordDescTV;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
