/*
 * List adapter for the MaterialListItem rows nested inside a KIND_CHILD cost item. A row that has
 * a title shows an arrow on its extra text. Tapping the arrow flips the item's expanded flag,
 * which controls whether the title is visible, and reports the whole list to the
 * ListChangeListener. In MaterialExpandableAdapter that listener is a ChildListChangeCallback,
 * which stores the list on the parent CostItem and forwards the change upward.
 */
package com.alteza.change.biz.material;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.common.biz.widget.gjjbutton.GjjButton;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.change.biz.material.model.MaterialListItem;

import java.util.List;

/**
 * 装饰材料装修变更
 */
public class MaterialListAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * Package-private and called without a null check, so setListener must run before any row with
     * a title is tapped.
     */
    ListChangeListener listener;
    private LayoutInflater inflater;
    List<MaterialListItem> items;

    public MaterialListAdapter2(List<MaterialListItem> items, Context context) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    public void setListener(ListChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public MaterialListItem getEntry(final int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final MaterialListItem entry = getEntry(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the row root's layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.i_cd_material_list_row_2, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.cd_material_list_title_view);
            holder.detailView = (TextView) convertView.findViewById(R.id.cd_material_list_detail_view);
            holder.extraView = (TextView) convertView.findViewById(R.id.cd_material_list_extra_view);
            holder.actionButton = (GjjButton) convertView.findViewById(R.id.cd_material_list_action_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleView.setText(entry.getTitle());
        // Extra text is set only outside the PM app.
        if (!AppChecker.isPmApp()) {
            holder.extraView.setText(entry.getExtra());
        }

        holder.detailView.setText(entry.getDetail());

        // Whether a row has a title decides whether it can expand. Both branches reset the
        // drawable, the clickability and the title visibility, because holders are reused across
        // positions.
        if (!TextUtils.isEmpty(entry.getTitle())) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.cd_title_expand_arrow_selector);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.extraView.setCompoundDrawables(null, null, drawable, null);
            holder.extraView.setClickable(true);

            holder.titleView.setVisibility(entry.isExpanded() ? View.VISIBLE : View.GONE);
            holder.extraView.setSelected(entry.isExpanded());

            // The listener captures this bind's position and reads the item again from items when
            // it is tapped.
            holder.extraView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    items.get(position).setExpanded(!items.get(position).isExpanded());
                    listener.onListChanged(items);
                }
            });
        } else {
            holder.extraView.setCompoundDrawables(null, null, null, null);
            holder.extraView.setClickable(false);

            // Without a title there is nothing to expand, so the title view stays hidden.
            holder.titleView.setVisibility( View.GONE);
        }

        if (entry.isActionVisible()) {
            holder.actionButton.setVisibility(View.VISIBLE);
        } else {
            holder.actionButton.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {

        TextView titleView;
        TextView detailView;
        TextView extraView;
        GjjButton actionButton;
    }

    /**
     * Called with the adapter's own list after an item's expanded flag changes.
     */
    public interface ListChangeListener {
        void onListChanged(List<MaterialListItem> items);
    }
}
