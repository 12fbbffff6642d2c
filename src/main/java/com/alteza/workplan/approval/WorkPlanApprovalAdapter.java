/*
 * Renders a project header row followed by one card per acceptance check item, and gathers the
 * user's edits into copies of those items. Two parallel lists are kept: items holds the data as
 * given, and checkItems holds copies with the check comment cleared. The copies are what getItems
 * returns and what every edit rewrites. Edits from the comment box, the approval radio group and
 * the photo picker each copy an item into a Builder, change one field and put the result back at
 * the same index. Row n shows item n minus one, because row 0 is the header.
 */
package com.alteza.workplan.approval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.PhotoGridAdapter;
import com.alteza.workplan.R;
import com.alteza.workplan.record.WorkPlanRecordActivity;
import com.alteza.workplan.view.ImageTextView;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkPlanApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	/**
	 * Data as passed in; only the check comment shown on each card is read from here.
	 */
	private List<AcceptanceCheckItem> items;
	/**
	 * Edited copies, in the same order and of the same size as items; getItems returns this list,
	 * so a submission carries every edit made through the cards.
	 */
	private List<AcceptanceCheckItem> checkItems;
	private LayoutInflater inflater;
	public static final int TYPE_HEADER = 0;
	public static final int NO_POSITION = -1;
	/**
	 * When null, getItemCount counts no header row.
	 */
	private View headerView;
	private String projectName;
	private String projectAddress;
	private String projectManager;
	private String projectCode;
	/**
	 * Index into checkItems of the card whose add-photo button was last tapped; addRectifyUrl
	 * writes to this index, and NO_POSITION means no card has been picked yet.
	 */
	private int selectedPosition = NO_POSITION;
	/**
	 * Checked radio button id per item index, so a recycled row can restore the approval choice;
	 * setItems clears it because the indexes then refer to new items.
	 */
	private SparseIntArray checkedIds = new SparseIntArray();

	/**
	 * Clearing str_check_comment in the copies makes a comment typed in isJianLi mode start empty
	 * instead of from the loaded text.
	 */
	public WorkPlanApprovalAdapter(Context context, List<AcceptanceCheckItem> items) {
		this.context = context;
		this.items = items;
		this.checkItems = new ArrayList<>();
		for (AcceptanceCheckItem item : this.items) {
			AcceptanceCheckItem.Builder builder = new AcceptanceCheckItem.Builder(item);
			builder.str_check_comment("");
			this.checkItems.add(builder.build());
		}
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces all data and rebuilds the copies the same way as the constructor, so unsent edits
	 * made on the previous list are dropped.
	 */
	public void setItems(List<AcceptanceCheckItem> items) {
		this.items = items;
		this.checkedIds.clear();
		this.checkItems = new ArrayList<>();
		for (AcceptanceCheckItem item : this.items) {
			AcceptanceCheckItem.Builder builder = new AcceptanceCheckItem.Builder(item);
			builder.str_check_comment("");
			this.checkItems.add(builder.build());
		}
		notifyDataSetChanged();
	}

	public List<AcceptanceCheckItem> getItems() {
		return checkItems;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// A TYPE_HEADER row becomes a header holder only when a header view was set; otherwise the
		// item layout is inflated.
		if (headerView != null && viewType == TYPE_HEADER) {
			return new HeaderViewHolder(headerView);
		}
		final View view = inflater.inflate(R.layout.m_workplan_activity_acceptance_check_list_item_layout, parent, false);
		return new ItemViewHolder(view);
	}

	/**
	 * Sets the rectify photo of the card picked through the add button to this single URL,
	 * replacing any earlier list; the fragment calls it with the first image of a picker result.
	 * Nothing happens when no card is selected, when the index lies beyond the list or when the
	 * URL is empty.
	 */
	public void addRectifyUrl(String url){
		if (selectedPosition != NO_POSITION && selectedPosition < checkItems.size() && !TextUtils.isEmpty(url)){
			AcceptanceCheckItem.Builder builder = new AcceptanceCheckItem.Builder(checkItems.get(selectedPosition));
			List<String> urls = new ArrayList<>();
			urls.add(url);
			builder.rpt_str_rectify_url(urls);
			checkItems.remove(selectedPosition);
			checkItems.add(selectedPosition, builder.build());
			notifyDataSetChanged();
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// Position 0 binds as the header; the project fields are written only once setProjectInfo
		// has supplied a non-empty name.
		if (position == 0) {
			final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
			headerViewHolder.headerImageView.setImageResource(R.drawable.project_header_icon);
			if (!TextUtils.isEmpty(projectName)) {
				headerViewHolder.headerTitleView.setText(projectName);
				headerViewHolder.headerNameView.setText(context.getString(R.string.acceptance_check_project_code) + projectCode);
				headerViewHolder.headerDetailView.setText(projectAddress);
				headerViewHolder.headerAddressView.setText(projectManager);
			}
		} else {
			final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
			// Both lists are indexed by position minus one: for position 3 the card shows
			// items.get(2) and edits checkItems.get(2).
			AcceptanceCheckItem item = items.get(position - 1);
			final AcceptanceCheckItem checkItem = checkItems.get(position - 1);
			if (checkItem != null) {
				// The watcher left on this holder by an earlier binding captured that earlier
				// position, so it is detached before setText below could write this card's text
				// into the other item.
				if (itemViewHolder.rectifyWatcher != null) {
					itemViewHolder.rectifyEditText.removeTextChangedListener(itemViewHolder.rectifyWatcher);
				}
				// Expects each item to carry at least one check photo URL; only the first is
				// shown.
				itemViewHolder.checkImageView.setImage(checkItem.rpt_str_check_url.get(0));
				itemViewHolder.checkImageView.setLabel(context.getString(R.string.acceptance_check_tag_check), R.color.check_tag_text);
				itemViewHolder.checkImageView.setIconVisible(false);
				itemViewHolder.descriptionView.setText(checkItem.str_description);
				// Read from items because the copy in checkItems had its check comment cleared.
				itemViewHolder.commentView.setText(item.str_check_comment);

				itemViewHolder.checkTitleView.setVisibility(View.VISIBLE);

				//检查历史要求
				itemViewHolder.historyLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(context, WorkPlanRecordActivity.class);
						intent.putExtra("acceptanceCheckItemList", (Serializable) checkItem.rpt_msg_check_history);
						((Activity)context).startActivity(intent);
					}
				});


				// Label count from countPendingItems, which adds one to the matching history
				// records.
				int recordCount = countPendingItems(checkItem.rpt_msg_check_history);
				itemViewHolder.historyCountView.setText(context.getString(R.string.acceptance_check_history_size, recordCount));

				// Grid contents: the first standard image if there is one, then either the first
				// rectify photo or, in isJianLi mode without one, a placeholder entry whose url
				// field holds the no-rectification text.
				ArrayList<ImageItem> imageItems = new ArrayList<>();
				if (!CommonUtils.isEmpty(checkItem.rpt_str_standard_image_url)){
					ImageItem imageItem = new ImageItem();
					imageItem.title = context.getString(R.string.acceptance_check_tag_standard);
					imageItem.standard = true;
					imageItem.url = checkItem.rpt_str_standard_image_url.get(0);
					imageItems.add(imageItem);
				}

				if (!CommonUtils.isEmpty(checkItem.rpt_str_rectify_url) && !TextUtils.isEmpty(checkItem.rpt_str_rectify_url.get(0))){
					ImageItem imageItem = new ImageItem();
					imageItem.title = context.getString(R.string.acceptance_check_tag_rectify);
					imageItem.standard = false;
					imageItem.url = checkItem.rpt_str_rectify_url.get(0);
					imageItems.add(imageItem);
					// The comment box is shown when a rectify photo exists and hidden for the
					// isJianLi placeholder case.
					itemViewHolder.rectifyEditText.setVisibility(View.VISIBLE);
				} else if (CommonUtils.isJianLi()){
					ImageItem imageItem1 = new ImageItem();
					imageItem1.title = "";
					imageItem1.standard = false;
					imageItem1.url = context.getString(R.string.acceptance_check_no_rectification);
					imageItems.add(imageItem1);
					itemViewHolder.rectifyEditText.setVisibility(View.GONE);
				}
				PhotoGridAdapter gridAdapter;
				if(CommonUtils.isJianLi()){
					gridAdapter = new PhotoGridAdapter(context, imageItems,false);
					itemViewHolder.imageGrid.setAdapter(gridAdapter);
				}else{
					// Outside isJianLi mode the box holds the rectify comment and the grid offers
					// an add button; tapping it records which card should receive the picked
					// photo.
					itemViewHolder.rectifyEditText.setText(checkItem.str_rectify_comment);
					gridAdapter = new PhotoGridAdapter(context, imageItems);
					gridAdapter.setAddListener(new PhotoGridAdapter.OnAddClickListener() {
						@Override
						public void onAddClick() {
							selectedPosition = position - 1;

						}
					});
					itemViewHolder.imageGrid.setAdapter(gridAdapter);
				}


				// Approval controls appear only in isJianLi mode and only for items that already
				// have a rectify photo.
				if (CommonUtils.isJianLi() && !CommonUtils.isEmpty(checkItem.rpt_str_rectify_url) && !TextUtils.isEmpty(checkItem.rpt_str_rectify_url.get(0))){
					itemViewHolder.rectifyCommentView.setVisibility(View.VISIBLE);
					itemViewHolder.rectifyCommentView.setText(context.getString(R.string.acceptance_check_rectify, checkItem.str_rectify_comment));
					itemViewHolder.approvalDivider.setVisibility(View.VISIBLE);
					itemViewHolder.approvalLayout.setVisibility(View.VISIBLE);
					// The listener is removed while the saved choice is restored so check() does
					// not rebuild the item; an index with no saved choice yields -1, which clears
					// the group.
					itemViewHolder.approvalGroup.setOnCheckedChangeListener(null);
					itemViewHolder.approvalGroup.check(checkedIds.get(position - 1, -1));
					itemViewHolder.approvalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(RadioGroup radioGroup, int i) {
							// Any button other than approved_radio_button marks the item
							// DISAPPROVED; the chosen id is also saved for rebinding.
							AcceptanceCheckItem.Builder itemBuilder = new AcceptanceCheckItem.Builder(checkItems.get(position - 1));
							int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
							checkedIds.put(position - 1, checkedRadioButtonId);
							if (checkedRadioButtonId == R.id.approved_radio_button) {
								itemBuilder.e_status(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED);
							} else {
								itemBuilder.e_status(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED);
							}
							checkItems.remove(position - 1);
							checkItems.add(position - 1, itemBuilder.build());
						}
					});
				}else{
					itemViewHolder.rectifyCommentView.setVisibility(View.GONE);
					itemViewHolder.approvalDivider.setVisibility(View.GONE);
					itemViewHolder.approvalLayout.setVisibility(View.GONE);
				}


				itemViewHolder.rectifyWatcher = new TextWatcher() {
											  @Override
											  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

											  }

											  @Override
											  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

											  }

											  @Override
											  public void afterTextChanged(Editable editable) {
												  // In isJianLi mode the text becomes the check
												  // comment, otherwise the rectify comment, on the
												  // copy at this card's index.
												  AcceptanceCheckItem.Builder itemBuilder = new AcceptanceCheckItem.Builder(checkItems.get(position - 1));
												  if (CommonUtils.isJianLi()){
													  itemBuilder.str_check_comment(editable.toString());

												  }else {
													  itemBuilder.str_rectify_comment(editable.toString());
												  }
												  checkItems.remove(position - 1);
												  checkItems.add(position - 1, itemBuilder.build());
											  }
										  };
				itemViewHolder.rectifyEditText.addTextChangedListener(itemViewHolder.rectifyWatcher);

			}
		}
	}

	public void setProjectInfo(String projectName, String projectAddress, String projectManager, String projectCode) {
		this.projectName = projectName;
		this.projectAddress = projectAddress;
		this.projectManager = projectManager;
		this.projectCode = projectCode;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// With a header and 3 items this returns 4: row 0 is the header and rows 1 to 3 show items
		// 0 to 2.
		return headerView == null ? checkItems.size() : checkItems.size() + 1;
	}

	class HeaderViewHolder extends RecyclerView.ViewHolder {
		private TextView headerTitleView;
		private TextView headerNameView;
		private TextView headerDetailView;
		private TextView headerAddressView;
		private ImageView headerImageView;

		HeaderViewHolder(View view) {
			super(view);
			headerTitleView = (TextView) view.findViewById(R.id.header_title);
			headerNameView = (TextView) view.findViewById(R.id.header_name);
			headerDetailView = (TextView) view.findViewById(R.id.header_detail);
			headerAddressView = (TextView) view.findViewById(R.id.header_address);
			headerAddressView = (TextView) view.findViewById(R.id.header_address);
			headerImageView = (ImageView) view.findViewById(R.id.header_image);
		}
	}

	class ItemViewHolder extends RecyclerView.ViewHolder {
		ImageTextView checkImageView;
		TextView descriptionView;
		TextView commentView;
		TextView historyCountView;
		TextView rectifyCommentView;
		LinearLayout historyLayout;
		RadioGroup approvalGroup;
		EditText rectifyEditText;
		TextWatcher rectifyWatcher;
		View approvalDivider;
		UnScrollableGridView imageGrid;
		RelativeLayout approvalLayout;
		TextView checkTitleView;

		public ItemViewHolder(View itemView) {
			super(itemView);
			checkImageView = (ImageTextView) itemView.findViewById(R.id.check_image);
			descriptionView = (TextView) itemView.findViewById(R.id.check_description);
			commentView = (TextView) itemView.findViewById(R.id.check_comment);
			historyCountView = (TextView) itemView.findViewById(R.id.history_count);
			rectifyCommentView = (TextView) itemView.findViewById(R.id.rectify_comment);
			historyLayout = (LinearLayout) itemView.findViewById(R.id.history_layout);
			approvalLayout = (RelativeLayout) itemView.findViewById(R.id.approval_layout);
			imageGrid = (UnScrollableGridView) itemView.findViewById(R.id.image_grid);
			approvalGroup = (RadioGroup) itemView.findViewById(R.id.approval_group);
			rectifyEditText = (EditText) itemView.findViewById(R.id.rectify_edit);
			approvalDivider = itemView.findViewById(R.id.approval_divider);
			checkTitleView = (TextView)itemView.findViewById(R.id.check_title);
		}

	}

	/**
	 * Once set, the header moves every item one row down in getItemCount's count.
	 */
	public void setHeaderView(View headerView) {
		this.headerView = headerView;
		notifyItemRangeInserted(0, 0);
	}

	@Override
	public int getItemViewType(int position) {
		// Only two row types exist: TYPE_HEADER for position 0 and -1 for every other row.
		if (position == 0) {
			return TYPE_HEADER;
		} else {
			return -1;
		}
	}

	/**
	 * Counts history records that have no check photo and are not NO_PASSED, then adds one.
	 * Example: three records, one without photos and APPROVED and two with photos, give 1 + 1 = 2.
	 * The list must not be null.
	 */
	private int countPendingItems(List<AcceptanceCheckItem> records) {
		int pendingCnt = 0;
		for (int i = 0; i < records.size(); i++) {
			AcceptanceCheckItem checkItem = records.get(i);
			if ((checkItem.rpt_str_check_url == null || checkItem.rpt_str_check_url.size() <= 0)
					&& checkItem.e_status != AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_NO_PASSED) {
				pendingCnt++;
			}
		}

		return pendingCnt + 1;
	}

}
