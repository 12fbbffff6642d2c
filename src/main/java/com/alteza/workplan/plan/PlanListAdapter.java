/*
 * Feeds an ExpandableListView with work-plan phases as groups and their nodes as children, read
 * from one shared list of WorkPlanSubPhase that setGroups replaces. getGroupView and getChildView
 * reuse recycled rows through view holders stored as view tags, then set titles, date ranges,
 * colours and icons from each item's construct status. A child row also shows photo upload
 * progress and an acceptance status label that opens the acceptance checklist. Tapping a child row
 * opens node detail through WorkPlanRouter, then clears that node's uploadFlagKey and redraws so
 * its arrow disappears.
 */
package com.alteza.workplan.plan;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.toast.AppHelper;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.WorkPlanRouter;
import com.alteza.workplan.plan.model.WorkPlanNodeData;
import com.alteza.workplan.plan.model.WorkPlanSubPhase;

import gjj.erp_app.erp_app_comm.ConstructAcceptanceStatus;
import gjj.gplatform.construct_v2.construct_v2_api.ConstructStatus;

import java.util.ArrayList;
import java.util.List;

public class PlanListAdapter extends BaseExpandableListAdapter {

    /**
     * Status codes are cached as ints so the int status fields of groups and nodes can be compared
     * with == in every bind.
     */
    private final int statusPrepare = ConstructStatus.CONSTRUCT_STATUS_PREPARE.getValue();
    private final int statusConstructing = ConstructStatus.CONSTRUCT_STATUS_CONSTRUCTING.getValue();
    private final int statusFinished = ConstructStatus.CONSTRUCT_STATUS_FINISHED.getValue();

    private Context context;
    private ArrayList<WorkPlanSubPhase> groups = null;
    private LayoutInflater inflater = null;
    /**
     * Passed to WorkPlanRouter when a node detail or an acceptance checklist is opened.
     */
    public String projectId = null;
    private Resources resources;
    /**
     * Only forwarded to the node detail screen from onChildClicked.
     */
    private boolean isSupervisor = false;

    public PlanListAdapter(Context context, ArrayList<WorkPlanSubPhase> groups, boolean isSupervisor, String projectId) {
        resources = context.getResources();
        this.isSupervisor = isSupervisor;

        inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.projectId = projectId;
        this.context = context;
    }

    /**
     * When a different list arrives, the old list is cleared before it is dropped, so any caller
     * still holding the old list sees it empty afterwards. Passing the same list only redraws,
     * which refreshes rows after the list was changed in place. A null list makes getGroupCount
     * and getChildrenCount report zero.
     */
    public void setGroups(ArrayList<WorkPlanSubPhase> groups) {
        if (groups != this.groups) {
            if (this.groups != null) {
                this.groups.clear();
            }
            this.groups = groups;
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns null only when no list is set; otherwise positions must be in range, because
     * List.get throws for an out-of-range index.
     */
    public WorkPlanNodeData getChildItem(int groupPosition, int childPosition) {
        if (groups == null) {
            return null;
        }
        return groups.get(groupPosition).nodes.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the position inside the group, so ids repeat across groups; this matches
        // hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        // Inflate and attach a holder only for a new row; a recycled row brings its old holder.
        // Every view state set below must therefore be set again on each bind, or values from the
        // row's previous node stay visible.
        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.LayoutIds.planListChildItem, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        WorkPlanNodeData childItem = getChildItem(groupPosition, childPosition);
        int textColor;
        TextView titleView = childViewHolder.titleView;
        if (childItem != null) {
            titleView.setText(childItem.nodeName);

            // The arrow stays visible while the node has a non-empty uploadFlagKey; onChildClicked
            // empties the key, so the next redraw hides it.
            if(!TextUtils.isEmpty(childItem.uploadFlagKey)) {
                childViewHolder.arrowView.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.arrowView.setVisibility(View.INVISIBLE);
            }

            int state = childItem.status.intValue();

            Logger.log("state = " + state);

            // remarkId is read as the worksite count and remarkCount as the materials count. A
            // null value counts as zero, and uploadCount is their sum.
            int worksiteCount = 0;
            if (childItem.remarkId != null) {
                worksiteCount = childItem.remarkId;
            }
            int materialsCount = 0;
            if (childItem.remarkCount != null) {
                materialsCount = childItem.remarkCount;
            }
            int uploadCount = worksiteCount + materialsCount;

            childViewHolder.progressLayout.setVisibility(View.VISIBLE);

            // The required total stays 0 unless both required counts are present. For example,
            // otherPhotoRequired 3 and mainPhotoRequired 2 give 5.
            int totalUploadCount = 0;
            if (childItem.otherPhotoRequired != null && childItem.mainPhotoRequired != null) {
                totalUploadCount = childItem.otherPhotoRequired + childItem.mainPhotoRequired;
            }

            // Progress is shown only for constructing or finished nodes. Prepare and unrecognised
            // states use INVISIBLE, which keeps the row height the same.
            if (state == statusConstructing || state == statusFinished) {

                childViewHolder.progressLayout.setVisibility(View.VISIBLE);

                // Upload counts as complete only when each count meets its own requirement, not
                // when the sum does. For example, 5 worksite and 1 materials photos against
                // requirements of 3 and 2 give 6 of 5, but the materials count is short, so the
                // else branch runs.
                if (childItem.otherPhotoRequired != null && childItem.mainPhotoRequired != null &&
                        worksiteCount >= childItem.otherPhotoRequired && materialsCount >= childItem.mainPhotoRequired) {
                    // 全部上传完成
                    childViewHolder.progressText.setText(AppHelper.getFormattedString(ResourceIds.StringIds.uploadProgressFormat, uploadCount, totalUploadCount));
                } else {
                    String upprogress = AppHelper.getFormattedString(ResourceIds.StringIds.uploadProgressFormat, uploadCount, totalUploadCount);
                    // The text is the same as in the complete case; the only difference is that
                    // colorRange gets both colours and the range from index 2 to the end of the
                    // text.
                    SpannableString color = CommonUtils.colorRange(upprogress, ResourceIds.ColorIds.textPrimary, ResourceIds.ColorIds.textHighlight, 2, upprogress.length());
                    childViewHolder.progressText.setText(color);
                }

            } else {
                childViewHolder.progressLayout.setVisibility(View.INVISIBLE);
            }

            // Colours depend on status. Constructing highlights the title. Finished uses primary
            // for the title and secondary for the details. Prepare and any other value dim the
            // title to secondary and the details to tertiary.
            if (state == statusConstructing) {
                textColor = resources.getColor(ResourceIds.ColorIds.textHighlight);
                titleView.setTextColor(textColor);
                childViewHolder.amountView.setTextColor(resources.getColor(ResourceIds.ColorIds.textPrimary));
                childViewHolder.detailView.setTextColor(resources.getColor(ResourceIds.ColorIds.textPrimary));
            } else if (state == statusFinished) {
                textColor = resources.getColor(ResourceIds.ColorIds.textPrimary);
                titleView.setTextColor(textColor);
                childViewHolder.amountView.setTextColor(resources.getColor(ResourceIds.ColorIds.textSecondary));
                childViewHolder.detailView.setTextColor(resources.getColor(ResourceIds.ColorIds.textSecondary));

            } else {
                textColor = resources.getColor(ResourceIds.ColorIds.textSecondary);
                titleView.setTextColor(textColor);
                childViewHolder.amountView.setTextColor(resources.getColor(ResourceIds.ColorIds.textTertiary));
                childViewHolder.detailView.setTextColor(resources.getColor(ResourceIds.ColorIds.textTertiary));
            }

            // The planned line is the prefix, then the planned date range, then actualSeq
            // formatted with timeSuffixFormat.
            childViewHolder.amountView.setText(AppHelper.getString2(ResourceIds.StringIds.plannedTimePrefix) + CommonUtils.formatDateRange(childItem.startTime, childItem.endTime) + " " + AppHelper.getFormattedString(ResourceIds.StringIds.timeSuffixFormat, childItem.actualSeq));

            // The prefix switches between the finished and unfinished wording by status. It is
            // followed by the actual date range and actualStatus formatted with the same suffix.
            childViewHolder.detailView.setText((state == statusFinished ? AppHelper.getString2(ResourceIds.StringIds.finishedTimePrefix) : AppHelper.getString2(ResourceIds.StringIds.unfinishedTimePrefix)) + CommonUtils.formatDateRange(childItem.actualStartTime, childItem.actualEndTime) + " " + AppHelper.getFormattedString(ResourceIds.StringIds.timeSuffixFormat, childItem.actualStatus));

            // This runs after the status colouring, so an overdue node's detail line is always
            // highlighted, whatever its status.
            if (childItem.overdueDay != null && childItem.overdueDay > 0) {
                childViewHolder.detailView.setTextColor(resources.getColor(ResourceIds.ColorIds.textHighlight));
            }

        } else {
            titleView.setText("");
            childViewHolder.amountView.setText("");
            childViewHolder.detailView.setText("");
        }

        // Only the very last child of the last group shows the bottom divider. getGroupView shows
        // a group divider only when the last group is collapsed, so a single closing line appears
        // either way.
        if (groupPosition == getGroupCount() - 1 && childPosition == getChildrenCount(groupPosition) - 1) {
            childViewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.divider.setVisibility(View.GONE);
        }

        // 根据节点的验收节点状态来显示状态label
        if (childItem.reportSeq == 0) {
            childViewHolder.statusLabel.setVisibility(View.GONE);
        } else {
            childViewHolder.statusLabel.setVisibility(View.VISIBLE);
            // These defaults apply when reportStatus matches none of the five branches: the label
            // is visible with empty text, and background resource 0 removes its background.
            int layout = 0;
            int color = ResourceIds.ColorIds.labelText;
            String text = "";
            if (childItem.reportStatus == ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_NOT_READY.getValue()) {
                layout = ResourceIds.DrawableIds.labelBgNotReady;
                color = ResourceIds.ColorIds.textDetail;
                text = "待验收";
            } else if (childItem.reportStatus == ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_PENDING.getValue()) {
                layout = ResourceIds.DrawableIds.labelBgPending;
                color = ResourceIds.ColorIds.textHighlight;
                text = "待验收";
            } else if (childItem.reportStatus == ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_APPROVED.getValue()) {
                layout = ResourceIds.DrawableIds.labelBgApproved;
                text = "已验收";
            } else if (childItem.reportStatus == ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_DISAPPROVED.getValue()) {
                layout = ResourceIds.DrawableIds.labelBgDisapproved;
                text = "整改中";
            } else if (childItem.reportStatus == ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_USER_CONFIRMING.getValue()) {
                layout = ResourceIds.DrawableIds.labelBgPending;
                color = ResourceIds.ColorIds.textHighlight;
                text = "待业主确认";
            }

            childViewHolder.statusLabel.setBackgroundResource(layout);
            childViewHolder.statusLabel.setText(text);
            childViewHolder.statusLabel.setTextColor(this.context.getResources().getColor(color));

            // Every status except not-ready opens the acceptance checklist for this node's
            // reportSeq. finalItem is captured because the anonymous listener needs an effectively
            // final reference.
            if (childItem.reportStatus != ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_NOT_READY.getValue()) {
                final WorkPlanNodeData finalItem = childItem;
                childViewHolder.statusLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WorkPlanRouter.openAcceptanceCheckList(projectId, finalItem.reportSeq, false, context);
                    }
                });
            } else {
                // 复用的视图可能残留其他节点的点击事件
                childViewHolder.statusLabel.setOnClickListener(null);
                // setOnClickListener marks a view clickable even when given null, so clickable is
                // cleared afterwards and taps on a not-ready label reach the row instead.
                childViewHolder.statusLabel.setClickable(false);
            }

        }

        // A new listener capturing the current positions is set on each bind, because a recycled
        // row can move to another group or child position.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 节点明细
                onChildClicked(groupPosition, childPosition);
            }
        });

        return convertView;
    }

    /**
     * Reports the click statistic first, then does nothing further for nodes still in prepare
     * status. For other nodes it opens node detail with the current uploadFlagKey. It then blanks
     * the key in the shared list and redraws, which hides the row's arrow.
     */
    private void onChildClicked(int groupPosition, int childPosition) {
        StatReporter.getInstance().addUserClickReport("event_2_5");

        WorkPlanNodeData childItem = getChildItem(groupPosition, childPosition);

        if (childItem.status.intValue() != ConstructStatus.CONSTRUCT_STATUS_PREPARE.getValue()) {
            WorkPlanRouter.openNodeDetail(context, projectId, childItem.nodeId, childItem.nodeName, isSupervisor,childItem.uploadFlagKey);

            groups.get(groupPosition).nodes.get(childPosition).uploadFlagKey = "";
            notifyDataSetChanged();
        }
    }

    /**
     * Returns zero when no list is set or the list is empty; a group whose nodes list is null also
     * counts zero.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        if (groups == null || groups.size() == 0) {
            return count;
        }
        List<WorkPlanNodeData> nodes = groups.get(groupPosition).nodes;
        count = (nodes == null ? 0 : nodes.size());

        return count;
    }

    /**
     * Returns null only when no list is set; the position must be in range.
     */
    public WorkPlanSubPhase getGroupItem(int groupPosition) {
        if (groups == null) {
            return null;
        }
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Uses the same holder reuse as child rows. The right-hand arrow drawable follows the expanded
     * state, and the status text, status colour and icon follow the phase status.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.LayoutIds.planListGroupItem, parent, false);

            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        int rightDrawable = isExpanded ? ResourceIds.DrawableIds.arrowExpanded : ResourceIds.DrawableIds.arrowCollapsed;

        groupViewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);

        WorkPlanSubPhase groupItem = getGroupItem(groupPosition);
        if (groupItem != null) {
            groupViewHolder.titleView.setText(groupItem.phaseName);
            int state = groupItem.status;
            if (state == statusPrepare) {
                groupViewHolder.statusText.setText(resources.getText(ResourceIds.StringIds.phaseStatusPrepare));
                groupViewHolder.statusText.setTextColor(resources.getColor(ResourceIds.ColorIds.textSecondary));
            } else if (state == statusConstructing) {
                groupViewHolder.statusText.setText(resources.getText(ResourceIds.StringIds.phaseStatusConstructing));
                groupViewHolder.statusText.setTextColor(resources.getColor(ResourceIds.ColorIds.textHighlight));
            } else if (state == statusFinished) {
                groupViewHolder.statusText.setText(resources.getText(ResourceIds.StringIds.phaseStatusFinished));
                groupViewHolder.statusText.setTextColor(resources.getColor(ResourceIds.ColorIds.textPrimary));
            } else {
                groupViewHolder.statusText.setText("");
            }

            groupViewHolder.iconView.setImageResource(state == statusFinished ? ResourceIds.DrawableIds.phaseIconFinished : ResourceIds.DrawableIds.phaseIconDefault);

            // The group's planned line uses delayDay as its suffix, and the actual line uses
            // overdueDay; the names are used as they stand.
            groupViewHolder.amountView.setText(AppHelper.getString2(ResourceIds.StringIds.plannedTimePrefix) + CommonUtils.formatDateRange(groupItem.startTime, groupItem.endTime) + " " + AppHelper.getFormattedString(ResourceIds.StringIds.timeSuffixFormat, groupItem.delayDay));

            groupViewHolder.detailView.setText((state == statusFinished ? AppHelper.getString2(ResourceIds.StringIds.finishedTimePrefix) : AppHelper.getString2(ResourceIds.StringIds.unfinishedTimePrefix)) + CommonUtils.formatDateRange(groupItem.actualStartTime, groupItem.actualEndTime) + " " + AppHelper.getFormattedString(ResourceIds.StringIds.timeSuffixFormat, groupItem.overdueDay));

            // A positive extra highlights the detail line; otherwise the detail colour is reset,
            // because a recycled row may still carry the highlight.
            if (groupItem.extra != null && groupItem.extra > 0) {
                groupViewHolder.detailView.setTextColor(resources.getColor(ResourceIds.ColorIds.textHighlight));
            } else {
                groupViewHolder.detailView.setTextColor(resources.getColor(ResourceIds.ColorIds.textDetail));
            }

        } else {
            groupViewHolder.titleView.setText("");
        }

        // The closing divider belongs to the group row only while the last group is collapsed;
        // when it is expanded, its last child draws the divider.
        if (!isExpanded && groupPosition == getGroupCount() - 1) {
            groupViewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.divider.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Looks up the group row's views once, so getGroupView avoids repeated findViewById calls on
     * recycled rows.
     */
    public class GroupViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView amountView;
        TextView detailView;
        TextView statusText;
        View divider;

        public GroupViewHolder(View v) {
            iconView = (ImageView) v.findViewById(ResourceIds.ViewIds.groupIcon);
            titleView = (TextView) v.findViewById(ResourceIds.ViewIds.groupTitle);
            amountView = (TextView) v.findViewById(ResourceIds.ViewIds.groupAmount);
            detailView = (TextView) v.findViewById(ResourceIds.ViewIds.groupDetail);
            statusText = (TextView) v.findViewById(ResourceIds.ViewIds.groupStatus);
            divider = v.findViewById(ResourceIds.ViewIds.groupBottomDivider);
        }
    }

    // 折叠下面的item需要显示item数据
    public class ChildViewHolder {
        TextView titleView;
        TextView amountView;
        TextView detailView;
        TextView progressText;
        RelativeLayout progressLayout;

        TextView statusLabel;
        View divider;
        ImageView arrowView;

        /**
         * Looks up each child-row view once, including the acceptance status label and the arrow
         * that is tied to uploadFlagKey.
         */
        public ChildViewHolder(View v) {
            titleView = (TextView) v.findViewById(ResourceIds.ViewIds.childTitle);
            amountView = (TextView) v.findViewById(ResourceIds.ViewIds.childAmount);
            detailView = (TextView) v.findViewById(ResourceIds.ViewIds.childDetail);
            progressLayout = (RelativeLayout) v.findViewById(ResourceIds.ViewIds.uploadProgressLayout);
            arrowView = (ImageView) v.findViewById(ResourceIds.ViewIds.arrowIcon);

            divider = v.findViewById(ResourceIds.ViewIds.childBottomDivider);

            progressText = (TextView) v.findViewById(ResourceIds.ViewIds.uploadProgressText);

            statusLabel = (TextView) v.findViewById(ResourceIds.ViewIds.acceptanceStatusLabel);
        }
    }

    @Override
    public boolean hasStableIds() {
        // False, so the list does not rely on the position-based ids from getGroupId and
        // getChildId.
        return false;
    }

    /**
     * getChild and getGroup delegate to the typed accessors, which keep the same null and range
     * behaviour.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }
}
