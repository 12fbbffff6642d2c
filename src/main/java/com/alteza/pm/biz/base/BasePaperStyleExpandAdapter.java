/*
 * Abstract base for paper-style expandable lists whose groups are BaseRecord items, each record's
 * code serving as its group type. It draws the two spacer group types itself, inflating the top
 * empty view or the bottom shadow view and reusing them through tagged ViewHolders. All other
 * group views and every child view are left to subclasses. A group has children only when its
 * record is itself a List.
 */
package com.alteza.pm.biz.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

import java.util.List;

public abstract class BasePaperStyleExpandAdapter<T extends BaseRecord> extends BaseExpandableListAdapter {

    /**
     * Group codes drawn here; any other code reaches the default branch, which returns convertView
     * as passed, possibly null.
     */
    public static final int TYPE_EMPTY = -1;

    public static final int TYPE_SHADOW = -2;

    protected LayoutInflater inflater;

    protected List<T> items = null;

    protected boolean showTopLine = false;

    public BasePaperStyleExpandAdapter(Context context, List<T> list) {
        inflater = LayoutInflater.from(context);
        this.items = list;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // An empty or null list yields type 0; otherwise the record at the position supplies its
        // code, so the position must be in range.
        return items == null || items.size() == 0 ? 0 : items.get(groupPosition).code;
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int result = 0;
        if (items != null && groupPosition < getGroupCount()) {
            result = 0;
            BaseRecord record = getItemAt(groupPosition);
            // A record that also implements List supplies its own size, e.g. 3 entries give 3
            // children; any other record gives 0.
            if (record instanceof List) {
                result = ((List) record).size();
            }

        }
        return result;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items == null ? null : items.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public T getItemAt(int index) {
        return items == null ? null : items.get(index);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        Object child = getChild(groupPosition, childPosition);
        // Uses the child's hashCode, or the position when getChild returns null; ids are declared
        // unstable anyway.
        return child == null ? childPosition : child.hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void setItems(List<T> items) {
        // Replacing the list clears the previous one first, so a list the caller still holds is
        // emptied; passing the same list does nothing, not even a refresh.
        if (items != this.items) {
            if (this.items != null) {
                this.items.clear();
            }
            this.items = items;

            notifyDataSetChanged();
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        switch (getGroupType(groupPosition)) {
            case TYPE_SHADOW:
                ViewHolder_SHADOW shadowHolder = null;
                // A recycled view is reused only when its tag holds the matching holder type,
                // since convertView may come from a group of another type.
                if (convertView != null && convertView.getTag() instanceof ViewHolder_SHADOW) {

                    shadowHolder = (ViewHolder_SHADOW) convertView.getTag();
                } else {
                    convertView = inflater.inflate(R.layout.list_bottom_shadow_view, null);
                    shadowHolder = new ViewHolder_SHADOW(convertView, TYPE_SHADOW);
                    convertView.setTag(shadowHolder);
                }

                // The last group's shadow hides its line, e.g. with 5 groups only position 4 does.
                if (groupPosition == getGroupCount() - 1) {
                    shadowHolder.line.setVisibility(View.INVISIBLE);
                } else {
                    shadowHolder.line.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_EMPTY:
                ViewHolder_EMPTY emptyHolder = null;
                if (convertView != null && convertView.getTag() instanceof ViewHolder_EMPTY) {

                    emptyHolder = (ViewHolder_EMPTY) convertView.getTag();
                } else {
                    convertView = inflater.inflate(R.layout.list_top_empty_view, null);
                    emptyHolder = new ViewHolder_EMPTY(convertView, TYPE_EMPTY);
                    convertView.setTag(emptyHolder);
                }
                // showTopLine is read on every bind, so a change shows at the next redraw.
                if (showTopLine) {
                    emptyHolder.line.setVisibility(View.VISIBLE);
                } else {
                    emptyHolder.line.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }

        return convertView;
    }

    public static class ViewHolder_SHADOW {
        /**
         * Package-private so the generated ViewHolder_SHADOW_ViewBinding in this package can
         * assign it during ButterKnife.bind.
         */
        @BindView(R.id.shadow_top_line)
        View line;

        int type;

        public ViewHolder_SHADOW(View view, int type) {
            ButterKnife.bind(this, view);
            this.type = type;
        }

    }

    public static class ViewHolder_EMPTY {
        /**
         * Package-private so the generated ViewHolder_EMPTY_ViewBinding in this package can assign
         * it during ButterKnife.bind.
         */
        @BindView(R.id.empty_bottom_line)
        View line;

        int type;

        public ViewHolder_EMPTY(View view, int type) {
            ButterKnife.bind(this, view);
            this.type = type;
        }

    }
}
