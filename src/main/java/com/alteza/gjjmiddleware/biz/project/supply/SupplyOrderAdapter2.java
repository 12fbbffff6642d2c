/*
 * Lists SupplyOrder entries, with a title and subtitle in each row above a nested list of that
 * order's items. The nested list is filled by a new SupplyItemAdapter. getView reuses rows through
 * a holder stored in the row's tag and replaces the nested adapter on every bind.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.MiddlewareR;

import java.util.List;

public class SupplyOrderAdapter2 extends BaseAdapter {

	Activity activity;

	Context context;

	List<SupplyOrder> orders;

	private LayoutInflater inflater;

	public SupplyOrderAdapter2(Activity act, List<SupplyOrder> orderList) {
		this.activity = act;
		this.context = activity.getApplicationContext();
		this.orders = orderList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return orders.size();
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
			convertView = inflater.inflate(MiddlewareR.LayoutRes.supply_order_item,
					null);
			holder.titleView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_order_title);
			holder.subtitleView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_order_subtitle);
			holder.listView = (UnScrollableListView) convertView.findViewById(MiddlewareR.IdRes.lv_order_items);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.titleView.setText(orders.get(position).getTitle());
		holder.subtitleView.setText(orders.get(position).getSubtitle());
		// When an order has no item list, the nested adapter is set to null. This keeps a recycled
		// row from still showing another order's items.
		if (orders.get(position).getItems() != null) {
			SupplyItemAdapter adapter = new SupplyItemAdapter(activity, orders.get(position).getItems());
			holder.listView.setAdapter(adapter);
		} else {
			holder.listView.setAdapter(null);
		}
		return convertView;
	}

	/**
	 * Cache of the title, subtitle and nested list views for one order row.
	 */
	class ViewHolder {
		TextView titleView;
		TextView subtitleView;
		UnScrollableListView listView;
	}
}
