/*
 * Shows one project's engineering changes and its hidden hydropower acceptance sheets in one list,
 * with each item typed by its class. getItemViewType and onBindViewHolder both test for
 * HiddenHydropInfo. Those items get the hydropower row and open HydropowerCovertDetailFragment,
 * while every other item is treated as an EngineeringChangeSummary. Change rows reuse
 * ProjectChangeAdapter's holder, layout and openChangeDetail, so they look and behave as in that
 * list.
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
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.gjjmiddleware.biz.hydropowercovert.HydropowerCovertDetailFragment;

import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;
import gjj.user_app.user_app_comm.EngineeringChangeSummary;

import java.util.List;

/**
 * 工程变更与水电隐蔽工程验收单列表。The list holds EngineeringChangeSummary entries followed by
 * HiddenHydropInfo entries; each kind has its own row and opens its own detail page.
 */
public class ProjectChangeV2Adapter extends BaseRecyclerAdapter<List> {

    /**
     * View types; anything that is not a HiddenHydropInfo gets TYPE_CHANGE.
     */
    private static final int TYPE_CHANGE = 0;
    private static final int TYPE_HIDDEN_HYDROP = 1;

    /**
     * Shown as the name of every hydropower row and passed to its detail page.
     */
    private final String projectName;
    /**
     * Null until setProjectId is called; it is read when a row is tapped.
     */
    private String projectId;

    public ProjectChangeV2Adapter(Context context, List data, String projectName) {
        super(context, data);
        this.projectName = projectName;
    }

    /**
     * The project the list belongs to; passed on when a detail page is opened.
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) instanceof HiddenHydropInfo ? TYPE_HIDDEN_HYDROP : TYPE_CHANGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HIDDEN_HYDROP) {
            return new HiddenHydropHolder(inflater.inflate(R.layout.item_hidden_hydrop, parent, false));
        }
        return new ProjectChangeAdapter.ChangeSummaryHolder(inflater.inflate(R.layout.item_project_change, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position);
        if (item instanceof HiddenHydropInfo) {
            HiddenHydropInfo info = (HiddenHydropInfo) item;
            HiddenHydropHolder hydropHolder = (HiddenHydropHolder) holder;
            // The row shows the adapter's project name, not a name taken from the sheet.
            hydropHolder.nameView.setText(projectName);
            String[] statusNames = context.getResources().getStringArray(R.array.hidden_hydrop_status);
            // A missing summary or status counts as 0 and picks the first name; a value past the
            // end of the name array leaves the label empty.
            int status = info.msg_hdhyp_summary != null && info.msg_hdhyp_summary.e_status != null
                    ? info.msg_hdhyp_summary.e_status.getValue() : 0;
            hydropHolder.statusView.setText(status >= 0 && status < statusNames.length ? statusNames[status] : "");
            // Set on each bind so a recycled holder opens the hydropower page, not a change it
            // showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openHiddenHydrop();
                }
            });
        } else {
            // Every item that is not a HiddenHydropInfo must be an EngineeringChangeSummary, since
            // it is cast to one here.
            final EngineeringChangeSummary summary = (EngineeringChangeSummary) item;
            ((ProjectChangeAdapter.ChangeSummaryHolder) holder).bind(context, summary);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectChangeAdapter.openChangeDetail(context, projectId, summary);
                }
            });
        }
    }

    private void openHiddenHydrop() {
        Bundle bundle = new Bundle();
        // The page is keyed by the project id and name only, not by the tapped sheet; its back
        // title is the project change title.
        bundle.putString("back_title", context.getString(R.string.project_change_title));
        bundle.putString("top_title", context.getString(R.string.hidden_hydrop_title));
        bundle.putString("project_id", projectId);
        bundle.putString("project_name", projectName);
        FragmentLaunchInfo info = new FragmentLaunchInfo(bundle, HydropowerCovertDetailFragment.class.getName());
        EventManager.getInstance().post(info);
    }

    /**
     * One hidden hydropower acceptance sheet: project name and sheet status.
     */
    static class HiddenHydropHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView statusView;

        HiddenHydropHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.hidden_hydrop_project_name);
            statusView = (TextView) itemView.findViewById(R.id.hidden_hydrop_status);
        }
    }
}
