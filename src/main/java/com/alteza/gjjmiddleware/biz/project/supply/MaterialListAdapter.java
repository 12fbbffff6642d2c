/*
 * Adapts a list of MaterialItem objects for an ExpandableListView. Each item is one group, and
 * every group has exactly one child that shows more fields of that same item. Group and child
 * views are inflated once and then reused through holder objects kept as view tags. The list is
 * held by reference, and a null list yields no groups.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.supply.model.MaterialItem;

import java.util.List;

/**
 * Materials of one delivery order. Each material is a group row with its name and delivered
 * quantity; expanding it shows one child row with the ordered quantity, brand, model and
 * specification. Those texts arrive already labelled, so they are shown as they are.
 */
public class MaterialListAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private List<MaterialItem> items;

    public MaterialListAdapter(Context context, List<MaterialItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child, whatever the item, so every expanded group shows a single detail row.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the group's own item; childPosition is ignored because there is only one
        // child.
        return items.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This is always 0 in practice, since childPosition can only be 0. Ids are positions,
        // which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // New rows get a GroupHolder stored as the tag and recycled rows reuse it, so any view
        // passed back here must be one this method built.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_material_list_group, parent, false);
            holder = new GroupHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.material_name);
            holder.quantityText = (TextView) convertView.findViewById(R.id.material_quantity);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.material_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        MaterialItem item = items.get(groupPosition);
        holder.nameText.setText(item.getName());
        holder.quantityText.setText(item.getQuantity());
        // The arrow follows the expanded state passed in for this draw, so it updates whenever the
        // list redraws the group.
        holder.arrowIcon.setImageResource(isExpanded ? R.drawable.arrow_expanded : R.drawable.arrow_collapsed);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_material_list_child, parent, false);
            holder = new ChildHolder();
            holder.orderQuantityText = (TextView) convertView.findViewById(R.id.material_order_quantity);
            holder.brandText = (TextView) convertView.findViewById(R.id.material_brand);
            holder.modelText = (TextView) convertView.findViewById(R.id.material_model);
            holder.specificationText = (TextView) convertView.findViewById(R.id.material_specification);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Reads the same item as the group row. The four views are filled, in that order, from the
        // item's code, unit, remark and specification getters, and the texts are shown without
        // formatting.
        MaterialItem item = items.get(groupPosition);
        holder.orderQuantityText.setText(item.getCode());
        holder.brandText.setText(item.getUnit());
        holder.modelText.setText(item.getRemark());
        holder.specificationText.setText(item.getSpecification());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as not selectable, so the list does not treat taps on the detail row
        // as child selections.
        return false;
    }

    class GroupHolder {
        TextView nameText;
        TextView quantityText;
        ImageView arrowIcon;
    }

    class ChildHolder {
        TextView orderQuantityText;
        TextView brandText;
        TextView modelText;
        TextView specificationText;
    }
}
