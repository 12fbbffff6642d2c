/*
 * Renders a list of ApprovalNode entries as either a project detail card (order 0) or a group of
 * selectable signers (order 1). The order value is returned as the view type, picks the layout in
 * onCreateViewHolder, and is switched on again in onBindViewHolder to choose the holder cast.
 * Signer groups nest a SignerAdapter inside a list view. Taps there rewrite the checked flags of
 * the DesignerItem models in place, so the selection persists across rebinds because each new
 * SignerAdapter reads the same model list.
 */
package com.alteza.change.biz.approval.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalNode;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.toast.AppHelper;

import java.util.List;

public class ApprovalItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private LayoutInflater	inflater;
	private Context			context;
	/**
	 * Held by reference; a null list yields no rows and a view type of 0.
	 */
	private List<ApprovalNode>	items;

	public ApprovalItemAdapter(Context context, List<ApprovalNode> data) {
		this.context = context;
		this.items = data;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
		// Returns null for any order other than 0 or 1.
		RecyclerView.ViewHolder h = null;
		View v;
		switch (type) {
		case 0:
			v = inflater.inflate(R.layout.approval_detail_item, group, false);
			h = new ApprovalDetailHolder(v);
			break;
		case 1:
			v = inflater.inflate(R.layout.approval_signer_group_item, group, false);
			h = new ApproverListHolder(v);
			break;
		}

		return h;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		final ApprovalNode item = items.get(position);
		switch (item.getOrder()) {
		case 0:
			ApprovalDetailHolder detailHolder = (ApprovalDetailHolder) h;
			detailHolder.titleView.setText(item.getProject().getTitle());
			// Subtitle and status are wrapped in format string resources, while the amount slot
			// shows the project's remark as is.
			detailHolder.subtitleView.setText(context.getString(R.string.approval_subtitle_format, item.getProject().getProjectName()));
			detailHolder.amountView.setText(item.getProject().getRemark());
			detailHolder.statusView.setText(context.getString(R.string.approval_status_format, item.getProject().getStatusName()));
			// The note is shown only when the owner is non-empty; otherwise it is set to GONE, so
			// a recycled holder does not keep a previous note.
			if (!TextUtils.isEmpty(item.getProject().getOwner())) {
				ForegroundColorSpan who = new ForegroundColorSpan(context.getResources().getColor(R.color.approval_note_highlight));
				ForegroundColorSpan style = new ForegroundColorSpan(context.getResources().getColor(R.color.approval_note_text));
				SpannableString content = new SpannableString(AppHelper.getString(R.string.approval_note_format, new Object[]{item.getProject().getOwner()}));
				int length = content.length();
				// All but the last character get the note text colour and the last one gets the
				// highlight colour; for a 12-character formatted note, indices 0 to 10 take the
				// first span and index 11 the second.
				content.setSpan(style, 0, length - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				content.setSpan(who, length - 1, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				detailHolder.noteView.setText(content);
				detailHolder.noteView.setVisibility(View.VISIBLE);
			} else {
				detailHolder.noteView.setVisibility(View.GONE);
			}
			detailHolder.timeView.setText(context.getString(R.string.approval_time_format, item.getProject().getCreateTime()));
			// For this card type the time is always shown and the attachment block always hidden,
			// which resets whatever a recycled holder held.
			detailHolder.timeView.setVisibility(View.VISIBLE);
			detailHolder.attachmentLayout.setVisibility(View.GONE);
			break;

		case 1:
			ApproverListHolder listHolder = (ApproverListHolder) h;
			listHolder.titleView.setText(item.getGroup().getTitle());
			// A fresh SignerAdapter is built on every bind over the group's own designer list, so
			// checked state written by the click listener lives in the models rather than in the
			// adapter.
			final SignerAdapter signAdapter = new SignerAdapter(context, item.getGroup().getDesigners());
			listHolder.listView.setAdapter(signAdapter);
			// The listener captures the item bound at that time. Clearing all designers before
			// setting the tapped one to "1" leaves exactly one checked, and notifyDataSetChanged
			// redraws the icons.
			listHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
					// single choice: clear every signer, then mark the tapped one
					for (DesignerItem d : item.getGroup().getDesigners()) {
						d.setChecked("0");
					}
					item.getGroup().getDesigners().get(index).setChecked("1");
					signAdapter.notifyDataSetChanged();
				}
			});
			break;
		}

	}

	@Override
	public int getItemViewType(int position) {
		return items != null ? items.get(position).getOrder() : 0;
	}

	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	/**
	 * Holder for the approval_detail_item layout; the attachment icon and file name views are
	 * looked up here, but this adapter only hides their container.
	 */
	public class ApprovalDetailHolder extends RecyclerView.ViewHolder {
		TextView		titleView;
		TextView		subtitleView;
		TextView		amountView;
		TextView		statusView;
		TextView		noteView;
		TextView		timeView;
		LinearLayout	attachmentLayout;
		ImageView		iconView;
		TextView		fileNameView;

		public ApprovalDetailHolder(View v) {
			super(v);
			titleView = (TextView) v.findViewById(R.id.approval_detail_title);
			subtitleView = (TextView) v.findViewById(R.id.approval_detail_subtitle);
			amountView = (TextView) v.findViewById(R.id.approval_detail_amount);
			statusView = (TextView) v.findViewById(R.id.approval_detail_status);
			noteView = (TextView) v.findViewById(R.id.approval_detail_note);
			timeView = (TextView) v.findViewById(R.id.approval_detail_time);
			attachmentLayout = (LinearLayout) v.findViewById(R.id.approval_detail_attachment);
			iconView = (ImageView) v.findViewById(R.id.approval_detail_attachment_icon);
			fileNameView = (TextView) v.findViewById(R.id.approval_detail_attachment_name);
		}
	}

	/**
	 * Holder for the signer group layout: a title plus the list that receives a new SignerAdapter
	 * on each bind.
	 */
	public class ApproverListHolder extends RecyclerView.ViewHolder {
		TextView			titleView;
		UnScrollableListView	listView;

		public ApproverListHolder(View v) {
			super(v);
			titleView = (TextView) v.findViewById(R.id.approval_group_title);
			listView = (UnScrollableListView) v.findViewById(R.id.approval_group_list);
		}
	}
}
