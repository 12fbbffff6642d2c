/*
 * Lists ProjectInfo entries, each as a project-name line and one info line whose content depends
 * on the mode fixed at construction. getView inflates a row only when no recycled view is passed
 * in. It caches the row's two TextViews in a ProjectViewHolder kept as the view's tag and reads
 * the project for each position from the list.
 */
package com.alteza.imcomponent.extension;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.CustomInfoHelperNotification;

import java.util.List;

public class ProjectInfoAdapter extends BaseAdapter{
    List<CustomInfoHelperNotification.ProjectInfo> projects;
    Context context;
    int mode;

    public ProjectInfoAdapter(Context context, List<CustomInfoHelperNotification.ProjectInfo> projects, int mode) {
        this.context = context;
        this.projects = projects;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return projects != null ? projects.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the ProjectInfo, so callers must look up the project by
        // index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ProjectViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent, the inflater does not apply layout params from the row's root
            // element.
            convertView = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.item_project_info, null);
            viewHolder = new ProjectViewHolder();

            viewHolder.nameView = convertView.findViewById(ResourceIds.IdRes.project_name);
            viewHolder.infoView = convertView.findViewById(ResourceIds.IdRes.project_info);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProjectViewHolder) convertView.getTag();
        }

        viewHolder.nameView.setText("项目:" + projects.get(i).getProject_name());
        // mode 1 shows the collection rate, any other mode the delay in days
        if (mode == 1) {
            // The rate is multiplied by 100 before formatting, so a stored 0.25 reaches
            // formatDecimal as 25.0.
            viewHolder.infoView.setText("收款比例：" + CommonUtils.formatDecimal((double) (projects.get(i).getRec_rate() * 100)));
        } else {
            viewHolder.infoView.setText("延期天数：" + projects.get(i).getDelay_days());
        }

        return convertView;
    }

    public class ProjectViewHolder {
        TextView nameView;
        TextView infoView;
    }
}
