/*
 * Lists ApprovalSubmission entries in a RecyclerView with four row kinds chosen by the entry's
 * order value. Order 1 is a department header, 2 a project detail card with an optional
 * attachment, 3 an expandable list of price categories, and 4 an expandable list of work place
 * members. The same value serves as the view type, the layout choice in onCreateViewHolder and the
 * branch in onBindViewHolder, so the holder casts depend on it. Attachment rows get an icon chosen
 * by file extension and a click listener from AttachmentClickListener2, which opens the file when
 * tapped.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalSubmission;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.project.personality.QuotedPriceExpandableAdapter;
import com.alteza.gjjmiddleware.biz.project.personality.WorkPlaceData;
import com.alteza.gjjmiddleware.biz.project.price.PriceCategory;
import com.alteza.gjjmiddleware.biz.project.price.QuotedPriceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApprovalRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private LayoutInflater				inflater;
	private Context						context;
	/**
	 * Held by reference; a null list means no rows.
	 */
	private List<ApprovalSubmission>	items;

	public ApprovalRecordAdapter(Context context, List<ApprovalSubmission> data) {
		this.context = context;
		this.items = data;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
		// Stays null for orders outside 1 to 4.
		RecyclerView.ViewHolder h = null;
		View v;
		switch (type) {
		case 1:
			v = inflater.inflate(R.layout.approval_header_item, group, false);
			h = new RecordFileHolder(v);
			break;
		case 2:
			v = inflater.inflate(R.layout.approval_detail_item, group, false);
			h = new RecordDetailHolder(v);
			break;

		case 3:
			// Orders 3 and 4 share one layout and holder class but keep separate view types, so
			// their recycled holders are pooled apart.
			v = inflater.inflate(R.layout.approval_expandable_item, group, false);
			h = new RecordListHolder(v);
			break;

		case 4:
			v = inflater.inflate(R.layout.approval_expandable_item, group, false);
			h = new RecordListHolder(v);
			break;
		}
		return h;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		final ApprovalSubmission item = items.get(position);
		switch (item.getOrder()) {
		case 1:
			RecordFileHolder fileHolder = (RecordFileHolder) h;
			fileHolder.titleView.setText(item.getDepartment().getName());
			fileHolder.subtitleView.setText(item.getDepartment().getPhone());
			fileHolder.timeView.setText(item.getDepartment().getManager());
			fileHolder.thumbView.setImageResource(item.getDepartment().getLevel());
			// The department code is passed to the shared image loader as the icon source, with a
			// placeholder shown until loading finishes.
			ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context,fileHolder.iconView, item.getDepartment().getCode(),R.drawable.image_placeholder);
			break;
		case 2:
			final RecordDetailHolder detailHolder = (RecordDetailHolder) h;
			detailHolder.titleView.setText(item.getProject().getTitle());
			detailHolder.subtitleView.setText(context.getString(R.string.approval_subtitle_format, item.getProject().getProjectName()));

			// The remark fills the amount slot; a null or empty remark hides the view instead of
			// leaving a blank line.
			String amount = item.getProject().getRemark();
			if (amount == null || amount.length() == 0) {
				detailHolder.amountView.setVisibility(View.GONE);
			} else {
				detailHolder.amountView.setVisibility(View.VISIBLE);
				detailHolder.amountView.setText(amount);
			}
			detailHolder.statusView.setText(context.getString(R.string.approval_status_format, item.getProject().getStatusName()));
			if (!TextUtils.isEmpty(item.getProject().getOwner())) {
				ForegroundColorSpan who = new ForegroundColorSpan(context.getResources().getColor(R.color.approval_note_highlight));
				ForegroundColorSpan style = new ForegroundColorSpan(context.getResources().getColor(R.color.approval_note_text));
				SpannableString content = new SpannableString(AppHelper.getString(R.string.approval_note_format, new Object[]{item.getProject().getOwner()}));
				int length = content.length();
				// Every character except the last takes the note text colour and the final one
				// takes the highlight colour; a 12-character note gives indices 0 to 10 and index
				// 11 respectively.
				content.setSpan(style, 0, length - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				content.setSpan(who, length - 1, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				detailHolder.noteView.setText(content);
				detailHolder.noteView.setVisibility(View.VISIBLE);
			} else {
				detailHolder.noteView.setVisibility(View.GONE);
			}

			// A non-empty notes value is treated as the attachment path; without it the whole
			// attachment block is hidden.
			if (TextUtils.isEmpty(item.getProject().getNotes())) {
				detailHolder.attachmentLayout.setVisibility(View.GONE);
			} else {
				final String pathSecond = item.getProject().getNotes();
				detailHolder.attachmentLayout.setVisibility(View.VISIBLE);
				// A non-empty area is used as the display name. Otherwise the name is the text
				// after the last slash, so "docs/plan.pdf" shows "plan.pdf", and a path with no
				// slash shows in full because lastIndexOf returns -1.
				if (!TextUtils.isEmpty(item.getProject().getArea())) {
					detailHolder.fileNameView.setText(item.getProject().getArea());
				} else {
					String fileName = pathSecond.substring(pathSecond.lastIndexOf("/") + 1, pathSecond.length());
					detailHolder.fileNameView.setText(fileName);
				}
				// pick the attachment icon by file extension
				String extension = pathSecond.substring(pathSecond.lastIndexOf(".") + 1, pathSecond.length());
				// The extension is everything after the last dot, compared case-sensitively.
				// "plan.pdf" gives "pdf", while "PLAN.PDF" falls through to the default icon, and
				// a path without a dot yields the whole path as its extension.
				if ("xlsx".equals(extension)) {
					detailHolder.iconView.setImageResource(R.drawable.file_icon_xlsx);
				} else if ("pdf".equals(extension)) {
					detailHolder.iconView.setImageResource(R.drawable.file_icon_pdf);
				} else if ("jpg".equals(extension)) {
					detailHolder.iconView.setImageResource(R.drawable.file_icon_image);
				} else if ("jpeg".equals(extension)) {
					detailHolder.iconView.setImageResource(R.drawable.file_icon_image);
				} else if ("png".equals(extension)) {
					detailHolder.iconView.setImageResource(R.drawable.file_icon_image);
				} else {
					detailHolder.iconView.setImageResource(R.drawable.file_icon_default);
				}
			}
			// The listener is set on every bind, even when the block is hidden, and it reads the
			// notes again at click time; a GONE layout receives no taps.
			detailHolder.attachmentLayout.setOnClickListener(AttachmentClickListener2.create(item, detailHolder));

			break;

		case 3:
			RecordListHolder listHolder = (RecordListHolder) h;
			ArrayList<PriceCategory> priceCategories = item.getItems();
			// Each bind creates a new adapter over the submission's price categories, passing null
			// as the third argument.
			QuotedPriceAdapter quotedPriceAdapter = new QuotedPriceAdapter(context, priceCategories, null);
			listHolder.listView.setAdapter(quotedPriceAdapter);
			break;
		case 4:
			listHolder = (RecordListHolder) h;
			ArrayList<WorkPlaceData> members = item.getMembers();
			// Order 4 follows the same pattern, wrapping the member list in an expandable adapter.
			QuotedPriceExpandableAdapter expandableAdapter = new QuotedPriceExpandableAdapter(context, members, null);
			listHolder.listView.setAdapter(expandableAdapter);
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
	 * Holder for the approval_expandable_item layout, shared by orders 3 and 4.
	 */
	public class RecordListHolder extends RecyclerView.ViewHolder {
		ExpandableListView listView;

		public RecordListHolder(View v) {
			super(v);
			listView = (ExpandableListView) v.findViewById(R.id.approval_expandable_list);
		}
	}

	/**
	 * Holder for the detail card; AttachmentClickListener2 reads its attachmentLayout to get a
	 * Context for starting the photo viewer.
	 */
	public class RecordDetailHolder extends RecyclerView.ViewHolder {
		TextView		titleView;
		TextView		subtitleView;
		TextView		amountView;
		TextView		statusView;
		TextView		noteView;
		TextView		timeView;
		LinearLayout	attachmentLayout;
		ImageView		iconView;
		TextView		fileNameView;

		public RecordDetailHolder(View v) {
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
	 * Holder for the department header layout, filled by order 1.
	 */
	public class RecordFileHolder extends RecyclerView.ViewHolder {
		ImageView	iconView;
		ImageView	thumbView;
		TextView	titleView;
		TextView	subtitleView;
		TextView	timeView;

		public RecordFileHolder(View v) {
			super(v);
			iconView = (ImageView) v.findViewById(R.id.approval_header_icon);
			thumbView = (ImageView) v.findViewById(R.id.approval_header_thumb);
			titleView = (TextView) v.findViewById(R.id.approval_header_title);
			subtitleView = (TextView) v.findViewById(R.id.approval_header_subtitle);
			timeView = (TextView) v.findViewById(R.id.approval_header_time);

		}
	}
}
