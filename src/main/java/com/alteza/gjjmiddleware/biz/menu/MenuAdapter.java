/*
 * Supplies MenuItem objects to an AdapterView, drawing each one as a title with its icon on top, a
 * subtitle, and either a badge count or the menu_dot view. The adapter keeps the caller's list by
 * reference, so updateItemState changes those items in place and then calls notifyDataSetChanged
 * to redraw. getView reuses recycled rows through a ViewHolder stored as the row's tag.
 */
package com.alteza.gjjmiddleware.biz.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.MiddlewareR;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {

    private ArrayList<MenuItem> items;
    private LayoutInflater m_Inflater;
    private Context context;

    public MenuAdapter(Context context, ArrayList<MenuItem> items) {
        this.context = context;
        this.items = items;
        m_Inflater = LayoutInflater.from(context);
    }

    /**
     * Every item with a matching id is updated, not only the first; when CommonUtils.isEmpty
     * reports the list empty, nothing changes and no refresh is sent.
     */
    public void updateItemState(int id, boolean isSelect, int badgeCount) {
        if (!CommonUtils.isEmpty(items)) {
            for (int n = 0; n < items.size(); n++) {
                if (items.get(n).getItemId() == id) {
                    items.get(n).setSelected(isSelect);
                    items.get(n).setBadgeCount(badgeCount);
                }
            }
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public MenuItem getItemAt(int pos) {
        // Returns null only when the list itself is null; a pos outside the list still throws
        // IndexOutOfBoundsException from ArrayList.get.
        return items == null ? null : items.get(pos);
    }

    @Override
    public Object getItem(int pos) {
        return getItemAt(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = m_Inflater.inflate(MiddlewareR.LayoutRes.menu_grid_item, null);
            holder.titleView = (TextView) convertView.findViewById(MiddlewareR.IdRes.menu_title);
            holder.subtitleView = (TextView) convertView.findViewById(MiddlewareR.IdRes.menu_subtitle);
            holder.iconView = (ImageView) convertView.findViewById(MiddlewareR.IdRes.menu_dot);
            holder.badgeView = (TextView) convertView.findViewById(MiddlewareR.IdRes.menu_badge);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleView.setText(getItemAt(pos).getTitle());
        holder.subtitleView.setText(getItemAt(pos).getSubtitle());
        // Both markers are hidden first because a recycled row keeps the visibility it had for its
        // previous item.
        holder.iconView.setVisibility(View.GONE);
        holder.badgeView.setVisibility(View.GONE);
        // Markers appear only on selected items, and a count of 0 or less shows the dot. For
        // example, a count of 5 shows "5" and a count of 150 shows "99+".
        if (getItemAt(pos).isSelected()) {
            if (getItemAt(pos).getBadgeCount() > 0) {
                if (getItemAt(pos).getBadgeCount() > 99) {
                    holder.badgeView.setText("99+");
                } else {
                    holder.badgeView.setText(String.valueOf(getItemAt(pos).getBadgeCount()));
                }
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.iconView.setVisibility(View.VISIBLE);
            }
        }
        // The item's icon resource is drawn above the title at its intrinsic size; getDrawable
        // throws if the id is not a drawable resource.
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,
                context.getResources().getDrawable(getItemAt(pos).getIconResId()), null, null);
        return convertView;
    }

    /**
     * Holds the four child views of a row, so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView titleView;
        ImageView iconView;
        TextView badgeView;
        TextView subtitleView;
    }
}
