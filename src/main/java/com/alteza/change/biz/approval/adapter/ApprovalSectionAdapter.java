/*
 * Shows a list of ApprovalStage entries whose step value selects either a text summary of the
 * project (1) or a titled group of selectable signers (2). The step is returned as the view type,
 * picks the layout in onCreateViewHolder, and is switched on again in onBindViewHolder, where the
 * holder cast depends on the two matching. Signer taps rewrite the DesignerItem checked flags in
 * the stage's own list, and a nested SignerAdapter redraws from those flags.
 */
package com.alteza.change.biz.approval.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalStage;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.common.biz.widget.UnScrollableListView;

import java.util.List;

public class ApprovalSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private LayoutInflater	inflater;
	private Context			context;
	/**
	 * Held by reference; a null list gives no rows.
	 */
	private List<ApprovalStage>	sections;

	public ApprovalSectionAdapter(Context context, List<ApprovalStage> data) {
		this.context = context;
		this.sections = data;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
		// Stays null for steps other than 1 and 2.
		RecyclerView.ViewHolder h = null;
		View v;
		switch (type) {
		case 1:
			v = inflater.inflate(R.layout.approval_text_item, group, false);
			h = new SectionTextHolder(v);
			break;
		case 2:
			v = inflater.inflate(R.layout.approval_signer_group_item, group, false);
			h = new SectionListHolder(v);
			break;
		}

		return h;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		final ApprovalStage section = sections.get(position);
		switch (section.getStep()) {
		case 1:
			SectionTextHolder textHolder = (SectionTextHolder) h;
			textHolder.titleView.setText(section.getProject().getTitle());

			// Four format string resources build the body; the later three are prefixed with
			// "\r\n\n" so each shows as its own paragraph.
			String noticeId = context.getString(R.string.approval_notice_id_format, section.getProject().getProjectName());
			String leader = "\r\n\n" + context.getString(R.string.approval_leader_format, section.getProject().getStatusName());
			String totalAmount = "\r\n\n" + context.getString(R.string.approval_total_amount_format, section.getProject().getCustomerName());
			String content = "\r\n\n" + context.getString(R.string.approval_content_format, section.getProject().getCustomerMobile());
			textHolder.bodyView.setText(noticeId + leader + totalAmount + content);
			break;
		case 2:
			SectionListHolder listHolder = (SectionListHolder) h;
			listHolder.titleView.setText(section.getGroup().getTitle());
			// A new SignerAdapter is created on each bind over the group's designer list, so the
			// selection state lives in the models.
			final SignerAdapter adapter = new SignerAdapter(context,section.getGroup().getDesigners());
			listHolder.listView.setAdapter(adapter);
			
			// Clearing every designer to "0" before setting the tapped index to "1" leaves a
			// single selection, and notifyDataSetChanged makes the adapter redraw the check icons.
			listHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int index, long id) {
					// single choice: clear every signer, then mark the tapped one
					for (DesignerItem d : section.getGroup().getDesigners()) {
						d.setChecked("0");
					}	
					section.getGroup().getDesigners().get(index).setChecked("1");
					adapter.notifyDataSetChanged();
				}
			});
			break;
		}
	}

	@Override
	public int getItemViewType(int position) {
		return sections != null ? sections.get(position).getStep() : 0;
	}

	@Override
	public int getItemCount() {
		return sections != null ? sections.size() : 0;
	}

	/**
	 * Holder for the text layout, used by step 1.
	 */
	public class SectionTextHolder extends RecyclerView.ViewHolder {
		TextView	titleView;
		TextView	bodyView;

		public SectionTextHolder(View v) {
			super(v);
			titleView = (TextView) v.findViewById(R.id.approval_text_title);
			bodyView = (TextView) v.findViewById(R.id.approval_text_body);
		}
	}

	/**
	 * Holder for the signer group layout, used by step 2.
	 */
	public class SectionListHolder extends RecyclerView.ViewHolder {
		TextView			titleView;
		UnScrollableListView	listView;

		public SectionListHolder(View v) {
			super(v);
			titleView = (TextView) v.findViewById(R.id.approval_group_title);
			listView = (UnScrollableListView) v.findViewById(R.id.approval_group_list);
		}
	}
}
