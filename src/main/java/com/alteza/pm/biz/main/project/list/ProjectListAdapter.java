/*
 * Binds a list of project messages to list rows and reports row taps to a listener. Each row shows
 * the project name, a line made from the phase and layout names, and a line of node names that is
 * hidden when there are none. The constructor keeps the list it is given, and setProjects and
 * addProjects change that same list in place, so the caller must pass a modifiable list.
 */
package com.alteza.pm.biz.main.project.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;

import gjj.pm_app.pm_app_api.PmAppProjectInfo;

import java.util.List;

/**
 * Rows of the project list: the project name, its current phase and layout, and the nodes being
 * built.
 */
public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ViewHolder> {

    public interface OnProjectClickListener {
        void onProjectClick(PmAppProjectInfo project);
    }

    private LayoutInflater inflater;
    /**
     * The list given to the constructor; setProjects and addProjects change its contents instead
     * of replacing the reference.
     */
    private List<PmAppProjectInfo> projects;
    private OnProjectClickListener listener;

    public ProjectListAdapter(Context context, List<PmAppProjectInfo> projects, OnProjectClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.projects = projects;
        this.listener = listener;
    }

    /**
     * Clears before copying, so the argument must not be the list this adapter already holds, or
     * the rows end up empty.
     */
    public void setProjects(List<PmAppProjectInfo> projects) {
        this.projects.clear();
        this.projects.addAll(projects);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page; notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addProjects(List<PmAppProjectInfo> projects) {
        this.projects.addAll(projects);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.project_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PmAppProjectInfo project = projects.get(position);
        // A project without an abstract gets a null name, so a recycled row does not keep a
        // previous name.
        holder.nameTv.setText(project.msg_project_abstract != null ? project.msg_project_abstract.str_name : null);
        StringBuilder info = CommonUtils.newStringBuilder();
        if (!TextUtils.isEmpty(project.str_phase_name)) {
            info.append(project.str_phase_name);
        }
        // Two spaces go in only when a phase was written first: phase "A" and layout "B" give "A
        // B", while layout "B" alone gives "B".
        if (!TextUtils.isEmpty(project.str_layout_name)) {
            if (info.length() > 0) {
                info.append("  ");
            }
            info.append(project.str_layout_name);
        }
        holder.infoTv.setText(info.toString());
        // Visibility is set in both branches because holders are reused. For example, nodes ["x",
        // "y"] are shown as "x、y".
        if (CommonUtils.isEmpty(project.rpt_str_node_name)) {
            holder.nodeTv.setVisibility(View.GONE);
        } else {
            holder.nodeTv.setVisibility(View.VISIBLE);
            holder.nodeTv.setText(TextUtils.join("、", project.rpt_str_node_name));
        }
        // The listener is called without a null check, so the constructor needs a non-null one;
        // the lambda captures this row's project.
        holder.itemView.setOnClickListener(v -> listener.onProjectClick(project));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView infoTv;
        TextView nodeTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.project_name_tv);
            infoTv = (TextView) itemView.findViewById(R.id.project_info_tv);
            nodeTv = (TextView) itemView.findViewById(R.id.project_node_tv);
        }
    }
}
