/*
 * Backs the expandable material list. Each group is a MaterialUnit titled by its name and alias,
 * and each child is a MaterialSku row whose detail panel lists the SKU followed by its subSkus.
 * The SKU's isChecked flag records whether its panel is open, so the state survives row recycling
 * and getChildView restores it. Row clicks reach onClick, which reads the holder and positions
 * back from view tags set in getChildView, toggles the panel and, when the opened panel would run
 * past the screen bottom, asks the listener to scroll.
 */
package com.alteza.gjjmiddleware.biz.project.material.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.biz.widget.gjjbutton.GjjButton;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.material.model.MaterialSku;
import com.alteza.gjjmiddleware.biz.project.material.model.MaterialUnit;
import com.alteza.gjjmiddleware.biz.project.material.task.MaterialView;

import java.util.ArrayList;

/**
 * 我的选材
 */
public class MaterialExpandableAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
    /**
     * The adapter keeps the list it is given, not a copy, and setGroups clears the previous list
     * when it is replaced.
     */
    private ArrayList<MaterialUnit> groups;
    private LayoutInflater inflater;
    private Context context;
    private MaterialView scrollListener;
    /**
     * Read lazily on the first expand. A value of 0 means the height has not been read yet.
     */
    private int screenHeight;

    public MaterialExpandableAdapter(Context context, ArrayList<MaterialUnit> groups, MaterialView s) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.groups = groups;
        this.scrollListener = s;

    }

    /**
     * 更新组数据的方法（为了在选择标签后，数据更新到Adapter）
     *
     * @param groups 分组数据源
     */
    public void setGroups(ArrayList<MaterialUnit> groups) {
        // Passing the same list again does nothing and sends no notification. Replacing the list
        // empties the old one, including for any other holder of that reference.
        if (this.groups != groups) {//把原来的数据清空
            this.groups.clear();
            //再更新新的组数据
            this.groups = groups;
            //只有更新了Adapter数据才能通知界面刷新ListView
            notifyDataSetChanged();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        MaterialUnit unit = groups.get(groupPosition);
        // A unit with null skus yields null here, and getChildrenCount reports 0 for such a unit.
        return unit.skus != null ? unit.skus.get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are plain positions, which is consistent with hasStableIds returning false.
        return childPosition;
    }

    @SuppressLint("ViewTag")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        final MaterialSku item = (MaterialSku) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(MiddlewareR.LayoutRes.material_child_item, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            // The click listener is attached only when a row is created, and recycled rows keep
            // it.
            childViewHolder.rowLayout.setOnClickListener(this);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // The tags are reset on every bind because a recycled row may now show another position.
        // onClick reads them back to find the item.
        childViewHolder.rowLayout.setTag(MiddlewareR.IdRes.holder_tag, childViewHolder);
        childViewHolder.rowLayout.setTag(MiddlewareR.IdRes.group_position_tag, groupPosition);
        childViewHolder.rowLayout.setTag(MiddlewareR.IdRes.child_position_tag, childPosition);

        // The last child of a group shows the footer instead of a divider. Example: in a group of
        // 3 SKUs, only child 2 shows the footer.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            childViewHolder.footer.setVisibility(View.VISIBLE);
            childViewHolder.divider.setVisibility(View.GONE);
        } else {
            childViewHolder.footer.setVisibility(View.GONE);
            childViewHolder.divider.setVisibility(View.VISIBLE);
        }
        //数据还原
        if (item != null) {
            childViewHolder.nameView.setText(item.subunit.name);

            // The action button is shown only for discounted SKUs.
            if (item.discount) {
                childViewHolder.actionButton.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.actionButton.setVisibility(View.GONE);
            }
            //是否显示产品详情
            if (item.isChecked) {
                childViewHolder.detailLayout.setVisibility(View.VISIBLE);
                childViewHolder.arrowView.setImageResource(MiddlewareR.DrawableRes.child_arrow_expanded);
            } else {
                childViewHolder.detailLayout.setVisibility(View.GONE);
                childViewHolder.arrowView.setImageResource(MiddlewareR.DrawableRes.child_arrow_collapsed);
            }

            //根据升级状态设置状态标签的文字和样式
            if (item.upgradeStatus == 0) {
                childViewHolder.statusView.setText(MiddlewareR.StringRes.material_status_downgrade);
                childViewHolder.statusView.setBackgroundResource(MiddlewareR.DrawableRes.status_bg_normal);
                childViewHolder.statusView.setTextColor(context.getResources().getColor(MiddlewareR.MiddlewareColor.status_text_normal));
            } else if (item.upgradeStatus == 1) {
                childViewHolder.statusView.setText(MiddlewareR.StringRes.material_status_upgrade);
                childViewHolder.statusView.setBackgroundResource(MiddlewareR.DrawableRes.status_bg_upgrade);
                childViewHolder.statusView.setTextColor(context.getResources().getColor(MiddlewareR.MiddlewareColor.status_text_upgrade));
            } else if (item.upgradeStatus == 2) {
                childViewHolder.statusView.setText(MiddlewareR.StringRes.material_status_equal);
                childViewHolder.statusView.setBackgroundResource(MiddlewareR.DrawableRes.status_bg_normal);
                childViewHolder.statusView.setTextColor(context.getResources().getColor(MiddlewareR.MiddlewareColor.status_text_normal));
            }
            //品牌
            childViewHolder.codeView.setText(item.brand);

            //详情列表：当前SKU及其子SKU
            ArrayList<MaterialSku> dataList = new ArrayList<MaterialSku>();
            // The nested list shows the SKU itself first, then any subSkus. A new MaterialAdapter
            // is built on every bind.
            dataList.add(item);

            if (item.subSkus != null && item.subSkus.size() > 0) {
                dataList.addAll(item.subSkus);
            }
            MaterialAdapter adapter = new MaterialAdapter(context, dataList);
            childViewHolder.nestedList.setAdapter(adapter);
        }
        return convertView;
    }

    /**
     * 处理点击事件
     *
     * @param v 被点击的子项行布局
     */
    @Override
    public void onClick(View v) {
        ChildViewHolder holder = (ChildViewHolder) v.getTag(MiddlewareR.IdRes.holder_tag);
        final MaterialSku item = (MaterialSku) getChild((int) v.getTag(MiddlewareR.IdRes.group_position_tag), (int) v.getTag(MiddlewareR.IdRes.child_position_tag));

        // Both layouts are measured with UNSPECIFIED specs to get their natural heights even while
        // the detail is GONE. The bottom edge y2 is the row's screen top plus the row and detail
        // heights. Example: top 1500, row 120, detail 400 gives 2020; on a 1920px screen that asks
        // for a scroll of 520.
        if (!item.isChecked) {
            if (screenHeight == 0) {
                screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            }
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            holder.rowLayout.measure(w, h);
            holder.detailLayout.measure(w, h);
            int detailHeight = holder.detailLayout.getMeasuredHeight();
            int rowHeight = holder.rowLayout.getMeasuredHeight();
            int[] location = new int[2];
            holder.rowLayout.getLocationOnScreen(location);
            int y = location[1];
            int y2 = detailHeight + rowHeight + y;
            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.arrowView.setImageResource(MiddlewareR.DrawableRes.child_arrow_expanded);
            item.isChecked = true;
            if (y2 > screenHeight) {
                scrollListener.scrollToPosition(detailHeight + rowHeight);
            }
        } else if (item.isChecked) {
            // Closing only hides the panel and clears the flag. No scroll is requested.
            holder.detailLayout.setVisibility(View.GONE);
            holder.arrowView.setImageResource(MiddlewareR.DrawableRes.child_arrow_collapsed);
            item.isChecked = false;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        MaterialUnit unit = groups.get(groupPosition);
        // A unit with null skus counts as having no children.
        return unit.skus != null ? unit.skus.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(MiddlewareR.LayoutRes.material_group_item, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        MaterialUnit unit = (MaterialUnit) getGroup(groupPosition);
        // The title is "name-alias", the name alone if the alias is empty, or empty text when the
        // name is empty, even if an alias exists. Example: "Tile" and "Floor" give "Tile-Floor".
        if (unit != null) {
            String name = "";
            if (!TextUtils.isEmpty(unit.name)) {
                if (!TextUtils.isEmpty(unit.aliasName)) {
                    name = unit.name + "-" + unit.aliasName;
                } else {
                    name = unit.name;
                }
            }
            groupViewHolder.title.setText(name);
        } else {
            groupViewHolder.title.setText("");
        }


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list. Row clicks are handled by the rowLayout
        // listener instead.
        return false;
    }

    class HeaderViewHolder {
        TextView titleView;
        TextView subtitleView;

        public HeaderViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            titleView = (TextView) view.findViewById(MiddlewareR.IdRes.header_title);
            subtitleView = (TextView) view.findViewById(MiddlewareR.IdRes.header_subtitle);

        }
    }

    class GroupViewHolder {
        TextView title;

        public GroupViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            title = (TextView) view.findViewById(MiddlewareR.IdRes.group_title);
        }
    }


    /**
     * Caches the child row's views, found by id once per inflated row, so binds and clicks avoid
     * repeated lookups.
     */
    class ChildViewHolder {
        ImageView arrowView;
        TextView statusView;
        TextView nameView;
        GjjButton actionButton;
        TextView codeView;
        UnScrollableListView nestedList;
        LinearLayout detailLayout, footer;
        View divider;
        RelativeLayout rowLayout;

        public ChildViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            arrowView = (ImageView) view.findViewById(MiddlewareR.IdRes.child_arrow);
            statusView = (TextView) view.findViewById(MiddlewareR.IdRes.child_status);
            nameView = (TextView) view.findViewById(MiddlewareR.IdRes.child_name);
            actionButton = (GjjButton) view.findViewById(MiddlewareR.IdRes.child_action_button);
            codeView = (TextView) view.findViewById(MiddlewareR.IdRes.child_code);
            nestedList = (UnScrollableListView) view.findViewById(MiddlewareR.IdRes.child_nested_list);
            detailLayout = (LinearLayout) view.findViewById(MiddlewareR.IdRes.child_detail_layout);
            rowLayout = (RelativeLayout) view.findViewById(MiddlewareR.IdRes.child_row_layout);
            divider = view.findViewById(MiddlewareR.IdRes.child_divider);
            footer = (LinearLayout) view.findViewById(MiddlewareR.IdRes.child_footer);

        }
    }
}
