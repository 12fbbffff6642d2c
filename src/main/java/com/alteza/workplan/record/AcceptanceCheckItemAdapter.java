/*
 * Shows acceptance check items as rows in a RecyclerView, one ItemViewHolder per row. Rows whose
 * item has check photos get a fixed title and the first check photo. Other rows get a numbered
 * title from countUncheckedBefore and show the first rectify photo or an empty image. Every row
 * also shows the checker name, the comment, the check time and a status name looked up from a
 * string array by the status value.
 */
package com.alteza.workplan.record;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.view.ImageTextView;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;

import java.util.List;

public class AcceptanceCheckItemAdapter extends RecyclerView.Adapter{

	/**
	 * May be null, which gives zero rows; the adapter keeps the caller's list reference as given.
	 */
	private List<AcceptanceCheckItem> items;
	private LayoutInflater inflater;
	private Context context;

	public AcceptanceCheckItemAdapter(Context context, List<AcceptanceCheckItem> items) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// The cast holds because inflateViewHolder is the only source of holders and it always
		// returns an ItemViewHolder.
		bindItem((ItemViewHolder) viewHolder,  position);
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	
	public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(ResourceIds.LayoutIds.item_work_plan_record, parent, false);
		return new ItemViewHolder(view);
	}


	public void bindItem(ItemViewHolder holder,   int position) {
		AcceptanceCheckItem item = items.get(position);
		if (!CommonUtils.isEmpty(item.rpt_str_check_url)) {
			holder.titleView.setText(context.getString(ResourceIds.StringIds.record_title_with_photo));
			holder.photoView.setImage(item.rpt_str_check_url.get(0));
			holder.photoView.setLabel("", android.R.color.transparent);
            holder.photoView.setIconVisible(false);
		} else {
			// Example: with items in the order A (no check photo), B (has one), C (no check
			// photo), binding C counts A and C and titles the row 2.
			holder.titleView.setText(context.getString(ResourceIds.StringIds.record_title_numbered, countUncheckedBefore(items, item)));
			if (!CommonUtils.isEmpty(item.rpt_str_rectify_url)) {
				holder.photoView.setImage(item.rpt_str_rectify_url.get(0));
				holder.photoView.setLabel("", android.R.color.transparent);
                holder.photoView.setIconVisible(false);
			} else {
				// A recycled row may still show the previous item's photo, so the slot is emptied.
				holder.photoView.setImage(context.getString(ResourceIds.string.empty_image_path));
			}
		}
		holder.nameView.setText(item.str_check_cname + ":");
		holder.commentView.setText(item.str_check_comment);
		// ui_check_time must be non-null because intValue is called on it. A value of 0 means no
		// time and blanks the field, so a recycled row doesn't keep the previous item's time.
		if (item.ui_check_time.intValue() != 0) {
			holder.timeView.setText(CommonUtils.formatTime(item.ui_check_time));
		} else {
			holder.timeView.setText("");
		}
		String[] stringArray = context.getResources().getStringArray(ResourceIds.ArrayIds.acceptance_check_status_names);
		// The status value is used directly as an array index, so it must lie between 0 and the
		// array length minus one.
		holder.statusView.setText(stringArray[item.e_status.getValue()]);

	}
	
	// Counts the items without check photos up to and including the given item.
	private int countUncheckedBefore(List<AcceptanceCheckItem> nodes, AcceptanceCheckItem node) {
		int count = 0;
		for (int i = 0; i < nodes.size(); ++i) {
			AcceptanceCheckItem item = nodes.get(i);
			if (item.rpt_str_check_url == null ||
					item.rpt_str_check_url.size() <= 0) {
				++count;
			}
			// Items are matched by ui_id equality, so with duplicate ids the walk stops at the
			// first match. If no id matches, every unchecked item in the list is counted.
			if (node.ui_id.equals(item.ui_id)) {
				break;
			}
		}
		return count;
	}

	/**
	 * Non-static so that its constructor can read the adapter's context for the fixed label texts;
	 * only the views that change per item are kept as fields.
	 */
	class ItemViewHolder extends RecyclerView.ViewHolder {
		private TextView titleView;
		private TextView statusView;
		private TextView commentView;
		private TextView nameView;
		private TextView timeView;
		private ImageTextView photoView;

		public ItemViewHolder(View itemView) {
			super(itemView);

			titleView = (TextView) itemView.findViewById(ResourceIds.ViewIds.record_title);
			statusView = (TextView) itemView.findViewById(ResourceIds.ViewIds.record_status);
			commentView = (TextView) itemView.findViewById(ResourceIds.ViewIds.record_comment);
			nameView = (TextView) itemView.findViewById(ResourceIds.ViewIds.record_checker_name);

			((TextView) itemView.findViewById(ResourceIds.ViewIds.record_checker_label)).setText(context.getString(ResourceIds.StringIds.record_checker_label_text));
			((TextView) itemView.findViewById(ResourceIds.ViewIds.record_comment_label)).setText(context.getString(ResourceIds.StringIds.record_comment_label_text));

			timeView = (TextView) itemView.findViewById(ResourceIds.ViewIds.record_check_time);
			photoView = (ImageTextView) itemView.findViewById(ResourceIds.ViewIds.record_photo);
		}
	}
}
