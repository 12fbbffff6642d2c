/*
 * Lists engineering change summaries from one change summary response and opens the detail page of
 * a tapped row. getSummaries pulls the summary list out of whichever of the three edition
 * responses data is and filters it by uiStatus. It is recomputed on every getItemCount and
 * onBindViewHolder call, so the count and the bound rows come from the same filtered list. Each
 * row is drawn by ChangeSummaryHolder. Its bind method and the static openChangeDetail are also
 * reused by ProjectChangeV2Adapter.
 */
package com.alteza.change.biz.material;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.squareup.wire.Message;

import gjj.erp_app.erp_app_api.ErpAppGetEngineeringChangeSummaryRsp;
import gjj.pm_app.pm_app_api.PmAppGetEngineeringChangeSummaryRsp;
import gjj.user_app.user_app_api.UserAppGetEngineeringChangeSummaryRsp;
import gjj.user_app.user_app_comm.EngineeringChangeSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目变更列表。The data is the change summary response of whichever edition is running; a
 * positive uiStatus keeps only the summaries in that data status. Tapping a row opens its detail.
 */
public class ProjectChangeAdapter extends BaseRecyclerAdapter<Message> {

    /**
     * Data status to show; zero or below keeps every summary.
     */
    private final int uiStatus;
    /**
     * Null until setProjectId is called; it is read at click time, so a later call still reaches
     * rows that are already bound.
     */
    private String projectId;

    public ProjectChangeAdapter(Context context, Message data, int uiStatus) {
        super(context, data);
        this.uiStatus = uiStatus;
    }

    /**
     * The project the changes belong to; passed on when a detail page is opened.
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    private List<EngineeringChangeSummary> getSummaries() {
        List<EngineeringChangeSummary> all = null;
        // Any other Message type leaves all null, and the list is then empty.
        if (data instanceof PmAppGetEngineeringChangeSummaryRsp) {
            all = ((PmAppGetEngineeringChangeSummaryRsp) data).rpt_engineering_change_summary;
        } else if (data instanceof ErpAppGetEngineeringChangeSummaryRsp) {
            all = ((ErpAppGetEngineeringChangeSummaryRsp) data).rpt_engineering_change_summary;
        } else if (data instanceof UserAppGetEngineeringChangeSummaryRsp) {
            all = ((UserAppGetEngineeringChangeSummaryRsp) data).rpt_engineering_change_summary;
        }
        List<EngineeringChangeSummary> list = new ArrayList<>();
        if (all == null) {
            return list;
        }
        for (EngineeringChangeSummary summary : all) {
            // A summary without a data status passes only when no filter is set. Example: with
            // uiStatus 2, summaries with status 2 are kept and those with status 1 or no status
            // are dropped; with uiStatus 0 all of them are kept.
            if (uiStatus <= 0 || (summary.e_data_status != null && summary.e_data_status.getValue() == uiStatus)) {
                list.add(summary);
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return getSummaries().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChangeSummaryHolder(inflater.inflate(R.layout.item_project_change, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EngineeringChangeSummary summary = getSummaries().get(position);
        ((ChangeSummaryHolder) holder).bind(context, summary);
        // The listener is set on every bind because holders are recycled; the captured summary
        // makes a reused row open its current change, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeDetail(context, projectId, summary);
            }
        });
    }

    /**
     * Opens ProjectChangDetailsFragment for one change, keyed by its change code.
     */
    static void openChangeDetail(Context context, String projectId, EngineeringChangeSummary summary) {
        Bundle bundle = new Bundle();
        // The detail page gets its titles, the project and the change code under these keys; a
        // null projectId is stored as it is.
        bundle.putString("back_title", context.getString(R.string.back));
        bundle.putString("top_title", context.getString(R.string.project_change_detail_title));
        bundle.putString("project_id", projectId);
        bundle.putString("key_change_id", summary.str_change_code);
        FragmentLaunchInfo info = new FragmentLaunchInfo(bundle, ProjectChangDetailsFragment.class.getName());
        // The page is opened by posting the launch info on the event bus, not by starting it here.
        EventManager.getInstance().post(info);
    }

    /**
     * One change summary row: name, code, creation time and data status.
     */
    static class ChangeSummaryHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView codeView;
        TextView timeView;
        TextView statusView;

        ChangeSummaryHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.change_item_name);
            codeView = (TextView) itemView.findViewById(R.id.change_item_code);
            timeView = (TextView) itemView.findViewById(R.id.change_item_time);
            statusView = (TextView) itemView.findViewById(R.id.change_item_status);
        }

        void bind(Context context, EngineeringChangeSummary summary) {
            nameView.setText(summary.str_change_name);
            codeView.setText(context.getString(R.string.change_item_code_format, summary.str_change_code));
            // A row without a creation time is cleared, since a recycled holder would otherwise
            // keep the previous row's time.
            if (summary.ui_create_time != null) {
                timeView.setText(CommonUtils.formatTime(summary.ui_create_time.intValue()));
            } else {
                timeView.setText("");
            }
            String[] statusNames = context.getResources().getStringArray(R.array.change_data_status);
            // A missing status counts as 0, and a value outside the status name array shows
            // nothing: with three names, status 3 gives an empty label.
            int status = summary.e_data_status != null ? summary.e_data_status.getValue() : 0;
            statusView.setText(status >= 0 && status < statusNames.length ? statusNames[status] : "");
        }
    }
}
