/*
 * Lists supply plan nodes, showing each node's name and either the actual deal date of a handled
 * node or the expected date of a pending one. Tapping a pending node's date opens a date picker.
 * The chosen time is sent in a request that changes that node's deal time, and the adapter itself
 * receives the result. The optional SubmitCallback brackets the request: show() is called before
 * it is sent, and close() is called with true on success or false on failure.
 */
package com.alteza.pm.biz.project.construct.more;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.pm.biz.widget.DatePickerPopup;

import gjj.common.Header;
import gjj.gplatform.supply_chain.supply_chain_api.SupplyPlanNodeStatus;
import gjj.pm_app.pm_app_api.SupplyPlanNode;

import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements DataRequestCallbacks.RequestListener {

    private Context context;
    private LayoutInflater inflater;
    private List<SupplyPlanNode> items;
    private String planId;
    /**
     * Passed to the date picker as its prompt.
     */
    private Integer promptResId;
    private SubmitCallback callback;

    public MaterialAdapter(Context context, List<SupplyPlanNode> items, String planId, Integer promptCustom) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.planId = planId;
        this.promptResId = promptCustom;
    }

    public void setCallback(SubmitCallback callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tip_icon)
        ImageView tipIcon;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.date_tip)
        TextView dateTip;

        @BindView(R.id.title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View workView = inflater.inflate(R.layout.material_item, parent, false);
        return new ViewHolder(workView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SupplyPlanNode item = items.get(position);
        // Status decides the row style: handled nodes show ui_deal_time in gray with no click
        // handler, and every other status shows ui_schedule_deal_time in white on a shaped
        // background that can be tapped.
        if (item.ui_status == SupplyPlanNodeStatus.SUPPLY_PLAN_NODE_STATUS_DEALED.getValue()) {
            viewHolder.tipIcon.setImageResource(R.drawable.img_complete);
            viewHolder.dateTip.setText(R.string.actual);
            viewHolder.date.setTextColor(context.getResources().getColor(R.color.secondary_gray));
            // Multiplying by 1L widens the field to long before it is formatted.
            viewHolder.date.setText(CommonUtils.formatDate(item.ui_deal_time * 1L));
            // Removes any background and click listener a recycled holder kept from a pending node.
            viewHolder.date.setBackgroundResource(0);
            viewHolder.date.setOnClickListener(null);
        } else {
            viewHolder.tipIcon.setImageResource(R.drawable.img_uncomplete);

            viewHolder.date.setText(CommonUtils.formatDate(item.ui_schedule_deal_time * 1L));
            viewHolder.dateTip.setText(R.string.expected);
            // The lambda captures the node bound at this position, so a tap edits the node most
            // recently bound to the holder.
            viewHolder.date.setOnClickListener(v -> {
                submitNodeDate(item);
            });
            viewHolder.date.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.date.setBackgroundResource(R.drawable.material_text_shape);
        }

        viewHolder.title.setText(item.str_name);
    }

    private void submitNodeDate(SupplyPlanNode node) {
        final DatePickerPopup datePickerPopup = new DatePickerPopup(
                context, promptResId, node.str_name);
        datePickerPopup.setOnDateSelectedListener(timestamp -> {
            // Order on a pick: the popup closes, the callback is told a submit is under way, then
            // the request goes out.
            datePickerPopup.dismiss();
            if (callback != null) {
                callback.show();
            }
            DataRequest request
                    = PmRequestFactory.newModifySupplyPlanNodeDealTimeRequest(planId, node.ui_node_id,
                    Integer.parseInt(String.valueOf(timestamp)));
            RequestManager.getInstance().execute(request, MaterialAdapter.this);

            // Reports the same click code that onRequestFinished reports again on success.
            StatReporter.getInstance().addSimpleClickReport(803);
        });

        datePickerPopup.show();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // close(true) runs for any finished request, before the request type is checked.
        if (callback != null) {
            callback.close(true);
        }
        if ("pm_app.PmAppModifySupplyPlanNodeDealTime".equals(request.getRequestType())) {
            StatReporter.getInstance().addSimpleClickReport(803);
            Toast.makeText(context, R.string.submit_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int statusCode, int responseCode) {
        // With no context there is nowhere to show a toast, so nothing is done, not even closing
        // the callback.
        if (context == null) {
            return;
        }
        if (callback != null) {
            callback.close(false);
        }
        // The header's server prompt is shown when present; otherwise a generic failure message
        // appears.
        Header header = (Header) resultData.getSerializable("rsp.header");
        if (header == null || TextUtils.isEmpty(header.str_prompt)) {
            Toast.makeText(context, R.string.submit_failed, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, header.str_prompt, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * show is called when a submit request is about to be sent; close is called when it ends, with
     * true after success and false after an error.
     */
    public interface SubmitCallback {
        void show();
        void close(boolean refreshData);
    }
}
