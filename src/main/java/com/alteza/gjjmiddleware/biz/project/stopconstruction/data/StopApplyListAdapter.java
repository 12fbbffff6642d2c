/*
 * Binds a list of StopApplyItem records to RecyclerView rows and turns a tap on a row into a
 * navigation request. Each bind writes the project name, start date, status text, auditor and
 * delay days, and puts a status icon to the left of the status text. A tap posts a
 * FragmentLaunchInfo on EventCenter naming either the creation fragment or the detail fragment.
 * Both cases carry the same bundle of titles and ids.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.common.lib.event.EventCenter;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.toast.AppContextHolder;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.user.UserRoleHelper;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.StopConstructCeateFragment;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.StopConstructDetailFragment;

import gjj.pm_app.pm_app_comm.StopApplyDataStatus;

import java.util.List;

public class StopApplyListAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    List<StopApplyItem> items;
    LayoutInflater inflater;

    public StopApplyListAdapter(Context context, List<StopApplyItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(MiddlewareR.LayoutRes.stop_apply_list_item, null);
        return new StopApplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StopApplyViewHolder viewHolder = (StopApplyViewHolder) holder;
        viewHolder.projectNameView.setText(items.get(position).getProjectName());
        viewHolder.startDateView.setText(items.get(position).getStartDate());
        viewHolder.statusView.setText(items.get(position).getStatusName());
        // Effective and rejected statuses each have their own icon; every other status,
        // PM-approving included, gets the processing icon.
        if (items.get(position).getStatus() == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_EFFECTIVE.getValue()) {
            Drawable drawable = context.getResources().getDrawable(MiddlewareR.DrawableRes.stop_apply_status_effective);
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first. Otherwise it would draw with whatever bounds it already has,
            // possibly empty.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.statusView.setCompoundDrawables(drawable, null, null, null);
        } else if (items.get(position).getStatus() == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_REJECTED.getValue()) {
            Drawable drawable = context.getResources().getDrawable(MiddlewareR.DrawableRes.stop_apply_status_rejected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.statusView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(MiddlewareR.DrawableRes.stop_apply_status_processing);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.statusView.setCompoundDrawables(drawable, null, null, null);
        }
        viewHolder.auditorView.setText(items.get(position).getAuditorName());
        // Label text followed by the int; for example, 3 days gives "延期天数：3".
        viewHolder.delayDaysView.setText("延期天数：" + items.get(position).getDelayDays());
        // A new listener is set on every bind, and it reads the item at the position captured
        // here.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a project manager tapping an application in the PM-approving state is sent
                // to StopConstructCeateFragment with its stop id. Everyone else, and any other
                // status, goes to StopConstructDetailFragment.
                if (UserRoleHelper.isProjectManager() && items.get(position).getStatus() == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_PM_APPROVALING.getValue()) {
                    Bundle bundle = new Bundle();
                    // Both branches build an identical bundle: back and top titles from string
                    // resources, plus project_id and key_stop_id. Only the target class differs.
                    bundle.putString("back_title", AppContextHolder.getContext().getString(MiddlewareR.StringRes.back_title));
                    bundle.putString("project_id", items.get(position).getProjectId());
                    bundle.putString("key_stop_id", items.get(position).getStopId());
                    bundle.putString("top_title", AppContextHolder.getContext().getString(MiddlewareR.StringRes.stop_apply_title));
                    FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle, StopConstructCeateFragment.class.getName());
                    // The fragment is not opened here; the launch request is posted as an event
                    // for a receiver on EventCenter to act on.
                    EventCenter.getInstance().post(launchInfo);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("back_title", AppContextHolder.getContext().getString(MiddlewareR.StringRes.back_title));
                    bundle.putString("project_id", items.get(position).getProjectId());
                    bundle.putString("key_stop_id", items.get(position).getStopId());
                    bundle.putString("top_title", AppContextHolder.getContext().getString(MiddlewareR.StringRes.stop_apply_title));
                    FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle, StopConstructDetailFragment.class.getName());
                    EventCenter.getInstance().post(launchInfo);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // A row's id is simply its current position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the five text views once when the holder is created, so each bind only sets their
     * content.
     */
    class StopApplyViewHolder extends RecyclerView.ViewHolder {

        TextView projectNameView;
        TextView startDateView;
        TextView delayDaysView;
        TextView auditorView;
        TextView statusView;

        public StopApplyViewHolder(View view) {
            super(view);
            projectNameView = (TextView) view.findViewById(MiddlewareR.IdRes.stop_apply_project_name);
            startDateView = (TextView) view.findViewById(MiddlewareR.IdRes.stop_apply_start_date);
            delayDaysView = (TextView) view.findViewById(MiddlewareR.IdRes.stop_apply_delay_days);
            auditorView = (TextView) view.findViewById(MiddlewareR.IdRes.stop_apply_auditor);
            statusView = (TextView) view.findViewById(MiddlewareR.IdRes.stop_apply_status);
        }
    }
}
