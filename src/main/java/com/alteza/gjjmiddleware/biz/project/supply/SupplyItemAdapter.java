/*
 * Shows MaterialItem2 entries as rows with a title, a time line, optional content and remark
 * lines, a divider and a photo grid. getView uses the same inflate-or-reuse holder scheme as
 * DeliveryApplyAdapter, with view ids from the supply_material_item layout, and reads each value
 * through the item's getters at that position. SupplyOrderAdapter2 creates one of these for each
 * order to fill that order's nested list.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.supply.model.MaterialItem2;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.node.NodePhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class SupplyItemAdapter extends BaseAdapter {

	Activity activity;

	Context context;

	List<MaterialItem2> items;

	private LayoutInflater inflater;

	/**
	 * The item list is stored as given, not copied. The inflater uses the application context, and
	 * the activity is kept for NodePhotoAdapter.
	 */
	public SupplyItemAdapter(Activity act, List<MaterialItem2> itemsList) {
		this.activity = act;
		this.context = activity.getApplicationContext();
		this.items = itemsList;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(MiddlewareR.LayoutRes.supply_material_item,
					null);
			holder.titleView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_title);
			holder.subtitleView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_time);
			holder.firstLineView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_content);
			holder.secondLineView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_remark);
			holder.dividerView = convertView.findViewById(MiddlewareR.IdRes.v_divider);
			holder.gridView = (UnScrollableGridView) convertView.findViewById(MiddlewareR.IdRes.gv_photos);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Title and time are set exactly as returned, with no empty check, unlike the content and
		// remark lines below.
		holder.titleView.setText(items.get(position).getTitle());
		holder.subtitleView.setText(items.get(position).getTime());
		// Content and remark lines are hidden when null or empty, so a recycled row never shows
		// the previous item's text.
		if (!TextUtils.isEmpty(items.get(position).getContent())) {
			holder.firstLineView.setText(items.get(position).getContent());
			holder.firstLineView.setVisibility(View.VISIBLE);
		} else {
			holder.firstLineView.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(items.get(position).getRemark())) {
			holder.secondLineView.setText(items.get(position).getRemark());
			holder.secondLineView.setVisibility(View.VISIBLE);
		} else {
			holder.secondLineView.setVisibility(View.GONE);
		}
		// The divider is hidden only under the final row.
		if (position == getCount() - 1) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}
		// With null photos the grid is hidden. Otherwise, each photo string becomes an ImageItem
		// path, and a fresh NodePhotoAdapter replaces the grid's previous one.
		if (items.get(position).getPhotos() != null) {
			ArrayList<ImageItem> imageItems = new ArrayList<>();
			for (String item : items.get(position).getPhotos()) {
				ImageItem imageItem = new ImageItem();
				imageItem.path = item;
				imageItems.add(imageItem);
			}
			NodePhotoAdapter photoAdapter = new NodePhotoAdapter(activity, imageItems, 0);
			holder.gridView.setAdapter(photoAdapter);
			holder.gridView.setVisibility(View.VISIBLE);
		} else {
			holder.gridView.setVisibility(View.GONE);
		}
		return convertView;
	}

	class ViewHolder {
		TextView titleView;
		TextView subtitleView;
		TextView firstLineView;
		TextView secondLineView;
		View dividerView;
		UnScrollableGridView gridView;
	}

}
