/*
 * Expandable list adapter over Row groups, each of which holds CostItem children. A group row
 * shows its name, its value and an arrow matching its expansion state, and that state is also
 * written back into the Row. A child is drawn either as a nested MaterialListAdapter2 list
 * (KIND_CHILD) or as a cost line whose remark can be toggled open (KIND_COST). Edits inside child
 * rows go through ChildClickListener and ChildListChangeCallback, which change items in place and
 * then hand the whole list to the GroupListChangeListener. The adapter never calls
 * notifyDataSetChanged itself.
 */
package com.alteza.change.biz.material;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.change.biz.material.model.CostItem;
import com.alteza.change.biz.material.model.ItemType;
import com.alteza.change.biz.material.model.Row;

import java.util.List;

/**
 * 装饰材料装修变更
 */
public class MaterialExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Package-private, like items, so that ChildClickListener and ChildListChangeCallback can
     * reach it. It must be set through setListener before any child tap or nested list change,
     * because both call it without a null check.
     */
    GroupListChangeListener listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Edited in place by the click helpers, and this same list instance is what the listener
     * receives.
     */
    List<Row> items;

    public MaterialExpandableAdapter(List<Row> items, Context context) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;

    }

    public void setListener(GroupListChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getGroupCount, this assumes items is non-null. A group whose item list is null
        // has zero children.
        return items.get(groupPosition).getItems() != null ? items.get(groupPosition).getItems().size() : 0;
    }

    public Row getGroupEntry(final int position) {
        return items != null ? items.get(position) : null;
    }

    public CostItem getChildEntry(final int groupPosition, final int childPosition) {
        return items.get(groupPosition).getItems() != null ? items.get(groupPosition).getItems().get(childPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildEntry(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are constant and hasStableIds is false, so the list cannot track rows by id.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupEntry(groupPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getChildTypeCount() {
        // Child kinds are used directly as child types, so every ItemType kind in the data must be
        // 0 to 3.
        return 4;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Only called for positions counted by getChildrenCount, so the group's item list is
        // non-null here.
        return getChildEntry(groupPosition, childPosition).getKind();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.i_cd_material_group_2, parent, false);

            holder = new GroupViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.cd_material_group_title_view);
            holder.valueView = (TextView) convertView.findViewById(R.id.cd_material_group_value_view);
            holder.iconView = (ImageView) convertView.findViewById(R.id.cd_g_arrow_icon);
            holder.dividerView = convertView.findViewById(R.id.cd_g_divider_view);

            convertView.setTag(holder);

        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        Row group = getGroupEntry(groupPosition);
        // The value text is set only outside the PM app; in the PM app the view keeps whatever
        // text it already holds.
        if (!AppChecker.isPmApp()) {
            holder.valueView.setText(group.getValue());
        }
        holder.titleView.setText(group.getName());

        // Expansion state is copied into the Row each time the group is drawn, so it reflects only
        // groups that have been bound.
        items.get(groupPosition).setVisible(isExpanded);
        if (isExpanded) {
            holder.iconView.setImageResource(R.drawable.cd_g_arrow_expanded);
            // An expanded group hides its own divider, and its last child shows one instead (see
            // the divider rule in getChildView).
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.iconView.setImageResource(R.drawable.cd_g_arrow_collapsed);
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final int type = getChildType(groupPosition, childPosition);
        final CostItem childItem = getChildEntry(groupPosition, childPosition);

        if (type == ItemType.KIND_CHILD) {
            ChildListViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.i_cd_material_child_list_2, parent, false);

                holder = new ChildListViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.cd_row_title_view);
                holder.childList = (UnScrollableListView) convertView.findViewById(R.id.cd_child_list_view);
                holder.container = (LinearLayout) convertView.findViewById(R.id.cd_child_container);
                holder.dividerView = convertView.findViewById(R.id.cd_g_divider_view);
                holder.backgroundView = convertView.findViewById(R.id.cd_child_background);

                convertView.setTag(holder);

            } else {
                holder = (ChildListViewHolder) convertView.getTag();
            }

            holder.titleView.setText(childItem.getName());

            if (!CommonUtils.isEmpty(childItem.getChildren())) {
                // A new nested adapter is created on every bind. Its callback carries this group
                // and child position, so nested edits land in the right CostItem.
                MaterialListAdapter2 adapter = new MaterialListAdapter2(childItem.getChildren(), context);
                adapter.setListener(ChildListChangeCallback.create(this, groupPosition, childPosition));
                holder.childList.setAdapter(adapter);
                holder.container.setVisibility(View.VISIBLE);
            } else {
                // A null or empty children list hides the whole nested container.
                holder.container.setVisibility(View.GONE);
            }

            // The divider shows under the last child of every group except the last group. With
            // three groups and two children in group 0, child 1 of group 0 shows it, while the
            // last child of group 2 does not.
            if (childPosition == getGroupEntry(groupPosition).getItems().size() - 1 && groupPosition != getGroupCount() - 1) {
                holder.dividerView.setVisibility(View.VISIBLE);
            } else {
                holder.dividerView.setVisibility(View.GONE);
            }

            // The first child gets a flat background colour and later children get the shared
            // drawable. Both cases are set on every bind because holders are reused across
            // positions.
            if (childPosition == 0) {
                holder.backgroundView.setBackgroundColor(context.getResources().getColor(R.color.background_e5e5e5));
            } else {
                holder.backgroundView.setBackgroundResource(R.drawable.cd_v3_child_background);
            }


        } else if (type == ItemType.KIND_COST) {
            ChildViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.i_cd_material_child_2, parent, false);

                holder = new ChildViewHolder();
                holder.subtitleView = (TextView) convertView.findViewById(R.id.cd_row_subtitle_view);
                holder.titleView = (TextView) convertView.findViewById(R.id.cd_row_title_view);
                holder.valueView = (TextView) convertView.findViewById(R.id.cd_row_value_view);
                holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.cd_child_container);
                holder.dividerView = convertView.findViewById(R.id.cd_g_divider_view);
                holder.backgroundView = convertView.findViewById(R.id.cd_child_background);

                convertView.setTag(holder);

            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }

            if (childPosition == getGroupEntry(groupPosition).getItems().size() - 1 && groupPosition != getGroupCount() - 1) {
                holder.dividerView.setVisibility(View.VISIBLE);
            } else {
                holder.dividerView.setVisibility(View.GONE);
            }

            if (childPosition == 0) {
                holder.backgroundView.setBackgroundColor(context.getResources().getColor(R.color.background_e5e5e5));
            } else {
                holder.backgroundView.setBackgroundResource(R.drawable.cd_v3_child_background);
            }

            holder.titleView.setText(childItem.getName());

            if (!AppChecker.isPmApp()) {
                holder.valueView.setText(childItem.getValue());
            }

            // setBounds is needed because setCompoundDrawables, unlike
            // setCompoundDrawablesWithIntrinsicBounds, draws the drawable with the bounds exactly
            // as given.
            Drawable drawable = context.getResources().getDrawable(R.drawable.cd_child_expand_arrow_selector);
            if (!TextUtils.isEmpty(childItem.getRemark())) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.valueView.setCompoundDrawables(null, null, drawable, null);


                // The content layout's final visibility follows the item's selected flag, so the
                // remark shows only while the item is selected, and ChildClickListener toggles
                // that flag.
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(childItem.getRemark());
                holder.valueView.setSelected(childItem.isSelected());
                holder.contentLayout.setVisibility(childItem.isSelected() ? View.VISIBLE : View.GONE);
                // The listener captures this bind's positions and item. A tap flips the flag and
                // reports the list, and the row shows the new state once it is drawn again.
                holder.valueView.setOnClickListener(ChildClickListener.create(this, groupPosition, childPosition, childItem));

            } else {
                // Without a remark, the arrow is removed and the value view is made unclickable.
                holder.valueView.setCompoundDrawables(null, null, null, null);
                holder.valueView.setClickable(false);

                holder.subtitleView.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // No child is selectable, so taps reach only the views that were given their own click
        // listeners.
        return false;
    }

    class GroupViewHolder {
        TextView titleView;
        TextView valueView;
        ImageView iconView;
        View dividerView;
    }

    class ChildViewHolder {
        TextView titleView;
        TextView subtitleView;
        TextView valueView;
        LinearLayout contentLayout;
        View dividerView;
        View backgroundView;
    }

    class ChildListViewHolder {

        TextView titleView;
        UnScrollableListView childList;
        LinearLayout container;
        View dividerView;
        View backgroundView;
    }

    /**
     * Receives the full group list after any in-place edit made through a child row.
     */
    public interface GroupListChangeListener {
        void onListChanged(List<Row> items);
    }
}
