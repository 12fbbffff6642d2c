/*
 * Feeds an ExpandableListView with construction phases as groups and each phase's nodes as
 * children, both taken from a list of ConstructPhaseData that replaceGroups swaps out.
 * getGroupView and getChildView inflate or reuse a row and find its holder through the view tag.
 * They then fill in the name, the status look, and the planned and actual time ranges. Both map
 * the three ConstructStatus values, read once into fields, to a text, color or icon. A finished
 * item shows its actual-time label where others show an expected-time label.
 */
package com.alteza.pm.biz.project.construct;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.app.GjjApp;

import gjj.gplatform.construct_v2.construct_v2_api.ConstructStatus;
import gjj.pm_app.pm_app_api.PmAppConstructNode;
import gjj.pm_app.pm_app_api.PmAppConstructPhase;

import java.util.ArrayList;

/**
 * 施工阶段ExpandableListView适配器
 */
public class ConstructPlanExpandAdapter extends BaseExpandableListAdapter {
    /**
     * getGroupView compares phase names from the server with these four labels to pick the group
     * icon, so a name must match exactly.
     */
    private static final String phaseLabelOne = "水电阶段";
    private static final String phaseLabelTwo = "泥木阶段";
    private static final String phaseLabelThree = "油漆阶段";
    private static final String phaseLabelFour = "竣工阶段";
    /**
     * Status codes are read from the enum once per adapter and compared with the ui_status of
     * phases and nodes.
     */
    private final int prepareStatus = ConstructStatus.CONSTRUCT_STATUS_PREPARE.getValue();
    private final int constructingStatus = ConstructStatus.CONSTRUCT_STATUS_CONSTRUCTING.getValue();
    private final int finishedStatus = ConstructStatus.CONSTRUCT_STATUS_FINISHED.getValue();


    /**
     * The outer list is indexed by group position and each element's nodes by child position; null
     * counts as no groups.
     */
    private ArrayList<ConstructPhaseData> groups = null;
    private Context context;
    private LayoutInflater inflater = null;
    private Resources resources;

    public ConstructPlanExpandAdapter(Context context, ArrayList<ConstructPhaseData> groups) {
        this.context = context;
        this.resources = context.getResources();
        inflater = LayoutInflater.from(context);
        this.groups = groups;
    }

    /**
     * Clears the old list before dropping it, so a caller still holding that list sees it emptied.
     * Passing the same list again skips the clear and only refreshes the view.
     */
    public void replaceGroups(ArrayList<ConstructPhaseData> groups) {
        if (groups != this.groups) {
            if (this.groups != null) {
                this.groups.clear();
            }
            this.groups = groups;
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildNode(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupData(groupPosition);
    }

    public PmAppConstructNode getChildNode(int groupPosition, int childPosition) {
        // Returns null only when groups is null; an out-of-range position throws from
        // ArrayList.get.
        return groups == null ? null : groups.get(groupPosition).nodes.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are bare positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holder;
        // A recycled row already carries its holder in its tag, so the view lookups happen only
        // when a row is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.construct_list_child_item, parent, false);
            holder = new ViewHolderChild(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderChild) convertView.getTag();
        }
        final PmAppConstructNode node = getChildNode(groupPosition, childPosition);
        final Resources res = resources;
        // A null node blanks the three texts, while the icon and connector lines keep what the
        // reused row had.
        if (null == node) {
            holder.workplan_big_type_child.setText("");
            holder.workplan_time_child.setText("");
            holder.workplan_actual_time_child.setText("");
        } else {
            holder.workplan_big_type_child.setText(node.str_node_name);
            int status = node.ui_status;
            // Pending nodes get a gray circle and gray lines. In-progress and finished nodes both
            // get orange lines and differ only in icon. A status matching none of the three
            // changes neither.
            if (status == prepareStatus) {
                holder.plan_state_icon.setImageResource(R.drawable.plan_img_circle_gray_bg);
                holder.line_bottom.setBackgroundColor(res.getColor(R.color.color_c8c8ce));
                holder.line_top.setBackgroundColor(res.getColor(R.color.color_c8c8ce));
            } else if (status == constructingStatus) {
                holder.plan_state_icon.setImageResource(R.drawable.plan_img_circle2_orang);
                holder.line_bottom.setBackgroundColor(res.getColor(R.color.color_ff5500));
                holder.line_top.setBackgroundColor(res.getColor(R.color.color_ff5500));
            } else if (status == finishedStatus) {
                holder.plan_state_icon.setImageResource(R.drawable.plan_img_timecircle3);
                holder.line_bottom.setBackgroundColor(res.getColor(R.color.color_ff5500));
                holder.line_top.setBackgroundColor(res.getColor(R.color.color_ff5500));
            }
            holder.workplan_time_child.setText(AppHelper.getString2(R.string.workplan_time) + CommonUtils.formatTimeRange(node.ui_start_time, node.ui_end_time));
            // The label depends on status, but the range is always the node's actual start and
            // end. For example, a finished node reads as the actual-time label plus that range,
            // and a pending one as the expected-time label plus the same fields.
            holder.workplan_actual_time_child.setText((status == finishedStatus ? AppHelper.getString2(R.string.workplan_actual_time) : AppHelper.getString2(R.string.workplan_expect_time)) + CommonUtils.formatTimeRange(node.ui_actual_start_time, node.ui_actual_end_time));
        }

        // The listener is set on every bind, so a reused row reports its current positions rather
        // than the ones it was inflated for.
        convertView.setOnClickListener(v -> onChildClick(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null or empty groups, or a phase with a null node list, yield zero children.
        if (groups == null || groups.size() == 0) return 0;
        ArrayList<PmAppConstructNode> nodes = groups.get(groupPosition).nodes;
        return nodes == null ? 0 : nodes.size();
    }

    public ConstructPhaseData getGroupData(int groupPosition) {
        return groups == null ? null : groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.construct_list_group_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The arrow image shows whether the group is expanded and is reset on every bind.
        if (isExpanded) {
            holder.workplan_raw.setImageResource(R.drawable.plan_img_go_un);
        } else {
            holder.workplan_raw.setImageResource(R.drawable.plan_img_go_pr);
        }
        // Hides the divider above the first group only.
        holder.workplan_project_divider.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        // getGroupData returns null only when groups is null, and in that case getGroupCount is
        // zero.
        PmAppConstructPhase phase = getGroupData(groupPosition).phase;
        final Resources res = resources;
        if (null != phase) {
            holder.workplan_project_title.setText(phase.str_phase_name);
            Drawable navDrawable;
            // Each of the four known phase names picks its own icon, and any other name falls back
            // to the hydropower icon, so navDrawable is always assigned.
            switch (phase.str_phase_name) {
                case phaseLabelOne: // 水电
                    navDrawable = res.getDrawable(R.drawable.dynamic_icon_hydropower);
                    break;
                case phaseLabelTwo: // 泥木
                    navDrawable = res.getDrawable(R.drawable.dynamic_icon_carpentry);
                    break;
                case phaseLabelThree: // 油漆
                    navDrawable = res.getDrawable(R.drawable.dynamic_icon_paint);
                    break;
                case phaseLabelFour: // 竣工
                    navDrawable = res.getDrawable(R.drawable.dynamic_icon_complete);
                    break;
                default: // 默认水电
                    navDrawable = res.getDrawable(R.drawable.dynamic_icon_hydropower);
                    break;
            }
            if (null != navDrawable) {
                // Bounds are set from the drawable's minimum size before it is handed to the
                // ImageView.
                navDrawable.setBounds(0, 0, navDrawable.getMinimumWidth(), navDrawable.getMinimumHeight());
                holder.workplan_project_nav.setImageDrawable(navDrawable);
            }
            int status = phase.ui_status;
            // Pending shows the not-started text in gray, while in-progress and finished show
            // their texts in black. An unknown status empties the text but keeps the last color.
            if (status == prepareStatus) {
                holder.workplan_status.setText(GjjApp.getInstance().getText(R.string.project_plan_not_start));
                holder.workplan_status.setTextColor(resources.getColor(R.color.secondary_gray));
            } else if (status == constructingStatus) {
                holder.workplan_status.setText(GjjApp.getInstance().getText(R.string.project_plan_on_going));
                holder.workplan_status.setTextColor(resources.getColor(R.color.black));
            } else if (status == finishedStatus) {
                holder.workplan_status.setText(GjjApp.getInstance().getText(R.string.project_plan_done));
                holder.workplan_status.setTextColor(resources.getColor(R.color.black));
            } else {
                holder.workplan_status.setText("");
            }
            holder.workplan_time_group.setText(AppHelper.getString2(R.string.workplan_time) + CommonUtils.formatTimeRange(phase.ui_start_time, phase.ui_end_time));
            // Same label rule as for child rows: finished phases show the actual-time label and
            // the others the expected-time label, each followed by the actual range.
            holder.workplan_actual_time_group.setText((status == finishedStatus ? AppHelper.getString2(R.string.workplan_actual_time) : AppHelper.getString2(R.string.workplan_expect_time)) + CommonUtils.formatTimeRange(phase.ui_actual_start_time, phase.ui_actual_end_time));
        } else {
            // With no phase only the title is cleared, and the other texts and icons keep the
            // reused row's values.
            holder.workplan_project_title.setText("");
        }

        return convertView;
    }

    private void onChildClick(int groupPosition, int childPosition) {
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 第一级ExpandableListView组元素对应的ViewHolder类
     */
    public class ViewHolder {
        @BindView(R.id.workplan_raw)
        ImageView workplan_raw;
        @BindView(R.id.workplan_project_nav)
        ImageView workplan_project_nav;
        @BindView(R.id.workplan_project_title)
        TextView workplan_project_title;
        @BindView(R.id.workplan_time_group)
        TextView workplan_time_group;
        @BindView(R.id.workplan_actual_time_group)
        TextView workplan_actual_time_group;
        @BindView(R.id.plan_status)
        TextView workplan_status;
        @BindView(R.id.workplan_project_divider)
        View workplan_project_divider;

        /**
         * ButterKnife.bind fills the annotated fields above from the row view, and getGroupView
         * then stores this holder as that view's tag.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 第二级ExpandableListView组元素对应的ViewHolder类
     */
    public class ViewHolderChild {
        @BindView(R.id.workplan_big_type_child)
        TextView workplan_big_type_child;
        @BindView(R.id.workplan_time_child)
        TextView workplan_time_child;
        @BindView(R.id.workplan_actual_time_child)
        TextView workplan_actual_time_child;
        @BindView(R.id.line_down)
        View line_bottom;
        @BindView(R.id.line_top)
        View line_top;
        @BindView(R.id.plan_state_icon)
        ImageView plan_state_icon;

        /**
         * As with ViewHolder, the fields are filled once here, when getChildView inflates a new
         * row.
         */
        public ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
