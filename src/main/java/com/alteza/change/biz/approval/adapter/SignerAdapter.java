/*
 * Adapts a list of DesignerItem signers to a ListView, showing each one's name, a remotely loaded
 * avatar and a check icon. The approval adapters create it on each bind and call
 * notifyDataSetChanged after rewriting the checked flags, so getView reflects the current model
 * state each time it runs.
 */
package com.alteza.change.biz.approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.common.module.image.ImageLoaderFactory;

import java.util.List;

public class SignerAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	List<DesignerItem> items;
	Context context;

	public SignerAdapter(Context context, List<DesignerItem> items) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Expects a non-null list; unlike the RecyclerView adapters there is no null guard.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SignerHolder holder;
		// A recycled row carries its SignerHolder as the tag, so the view lookups run only when a
		// row is first inflated.
		if (convertView == null) {
			holder = new SignerHolder();
			convertView = inflater.inflate(R.layout.approval_signer_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.signer_name);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.signer_avatar);
			holder.checkView = (ImageView) convertView.findViewById(R.id.signer_check);
			convertView.setTag(holder);
		} else {
			holder = (SignerHolder) convertView.getTag();
		}

		holder.nameView.setText(items.get(position).getName());
		ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context,holder.avatarView,items.get(position).getPhoto(),R.drawable.image_placeholder);
		// "0" means not selected
		if ("0".equals(items.get(position).getChecked())) {
			// Only the exact string "0" shows the unchecked icon; "1", null or any other value
			// shows the checked one.
			holder.checkView.setImageResource(R.drawable.signer_unchecked);
		} else {
			holder.checkView.setImageResource(R.drawable.signer_checked);
		}
		
		return convertView;
	}

	/**
	 * Per-row view cache, stored as the row's tag.
	 */
	class SignerHolder {
		TextView	nameView;
		ImageView	avatarView;
		ImageView	checkView;
	}
}
