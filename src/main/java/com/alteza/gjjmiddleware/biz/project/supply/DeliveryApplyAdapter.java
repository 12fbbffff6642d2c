/*
 * Binds a list of DeliveryApplyFlow steps to list rows, one row per step. getView inflates a new
 * row or reuses a recycled one, then fills it from the flow at that position: a status label
 * chosen from the operate type, the formatted creation time, a prefixed comma-joined material
 * list, optional remarks, a divider that is hidden on the last row, and a photo grid built from
 * the flow's file strings. The constructor stores the caller's list itself rather than a copy, so
 * the row count follows that list.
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
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyFlow;
import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;

import java.util.ArrayList;
import java.util.List;

public class DeliveryApplyAdapter extends BaseAdapter {

	Activity activity;

	Context context;

	List<DeliveryApplyFlow> flows;

	private LayoutInflater inflater;

	/**
	 * The activity is kept so the photo adapters can be built from it. The inflater comes from the
	 * application context derived from the activity, so act must be non-null.
	 */
	public DeliveryApplyAdapter(Activity act, List<DeliveryApplyFlow> flowList) {
		this.activity = act;
		this.context = activity.getApplicationContext();
		this.flows = flowList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return flows.size();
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
			convertView = inflater.inflate(MiddlewareR.LayoutRes.delivery_apply_flow_item,
					null);
			holder.statusView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_title);
			holder.dateView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_time);
			holder.materialsView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_content);
			holder.remarksView = (TextView) convertView.findViewById(MiddlewareR.IdRes.tv_remark);
			holder.dividerView = convertView.findViewById(MiddlewareR.IdRes.v_divider);
			holder.gridView = (UnScrollableGridView) convertView.findViewById(MiddlewareR.IdRes.gv_photos);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DeliveryApplyFlow flow = flows.get(position);
		String statusStr = "";
        // Any operate type without a case falls to default, which leaves the status text empty.
        switch (flow.e_operate_type) {

            case DELIVERY_APPLY_STATUS_PM_APPLY:
				statusStr = "项目经理发起";
                break;

            case DELIVERY_APPLY_STATUS_MATERICAL_ADVISER_APPLY:
				statusStr = "主材顾问发起配送";
                break;

            case DELIVERY_APPLY_STATUS_DELIVERING:
				statusStr = "仓库出货";
                break;

            case DELIVERY_APPLY_STATUS_FOR_CONFIRMING:
                statusStr = "完成配送";
                break;

            case DELIVERY_APPLY_STATUS_CONFIRMED:
                statusStr = "项目经理签收";
                break;

            case DELIVERY_APPLY_STATUS_CONFIRMED_ABNORMAL:
                statusStr = "项目经理签收异常";
                break;

            case DELIVERY_APPLY_STATUS_ABNORMAL_AUDITED:
                statusStr = "异常确认通过";
                break;

            case DELIVERY_APPLY_STATUS_ABNORMAL_INVALID:
                statusStr = "异常确认不通过";
                break;

            case DELIVERY_APPLY_STATUS_DELETED:
                statusStr = "已废弃";
                break;

            default:
                break;
        }
        holder.statusView.setText(statusStr);
		// The creation time goes through intValue and is then widened to long before
		// CommonUtils.formatDate formats it.
		String dateStr = CommonUtils.formatDate((long) flow.ui_create_time.intValue());
		holder.dateView.setText(dateStr);
		String prefix = "";
		// The prefix is chosen by comparing the enums' numeric values. Any operate type whose
		// value is at or above the DELIVERING status gets the first label, and lower values get
		// the second. This depends on the status values rising along the flow.
		if (flow.e_operate_type.getValue() >= DeliveryApplyStatus.DELIVERY_APPLY_STATUS_DELIVERING.getValue()) {
			prefix = "实发材料：";
		} else {
			prefix = "下单材料：";
		}
		// Every material is followed by a comma. For example, items [A, B] build prefix + "A,B,",
		// and the branch below trims that to prefix + "A,B". The list is iterated with no null
		// check, so it must be non-null.
		StringBuffer sb = new StringBuffer(prefix);
		List<String> items = flow.rpt_str_main_material_items;
		for (String material : items) {
			sb.append(material).append(",");
		}
		String materialsText = sb.toString();
		if (items.size() > 0) {
			// drop the trailing comma
			String materialsLine = materialsText.substring(0, materialsText.length() - 1);
			holder.materialsView.setText(materialsLine);
			holder.materialsView.setVisibility(View.VISIBLE);
		} else {
			// With no materials, the row still shows the bare prefix and stays visible.
			holder.materialsView.setText(prefix);
			holder.materialsView.setVisibility(View.VISIBLE);
		}
		// Remarks are hidden when null or empty.
		if (!TextUtils.isEmpty(flow.str_remarks)) {
			holder.remarksView.setText(flow.str_remarks);
			holder.remarksView.setVisibility(View.VISIBLE);
		} else {
			holder.remarksView.setVisibility(View.GONE);
		}
		// Only the last position hides its divider.
		if (position == getCount() - 1) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}
		// A null file list hides the grid. A non-null list, even an empty one, gets a new
		// NodePhotoAdapter of path-only ImageItems on every bind, which replaces the adapter the
		// recycled grid held before.
		if (flow.rpt_str_files != null) {
			ArrayList<ImageItem> imageItems = new ArrayList<>();
			for (String item : flow.rpt_str_files) {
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

	/**
	 * Cache of a row's child views, kept in the row's tag.
	 */
	class ViewHolder {
		TextView statusView;
		TextView dateView;
		TextView materialsView;
		TextView remarksView;
		View dividerView;
		UnScrollableGridView gridView;
	}

}
