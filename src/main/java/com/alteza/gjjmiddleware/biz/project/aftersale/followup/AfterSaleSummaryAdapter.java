/*
 * Shows after-sale summaries as RecyclerView rows. Each row holds the content text, the formatted
 * creation time and a status label folded from the AfterSaleStatus value. Tapping a row posts a
 * FragmentLaunchInfo through EventManager to open AfterSaleDetailFragment. The list is kept by
 * reference and replaced through setSummaries. A null list counts as empty.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.followup;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.aftersale.AfterSaleDetailFragment;

import gjj.gplatform.after_sale.after_sale_api.AfterSaleStatus;
import gjj.gplatform.after_sale.after_sale_api.AfterSaleSummary;

import java.util.List;

/**
 * 售后跟进列表item
 */
public class AfterSaleSummaryAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and, inside the click handler, to read the back and top title
     * strings.
     */
    Context context;
    List<AfterSaleSummary> summaries;

    public AfterSaleSummaryAdapter(Context context,
                                   List<AfterSaleSummary> summaries) {
        this.context = context;
        this.summaries = summaries;
    }

    /**
     * The check compares references, so passing the same list object again after changing its
     * items does not call notifyDataSetChanged here.
     */
    public void setSummaries(List<AfterSaleSummary> summaries) {
        if (summaries != this.summaries) {
            this.summaries = summaries;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_after_sale_summary, parent, false);

        return new SummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // Only reached for positions below getItemCount, so summaries is non-null here.
        final AfterSaleSummary summary = summaries.get(position);

        // onCreateViewHolder only ever builds SummaryViewHolder, so this cast always matches.
        SummaryViewHolder viewHolder = (SummaryViewHolder) holder;
        viewHolder.titleView.setText(summary.str_content);

        viewHolder.timeView
                .setText(CommonUtils.formatUnixTime(summary.ui_create_time));

        // Folds the status into three labels. UNKNOWN gives 未知. FOR_ASSIGNMENT, the eight working
        // states and CUSTOMER_CONFIRMING give 跟进中. The four closing states give 已处理. Any other
        // value, including null, leaves the label empty. For example, UNDER_REPAIR shows 跟进中 and
        // RETURN_VISIT shows 已处理.
        String status = "";
        AfterSaleStatus afterSaleStatus = summary.e_status;
        if (afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_UNKNOWN) {
            status = "未知";
        } else if (afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_FOR_ASSIGNMENT) {
            status = "跟进中";
        } else if (afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_CONFIRMING_DUTY
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_ESTIMATING_FEE
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_FOR_COLLECTING
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_UNDER_REPAIR
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_SUPERVISOR_REJECTED
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_REJECTED
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_FOR_ACCEPTANCE
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_RETURN_VISIT_REJECTED) {
            status = "跟进中";
        } else if (afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_CONFIRMING) {
            status = "跟进中";
        } else if (afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_SIGNED
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_SELF
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_CONSTRUCTING_SOLVE
                || afterSaleStatus == AfterSaleStatus.AFTER_SALE_STATUS_RETURN_VISIT) {
            status = "已处理";
        }
        viewHolder.statusView.setText(status);

        // Set on every bind, so a recycled row's listener always captures the summary it currently
        // shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("back_title",
                        context.getString(R.string.follow_up_back_title));
                bundle.putString("top_title",
                        context.getString(R.string.after_sale_detail_title));
                // The detail page gets the project id and after-sale id, plus a flag saying it was
                // opened from this follow-up list.
                bundle.putString("project_id", summary.str_pid);
                bundle.putString("key_after_sale_id", summary.str_asid);
                bundle.putBoolean("key_after_sale_is_from_follow_up", true);

                FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle,
                        AfterSaleDetailFragment.class.getName());
                // Opening is indirect: whatever subscribes to FragmentLaunchInfo shows the
                // fragment, and the adapter holds no navigation object.
                EventManager.getInstance().post(launchInfo);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called while summaries is
        // null.
        return summaries == null ? 0 : summaries.size();
    }

    /**
     * Looks up the three TextViews once per holder so that binding does not search the view tree
     * again.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView timeView;
        TextView statusView;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            timeView = (TextView) itemView.findViewById(R.id.time_tv);
            statusView = (TextView) itemView
                    .findViewById(R.id.status_tv);
        }
    }

}
