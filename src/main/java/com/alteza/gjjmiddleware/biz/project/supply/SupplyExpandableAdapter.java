/*
 * Expandable list adapter in which each MaterialItem is one group showing its name and code. Each
 * group has a single child row showing the same item's name, quantity, specification and remark.
 * Both kinds of row reuse views through holders stored in the tag. Dividers depend on expansion
 * and position: an expanded group hides its own divider because its child row follows, and the
 * last group hides the dividers on both its group and child rows. The list is shared with the
 * caller and read by index.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.supply.model.MaterialItem;

import java.util.ArrayList;

public class SupplyExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<MaterialItem> groups;

    public SupplyExpandableAdapter(Context context, ArrayList<MaterialItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.groups = items;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Every group has exactly one child, and that child is the group's own item.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Ids are positions and hasStableIds is false, so ids do not follow an item that moves in the
     * list.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(MiddlewareR.LayoutRes.item_supply_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        MaterialItem item = (MaterialItem) getGroup(groupPosition);
        holder.title.setText(item.getName());
        holder.subtitle.setText(item.getCode());
        // For example, with three groups and group 1 expanded, group 0 shows its divider, group 1
        // hides it, and group 2 hides it for being last.
        if (isExpanded || groupPosition == getGroupCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        if (isExpanded) {
            holder.arrow.setImageResource(MiddlewareR.DrawableRes.group_arrow_expanded);
        } else {
            holder.arrow.setImageResource(MiddlewareR.DrawableRes.group_arrow_collapsed);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(MiddlewareR.LayoutRes.item_supply_child, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        MaterialItem item = (MaterialItem) getChild(groupPosition, childPosition);

        childViewHolder.nameText.setText(item.getName());
        childViewHolder.quantityText.setText(item.getQuantity());
        // The views named date and status are filled with the specification and the remark.
        childViewHolder.dateText.setText(item.getSpecification());
        childViewHolder.statusText.setText(item.getRemark());

        // The child divider is hidden only under the last group; under an expanded inner group it
        // separates the child from the next group.
        if (groupPosition == getGroupCount() - 1) {
            childViewHolder.divider.setVisibility(View.GONE);
        } else {
            childViewHolder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Holds the child row's four text views and divider, looked up once per inflated view.
     */
    class ChildViewHolder {
        TextView nameText;
        TextView quantityText;
        TextView dateText;
        TextView statusText;

        View divider;

        public ChildViewHolder(View v) {
            bindViews(v);
        }

        private void bindViews(View v) {
            nameText = (TextView) v.findViewById(MiddlewareR.IdRes.child_name_text);
            quantityText = (TextView) v.findViewById(MiddlewareR.IdRes.child_quantity_text);
            dateText = (TextView) v.findViewById(MiddlewareR.IdRes.child_date_text);
            statusText = (TextView) v.findViewById(MiddlewareR.IdRes.child_status_text);

            divider = v.findViewById(MiddlewareR.IdRes.divider_line);
        }
    }

    /**
     * Holds the group row's title, subtitle, arrow and divider; getGroupView switches the arrow
     * image with the expansion state.
     */
    class GroupViewHolder {
        TextView title;
        TextView subtitle;

        ImageView arrow;            // 展开/收起 图标

        View divider;

        public GroupViewHolder(View v) {
            bindViews(v);
        }

        private void bindViews(View v) {
            title = (TextView) v.findViewById(MiddlewareR.IdRes.group_title_text);
            subtitle = (TextView) v.findViewById(MiddlewareR.IdRes.group_subtitle_text);

            arrow = (ImageView) v.findViewById(MiddlewareR.IdRes.group_arrow);

            divider = v.findViewById(MiddlewareR.IdRes.divider_line);
        }
    }

}
