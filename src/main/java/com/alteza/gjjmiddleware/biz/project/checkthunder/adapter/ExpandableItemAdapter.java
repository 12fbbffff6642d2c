/*
 * Supplies an expandable list with check categories grouped under headers: each CheckGroup is a
 * header row and each of its CheckCategory entries is a child row. Each time a group view is
 * drawn, it records whether it is expanded in the group's enabled flag, and CheckThunderAdapter
 * reads that flag back after rebuilding this adapter to re-expand the same groups. Child views
 * colour the title by maxCount, mark categories that have selected but unfinished items, and
 * attach a ChildClickListener that opens the matching screen using this adapter's context and
 * projectId. Both view methods reuse recycled rows through holders kept as view tags.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckCategory;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckGroup;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckItem;

import java.util.List;

public class ExpandableItemAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private List<CheckGroup> groups;
    /**
     * Package-visible so that ChildClickListener can read string resources from it.
     */
    Context context;

    /**
     * Package-visible; ChildClickListener puts it into the submit screen's arguments.
     */
    String projectId;
    /**
     * Set by CheckThunderAdapter to a GroupUpdateListener bound to the row that hosts this list.
     */
    private OnGroupsChangedListener listener;

    public interface OnGroupsChangedListener {
        void onGroupsChanged(List<CheckGroup> groups);
    }

    public ExpandableItemAdapter(List<CheckGroup> groups, String projectId, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.context = context;
        this.projectId = projectId;
    }

    public void setOnGroupsChangedListener(OnGroupsChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // A null group list is treated as empty.
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with null categories reports no children, so expanding it shows nothing.
        return groups.get(groupPosition).getCategories() != null ? groups.get(groupPosition).getCategories().size() : 0;
    }

    public CheckGroup getGroupAt(int groupPosition) {
        return groups != null ? groups.get(groupPosition) : null;
    }

    public CheckCategory getChildAt(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getCategories() != null ? groups.get(groupPosition).getCategories().get(childPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildAt(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child id is 0, so ids carry no meaning here, and hasStableIds returns
        // false to match.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_check_thunder_group, parent, false);
            viewHolder = new GroupHolder();
            viewHolder.titleText = convertView.findViewById(R.id.tv_group_title);
            viewHolder.arrowIcon = convertView.findViewById(R.id.iv_group_arrow);
            viewHolder.dividerView = convertView.findViewById(R.id.divider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupHolder) convertView.getTag();
        }

        CheckGroup group = getGroupAt(groupPosition);
        viewHolder.titleText.setText(group.getName());
        // Stores the expanded state on the shared group object each time the header is drawn;
        // CheckThunderAdapter uses this flag to restore expansion when it rebuilds the list.
        groups.get(groupPosition).setEnabled(isExpanded);
        // An expanded group hides the divider under its header and a collapsed group shows it.
        if (isExpanded) {
            viewHolder.arrowIcon.setImageResource(R.drawable.ic_group_expanded);
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.arrowIcon.setImageResource(R.drawable.ic_group_collapsed);
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_check_thunder_child, parent, false);
            viewHolder = new ChildHolder();
            viewHolder.titleText = convertView.findViewById(R.id.tv_child_title);
            viewHolder.arrowIcon = convertView.findViewById(R.id.iv_child_arrow);

            viewHolder.dividerView = convertView.findViewById(R.id.divider);
            viewHolder.backgroundView = convertView.findViewById(R.id.child_background);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildHolder) convertView.getTag();
        }
        // Unlike getChildrenCount, this path reads the category and its items without null checks,
        // so the items list must be non-null for every child that is drawn.
        final CheckCategory item = groups.get(groupPosition).getCategories().get(childPosition);
        viewHolder.titleText.setText(item.getTitle());
        // maxCount 2 gets the highlight colour; 1 and every other value get the normal colour.
        if (item.getMaxCount() == 2) {
            viewHolder.titleText.setTextColor(context.getResources().getColor(R.color.child_text_highlight));
        } else {
            viewHolder.titleText.setTextColor(context.getResources().getColor(R.color.child_text_normal));
        }
        // The arrow is reset to hidden on every bind because the row may be recycled, and it
        // becomes visible as soon as one item is selected but not done.
        viewHolder.arrowIcon.setVisibility(View.INVISIBLE);
        for (CheckItem checkItem : item.getItems()) {
            if (checkItem.isSelected() && !checkItem.isDone()) {
                viewHolder.arrowIcon.setVisibility(View.VISIBLE);
                break;
            }
        }

        // The divider appears only under the last child of a group that is not the last group.
        // With 3 groups of 4 children each, child 3 of group 0 shows it, while child 3 of group 2
        // does not.
        if (childPosition == getGroupAt(groupPosition).getCategories().size() - 1 && groupPosition != (getGroupCount() - 1)) {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.GONE);
        }

        // The first child gets a flat colour and every later child gets the drawable background;
        // both paths set it, so recycled rows are corrected.
        if (childPosition == 0) {
            viewHolder.backgroundView.setBackgroundColor(context.getResources().getColor(R.color.child_first_background));
        } else {
            viewHolder.backgroundView.setBackgroundResource(R.drawable.bg_child_item);
        }

        // A new listener on every bind captures the category currently in this row.
        convertView.setOnClickListener(ChildClickListener.create(this, item));

        return convertView;
    }

    class GroupHolder {
        TextView titleText;
        TextView countText;
        ImageView arrowIcon;
        View dividerView;
    }

    class ChildHolder {
        TextView titleText;
        ImageView arrowIcon;
        View dividerView;
        View backgroundView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps are handled by the listener attached to each child
        // view in getChildView.
        return false;
    }

}
