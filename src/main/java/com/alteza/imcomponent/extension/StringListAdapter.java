/*
 * Displays a list of strings, one per row, each beside its one-based index. getItem and getView
 * both go through getItemText, so each row shows the list entry at its position. The row count
 * comes from DataUtil.getListSize.
 */
package com.alteza.imcomponent.extension;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nim.uikit.business.util.DataUtil;
import com.alteza.imcomponent.ResourceIds;

import java.util.List;

class StringListAdapter extends BaseAdapter {
	private List<String> items;
	private Context context;

	public StringListAdapter(List<String> items, Context context) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return DataUtil.getListSize(items);
	}

	@Override
	public Object getItem(int position) {
		return getItemText(position);
	}

	public String getItemText(int position) {
		// A position outside 0 to size minus 1 throws from List.get.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StringViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new StringViewHolder();
			// Inflated without a parent. The holder is stored as the tag so recycled rows skip
			// findViewById.
			convertView = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.item_string_list, null);
			viewHolder.textView = convertView.findViewById(ResourceIds.IdRes.item_text);
			viewHolder.indexView = convertView.findViewById(ResourceIds.IdRes.item_index);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (StringViewHolder) convertView.getTag();
		}
        viewHolder.textView.setText(getItemText(position));
        // one-based position shown next to the text
        viewHolder.indexView.setText(String.valueOf(position + 1));
		return convertView;
	}

	/**
	 * Its fields are filled once, when a row is inflated, and reused each time the row is rebound.
	 */
	static class StringViewHolder {
		TextView textView;
		TextView indexView;
	}
}
