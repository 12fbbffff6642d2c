/*
 * Feeds a two-level expandable list. Each construction phase is a group row showing its name and
 * date range. Each node of that phase is a child row showing its name, its start date and a
 * collapsible duty text. Until setData installs a ConstructPlanData, every count is zero, so the
 * view methods, which read planData unchecked, are not reached. Formatted dates are cached in the
 * data's string arrays, and per-node open state lives in PhaseNodeGroup.expanded, where onClick
 * flips it.
 */
package com.alteza.pm.biz.project.construct;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;

import gjj.pm_app.pm_app_api.PmAppConstructNode;
import gjj.pm_app.pm_app_api.PmAppConstructPhase;
import gjj.pm_app.pm_app_api.PmAppGetProjectConstructPlanRsp;

import java.util.List;

public class ConstructPlanAdapter extends BaseExpandableListAdapter
        implements View.OnClickListener {
    /**
     * phases, groups and timeTexts are indexed by group position, so groups.get(i) and
     * timeTexts[i] belong to phases.get(i), and each must hold at least phases.size() entries.
     */
    public static class ConstructPlanData {
        public List<PmAppConstructPhase> phases;
        public List<PhaseNodeGroup> groups;
        public String[] timeTexts;
    }


    /**
     * dayTexts and expanded are indexed by child position and need at least nodes.size() entries.
     * A null dayText means it is not formatted yet, and a false flag means collapsed.
     */
    public static class PhaseNodeGroup {
        public List<PmAppConstructNode> nodes;
        public String[] dayTexts;
        public boolean[] expanded;
    }

    private Context context;
    private ConstructPlanFragment fragment;
    private LayoutInflater inflater;
    private Resources resources;
    private PmAppGetProjectConstructPlanRsp projectPlan;
    private ConstructPlanData planData;
    /**
     * Display height in pixels, read once in the constructor, which onClick compares against an
     * expanded row's bottom edge.
     */
    private int screenHeight;

    public ConstructPlanAdapter(Context context, ConstructPlanFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        screenHeight = resources.getDisplayMetrics().heightPixels;
    }

    /**
     * Replaces the model and makes the list re-query counts and rebuild visible rows; cached texts
     * and expansion flags are replaced along with planData.
     */
    public void setData(PmAppGetProjectConstructPlanRsp projectPlan, ConstructPlanData planData) {
        this.projectPlan = projectPlan;
        this.planData = planData;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return planData != null
                ? planData.groups.get(groupPosition).nodes.get(childPosition).str_node_name
                : "";
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition,
                             int childPosition,
                             boolean isLastChild,
                             View convertView,
                             ViewGroup parent) {

        // Recycled rows carry their holder as the tag, so the id lookup and the click listener
        // setup run only for freshly inflated rows.
        ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.construct_plan_list_child_item, null);
            viewHolder = new ChildViewHolder(convertView);
            viewHolder.construct_plan_child_summary_layout.setOnClickListener(this);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        final PhaseNodeGroup phaseGroup = planData.groups.get(groupPosition);
        PmAppConstructNode node = phaseGroup.nodes.get(childPosition);
        final TextView mNameTV = viewHolder.mNameTV;
        mNameTV.setText(node.str_node_name);
        // The start date is formatted on first display and stored back, so later binds of the same
        // node reuse the string.
        String days = phaseGroup.dayTexts[childPosition];
        if (days == null) {
            days = CommonUtils.formatDate(node.ui_start_time);
            phaseGroup.dayTexts[childPosition] = days;
        }
        final TextView mDaysTV = viewHolder.mDaysTV;
        mDaysTV.setText(days);
        final RelativeLayout construct_plan_child_summary_layout = viewHolder.construct_plan_child_summary_layout;
        // Positions are re-tagged on every bind because a recycled row may now show a different
        // node, and onClick reads these three tags.
        construct_plan_child_summary_layout.setTag(R.id.holder, viewHolder);
        construct_plan_child_summary_layout.setTag(R.id.group_position, groupPosition);
        construct_plan_child_summary_layout.setTag(R.id.child_position, childPosition);
        String detail = node.str_duty;
        final TextView mDetailTV = viewHolder.mDetailTV;
        mDetailTV.setText(detail);
        // Expansion comes from the model, not the view, so a recycled row shows its current node's
        // state. An expanded node with an empty duty gets the unfolded icon but keeps the detail
        // area hidden.
        if (phaseGroup.expanded[childPosition])
        {
            viewHolder.construct_plan_child_detail_layout.setVisibility(
                    TextUtils.isEmpty(detail) ? View.GONE : View.VISIBLE);
            viewHolder.construct_plan_summary_expand_iv.setImageResource(R.drawable.price_icon_unfold2);
        }
        else
        {
            viewHolder.construct_plan_child_detail_layout.setVisibility(View.GONE);
            viewHolder.construct_plan_summary_expand_iv.setImageResource(R.drawable.price_icon_fold2);
        }

        // INVISIBLE hides the first child's top divider but keeps its space in the layout.
        if(childPosition == 0){
            viewHolder.list_item_top_line.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.list_item_top_line.setVisibility(View.VISIBLE);
        }

        // For a phase with 3 nodes, child 0 has no top line, children 1 and 2 have one, and only
        // child 2 shows the bottom line.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            viewHolder.mBottomLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mBottomLine.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Reads the holder and positions tagged in getChildView; the int casts unbox the Integer
        // tags set there.
        ChildViewHolder viewHolder = (ChildViewHolder) v.getTag(R.id.holder);
        int groupPosition =
                (int) v.getTag(R.id.group_position);

        int childPosition =
                (int) v.getTag(R.id.child_position);

        final PhaseNodeGroup phaseGroup = planData.groups.get(groupPosition);
        final PmAppConstructNode node = phaseGroup.nodes.get(childPosition);
        // The model is flipped first so that a later bind of this node matches what is shown now.
        // The row is then updated directly, without notifyDataSetChanged.
        phaseGroup.expanded[childPosition] =
                !phaseGroup.expanded[childPosition];
        final LinearLayout construct_plan_child_detail_layout = viewHolder.construct_plan_child_detail_layout;
        if(phaseGroup.expanded[childPosition])
        {
            // Zero-size UNSPECIFIED specs let both layouts measure at their natural height. Adding
            // the summary's on-screen top, off_set[1], gives where the expanded row would end.
            int ui32Width = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            int ui32Height = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            final RelativeLayout construct_plan_child_summary_layout = viewHolder.construct_plan_child_summary_layout;

            construct_plan_child_detail_layout.measure(ui32Width, ui32Height);
            construct_plan_child_summary_layout.measure(ui32Width, ui32Height);

            int detail_plan_height =
                    construct_plan_child_detail_layout.getMeasuredHeight();
            int construct_plan_child_summary_height =
                    construct_plan_child_summary_layout.getMeasuredHeight();
            int[] off_set = new int[2];
            construct_plan_child_summary_layout.getLocationOnScreen(off_set);
            if ((detail_plan_height + off_set[1] + construct_plan_child_summary_height) >
                    screenHeight) {
                // The expanded item reaching past the screen bottom triggers no scrolling.
            }
            if(!TextUtils.isEmpty(node.str_duty)) {
                construct_plan_child_detail_layout.setVisibility(View.VISIBLE);
            }
            else {
                construct_plan_child_detail_layout.setVisibility(View.GONE);
            }
            viewHolder.construct_plan_summary_expand_iv.setImageResource(R.drawable.price_icon_unfold2);
        }
        else
        {
            construct_plan_child_detail_layout.setVisibility(View.GONE);
            viewHolder.construct_plan_summary_expand_iv.setImageResource(R.drawable.price_icon_fold2);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return planData != null
                ? planData.groups.get(groupPosition).nodes.size()
                : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return planData != null
                ? planData.phases.get(groupPosition).str_phase_name
                : "";
    }

    @Override
    public int getGroupCount() {
        // The group count follows phases, so groups and timeTexts must be at least as long.
        return planData != null ? planData.phases.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition,
                             boolean isExpanded,
                             View convertView,
                             ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.construct_plan_list_group_item, null);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        PmAppConstructPhase phase = planData.phases.get(groupPosition);
        final TextView mNameTV = viewHolder.mNameTV;
        mNameTV.setText(phase.str_phase_name);

        // The phase date range is formatted from its start and end times once, then cached like
        // the child day texts.
        String time = planData.timeTexts[groupPosition];
        if (time == null) {
            time = CommonUtils.formatDateRange(phase.ui_start_time, phase.ui_end_time);
            planData.timeTexts[groupPosition] = time;
        }
        final TextView mTimeTV = viewHolder.mTimeTV;
        mTimeTV.setText(time);

        // The arrow follows the list's own expanded state for the group, unlike child rows, whose
        // state lives in the model.
        if (isExpanded) {
            viewHolder.mRawIV.setImageResource(R.drawable.price_icon_unfold1);
        } else {
            viewHolder.mRawIV.setImageResource(R.drawable.price_icon_fold1);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child taps are handled by the summary layout's click listener rather than by list item
        // selection.
        return false;
    }

    public class GroupViewHolder {
        @BindView(R.id.construct_plan_name_tv)
        TextView mNameTV;
        @BindView(R.id.list_item_bottom_line)
        View mBottomLine;
        @BindView(R.id.construct_plan_days_tv)
        TextView mTimeTV;
        @BindView(R.id.raw_iv)
        ImageView mRawIV;

        public GroupViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The holder is stored both as the row's tag and on the summary layout under R.id.holder, so
     * onClick can reach it.
     */
    public class ChildViewHolder {
        @BindView(R.id.construct_plan_summary_expand_iv)
        ImageView construct_plan_summary_expand_iv;
        @BindView(R.id.construct_plan_name_tv)
        TextView mNameTV;
        @BindView(R.id.construct_plan_child_detail_tv)
        TextView mDetailTV;
        @BindView(R.id.list_item_top_line)
        View list_item_top_line;
        @BindView(R.id.construct_plan_time_tv)
        TextView mDaysTV;
        @BindView(R.id.list_item_bottom_line)
        View mBottomLine;
        @BindView(R.id.construct_plan_child_summary_layout)
        RelativeLayout construct_plan_child_summary_layout;
        @BindView(R.id.construct_plan_child_detail_layout)
        LinearLayout construct_plan_child_detail_layout;

        public ChildViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
