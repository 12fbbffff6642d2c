/*
 * Feeds an expandable list of material categories: each group row shows a category name with its
 * checked count, and each child row shows an item name with a check image. Tapping a child row
 * flips that item's isCheck, adjusts its category's checkedCount and redraws, so the header count
 * follows. The categories list is shared with the caller through getCategories and setCategories,
 * and its items are edited in place. refreshGroups redraws through a handler made in the
 * constructor, which posts the redraw to the constructing thread's looper.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.module.log.Logger;
import com.alteza.pm.R;
import com.alteza.pm.biz.notebook.model.MaterialCategory;
import com.alteza.pm.biz.notebook.model.MaterialCategoryItem;

import java.util.List;

public class SelectMaterialAdapter extends BaseExpandableListAdapter {

    /**
     * Message codes for the internal handler: MSG_REFRESH redraws the list, and MSG_SKIP is
     * accepted and ignored.
     */
    public static final int MSG_REFRESH = 1001;
    public static final int MSG_SKIP = 1002;

    private Context context;
    private LayoutInflater inflater;
    private Handler handler;
    private List<MaterialCategory> categories;
    /**
     * Count text color when a group has at least one checked item; uncheckedColor is used when the
     * count is zero.
     */
    private int checkedColor = Color.parseColor("#ff6600");
    private int uncheckedColor = Color.parseColor("#222222");

    public SelectMaterialAdapter(Context context, List<MaterialCategory> datas) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.categories = datas;
        // A no-argument Handler binds to the looper of the thread running this constructor, so the
        // adapter must be built on a thread that has one.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_REFRESH:
                        notifyDataSetChanged();
                        break;
                    case MSG_SKIP:
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }
            }
        };
    }

    /**
     * Posts MSG_REFRESH rather than notifying directly, so the redraw runs on the handler's
     * thread. categories must be non-null here because its size is logged.
     */
    public void refreshGroups() {
        Logger.log("refreshGroup datas.size = " + categories.size());
        handler.sendEmptyMessage(MSG_REFRESH);
    }

    /**
     * Does nothing when the same list is passed again. Otherwise any old list is cleared before
     * it is replaced, so anyone still holding it sees it emptied.
     */
    public void setCategories(List<MaterialCategory> datas) {
        if (datas != this.categories) {
            if (this.categories != null) {
                this.categories.clear();
            }
            this.categories = datas;
            this.notifyDataSetChanged();
        }
    }

    public List<MaterialCategory> getCategories() {
        return categories;
    }

    @Override
    public int getGroupCount() {
        // A null list shows as zero groups.
        return categories != null ? categories.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getGroupCount, this needs a non-null categories and a groupPosition in range; a
        // category with null items counts as having no children.
        MaterialCategory value = categories.get(groupPosition);
        return value.items != null ? value.items.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories != null ? categories.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        MaterialCategory value = categories.get(groupPosition);
        return value.items != null ? value.items.get(childPosition) : null;
    }

    /**
     * Ids are plain positions, and a child id repeats across groups; hasStableIds returns false,
     * so the list does not treat them as lasting identities.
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
        GroupViewHolder groupViewHolder = null;
        // A recycled row carries its holder as a tag, so views are looked up only once per
        // inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.notebook_select_material_group_item, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // The divider is hidden only on the first group, so lines appear only between groups.
        if (groupPosition == 0) {
            groupViewHolder.group_line.setVisibility(View.GONE);
        } else {
            groupViewHolder.group_line.setVisibility(View.VISIBLE);
        }
        MaterialCategory data = (MaterialCategory) getGroup(groupPosition);
        if (data != null) {
            groupViewHolder.tv_name.setText(data.name);
            groupViewHolder.tv_count.setText(String.valueOf(data.checkedCount));
            // For example, checkedCount 2 shows a bold orange "2", and 0 shows a plain dark "0".
            if (data.checkedCount > 0) {
                groupViewHolder.tv_count.getPaint().setFakeBoldText(true);
                groupViewHolder.tv_count.setTextColor(checkedColor);
            } else {
                groupViewHolder.tv_count.getPaint().setFakeBoldText(false);
                groupViewHolder.tv_count.setTextColor(uncheckedColor);
            }
        } else {
            groupViewHolder.tv_name.setText("");
        }
        return convertView;
    }


    @Override
    @SuppressLint("ViewTag")
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MaterialCategoryItem data = (MaterialCategoryItem) getChild(groupPosition, childPosition);
        ChildContentViewHolder contentViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.notebook_select_material_child_item, parent, false);
            contentViewHolder = new ChildContentViewHolder(convertView);
            convertView.setTag(contentViewHolder);
        } else {
            contentViewHolder = (ChildContentViewHolder) convertView.getTag();
        }
        // A recycled row can show a different item each time, so the current positions are stored
        // for doCheck to use on the next tap.
        contentViewHolder.groupPosition = groupPosition;
        contentViewHolder.childPosition = childPosition;
        if (data != null) {
            contentViewHolder.tv_name.setText(data.name);
            contentViewHolder.im_check.setImageResource(data.isCheck ? R.drawable.notebook_item_check : R.drawable.notebook_item_uncheck);
        } else {
            contentViewHolder.tv_name.setVisibility(View.GONE);
            contentViewHolder.im_check.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list itself; taps reach the item through the
        // click binding on layout_child, which calls doCheck.
        return false;
    }

    /**
     * Inner, not static, so doCheck can reach categories and notifyDataSetChanged of the enclosing
     * adapter.
     */
    class ChildContentViewHolder {
        @BindView(R.id.layout_child)
        RelativeLayout layout_child;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.im_check)
        ImageView im_check;
        public int groupPosition = 0;
        public int childPosition = 0;

        public ChildContentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Flips the item's isCheck and moves its category's checkedCount by one, which keeps the
         * count equal to the number of checked items. For example, a category with 1 checked item
         * goes to 2 when an unchecked item is tapped. The bounds check skips taps whose stored
         * positions no longer fit the current list.
         */
        @OnClick(R.id.layout_child)
        void doCheck() {
            if (groupPosition < categories.size() && childPosition < categories.get(groupPosition).items.size()) {
                if (categories.get(groupPosition).items.get(childPosition).isCheck) {
                    categories.get(groupPosition).checkedCount--;
                    categories.get(groupPosition).items.get(childPosition).isCheck = false;
                    im_check.setImageResource(R.drawable.notebook_item_uncheck);
                } else {
                    categories.get(groupPosition).checkedCount++;
                    categories.get(groupPosition).items.get(childPosition).isCheck = true;
                    im_check.setImageResource(R.drawable.notebook_item_check);
                }
                // Redraws so the group header picks up the new count and its bold or plain color.
                notifyDataSetChanged();
            }
        }
    }

    class GroupViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.im_cursor)
        ImageView im_cursor;
        @BindView(R.id.group_line)
        View group_line;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
