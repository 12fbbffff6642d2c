/*
 * Shows a list of ApprovalFlow entries in a RecyclerView. Each entry's sequence value decides both
 * which layout is inflated and how it is filled. getItemViewType reports that value,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder switches on the same value
 * again, so its cast only succeeds when the two switches agree. Sequence 1 renders a department
 * header with a remotely loaded icon; 2 and 3 share the text layout, holding either a remark or a
 * four-part project summary.
 */
package com.alteza.change.biz.approval.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalFlow;
import com.alteza.common.module.image.ImageLoaderFactory;

import java.util.List;

public class ApprovalBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private LayoutInflater	inflater;
	private Context			context;
	/**
	 * The list is kept by reference, not copied; when it is null the adapter reports zero rows.
	 */
	private List<ApprovalFlow>			items;

	public ApprovalBlockAdapter(Context context, List<ApprovalFlow> data) {
		this.context = context;
		this.items = data;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
		// Stays null for any type other than 1, 2 or 3.
		RecyclerView.ViewHolder h = null;
		View v;
		switch (type) {
		case 1:
			v = inflater.inflate(R.layout.approval_header_item, group, false);
			h = new BlockImageHolder(v);
			break;
		case 2:
			v = inflater.inflate(R.layout.approval_text_item, group, false);
			h = new BlockTextHolder(v);
			break;
		case 3:
			v = inflater.inflate(R.layout.approval_text_item, group, false);
			h = new BlockTextHolder(v);
			break;
		}
		return h;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		ApprovalFlow item = items.get(position);
		switch (item.getSequence()) {
		case 1:
			BlockImageHolder imageHolder = (BlockImageHolder) h;
			// Department fields feed the header: the name is the title, the phone is the subtitle,
			// the manager goes into the time slot, and getLevel is passed as a drawable resource
			// id.
			imageHolder.titleView.setText(item.getDepartment().getName());
			imageHolder.subtitleView.setText(item.getDepartment().getPhone());
			imageHolder.timeView.setText(item.getDepartment().getManager());
			imageHolder.thumbView.setImageResource(item.getDepartment().getLevel());
			// The icon is fetched by the department code through the shared image loader, which
			// shows the placeholder drawable until it arrives.
			ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context,imageHolder.iconView, item.getDepartment().getCode(),R.drawable.image_placeholder);
			break;

		case 2:
			BlockTextHolder textHolder = (BlockTextHolder) h;
			textHolder.titleView.setText(item.getRemark().getAuthor());
			textHolder.bodyView.setText(item.getRemark().getText());
			break;

		case 3:
			textHolder = (BlockTextHolder) h;
			String projectName = item.getProject().getTitle();
			textHolder.titleView.setText(projectName);
			// Each of the four lines comes from a format string resource; the later three start
			// with "\r\n\n" so the joined body shows them as separate paragraphs.
			String noticeId = context.getString(R.string.approval_notice_id_format, item.getProject().getProjectName());
			String leader = "\r\n\n" + context.getString(R.string.approval_leader_format, item.getProject().getStatusName());
			String totalAmount = "\r\n\n" + context.getString(R.string.approval_total_amount_format, item.getProject().getCustomerName());
			String content = "\r\n\n" + context.getString(R.string.approval_content_format, item.getProject().getCustomerMobile());
			textHolder.bodyView.setText(noticeId + leader + totalAmount + content);
			break;
		}

	}

	@Override
	public int getItemViewType(int position) {
		// Returning the raw sequence gives types 2 and 3 separate recycling pools even though they
		// inflate the same layout.
		return items != null ? items.get(position).getSequence() : 0;
	}

	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	/**
	 * Holder for the header row; its views are looked up once here, so binding does not repeat
	 * findViewById.
	 */
	public class BlockImageHolder extends RecyclerView.ViewHolder {
		ImageView	iconView;
		TextView	titleView;
		ImageView	thumbView;
		TextView	subtitleView;
		TextView	timeView;

		public BlockImageHolder(View v) {
			super(v);
			iconView = (ImageView) v.findViewById(R.id.approval_header_icon);
			thumbView = (ImageView) v.findViewById(R.id.approval_header_thumb);
			titleView = (TextView) v.findViewById(R.id.approval_header_title);
			subtitleView = (TextView) v.findViewById(R.id.approval_header_subtitle);
			timeView = (TextView) v.findViewById(R.id.approval_header_time);
		}
	}

	public class BlockTextHolder extends RecyclerView.ViewHolder {
		TextView	titleView;
		TextView	bodyView;

		public BlockTextHolder(View v) {
			super(v);
			titleView = (TextView) v.findViewById(R.id.approval_text_title);
			bodyView = (TextView) v.findViewById(R.id.approval_text_body);
		}
	}

}
