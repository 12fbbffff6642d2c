/*
 * Feeds an expandable list. Each group is a StuffData record, and its children are that record's
 * skuModels. Group rows take one of two layouts, a plain title or an item with an expand arrow and
 * an SKU count, chosen by getGroupType in the base adapter; other types go back to the base
 * adapter. Views are recycled through convertView, and the holder for each layout is kept in the
 * view tag. A null skuModels list counts as zero children throughout.
 */
package com.alteza.pm.biz.project.stuff;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BasePaperStyleExpandAdapter;

import gjj.construct.construct_api.MaterialSkuModel;

import java.util.List;

@Deprecated
public class StuffExpandAdapter extends BasePaperStyleExpandAdapter<StuffData> {
	/**
	 * These values must match what the base class's getGroupType returns for title and item
	 * records.
	 */
	public static final int GROUP_TYPE_TITLE = 0;
	public static final int GROUP_TYPE_ITEM = 1;

	public StuffExpandAdapter(Context context, List<StuffData> items) {
		super(context,items);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View view = convertView;
		// A new view gets a new holder saved as its tag; a recycled view already carries one,
		// which avoids repeated lookups.
		ChildViewHolder childViewHolder = null;
		if (null == view) {
			view = inflater.inflate(R.layout.stuff_list_child_item, null);
			childViewHolder = new ChildViewHolder(view);
			view.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) view.getTag();
		}

		List<MaterialSkuModel> list = items.get(groupPosition).skuModels;
		// getChildrenCount returns 0 for a null list, so this branch is normally never reached
		// with a null list; the else still blanks the texts as a guard.
		if(null != list){
			MaterialSkuModel model = list.get(childPosition);

			childViewHolder.mStuffTV.setText(model.str_product_name);
			// Joins brand, SKU name and model with a middle dot, for example brand A, SKU B and
			// model C give "A·B·C".
			String str_content = model.str_brand_name + "·" + model.str_sku_name + "·" + model.str_sku_model;
			childViewHolder.mContentTV.setText(str_content);
			// The quota unit number indexes the R.array.unit string array, and the result is
			// appended to the quantity, for example 3 and a unit of "m" give "3m".
			String unit = CommonUtils.getArrayItem(R.array.unit, model.ui_quota_unit.intValue());
			childViewHolder.mAmountTV.setText(model.ui_quantity + unit);
		}else{
			// Clearing the texts stops a recycled row from still showing another SKU.
			childViewHolder.mStuffTV.setText("");
			childViewHolder.mContentTV.setText("");
			childViewHolder.mAmountTV.setText("");
		}

		return view;
	}

	public class ChildViewHolder {
		@BindView(R.id.stuff_name)
		TextView mStuffTV;

		@BindView(R.id.stuff_content)
		TextView mContentTV;

		@BindView(R.id.stuff_amount)
		TextView mAmountTV;

		@BindView(R.id.list_item_top_line)
		View mTopLine;

		public ChildViewHolder(View rootView) {
			ButterKnife.bind(this, rootView);
		}
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<MaterialSkuModel> list = items.get(groupPosition).skuModels;
		// A null list is treated as an empty group.
		return null == list ? 0 : list.size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		List<MaterialSkuModel> list = items.get(groupPosition).skuModels;
		return null == list ? null : list.get(childPosition);
	}

	@Override
	public boolean hasStableIds() {
		// Returning false tells the list view that ids may change when the data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public int getGroupTypeCount(){
		// Declares four group view types to the recycler; only two are handled here, and the rest
		// are drawn by the base class.
		return 4;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = convertView;
		StuffData entity = items.get(groupPosition);
		// Each layout is only ever reused for its own type, so the tag cast in each branch matches
		// the holder that was stored.
		switch (getGroupType(groupPosition)) {
		case GROUP_TYPE_TITLE:
			ViewHolder_TITLE holder_title;
			if (null == view) {
				view = inflater.inflate(R.layout.construct_category_type_title, null);
				holder_title = new ViewHolder_TITLE(view);
				view.setTag(holder_title);
			} else {
				holder_title = (ViewHolder_TITLE) view.getTag();
			}
			holder_title.title.setText(entity.title);
			break;
		case GROUP_TYPE_ITEM:
			GroupViewHolder groupViewHolder = null;
			if (null == view) {
				view = inflater.inflate(R.layout.stuff_list_group_item, null);
				groupViewHolder = new GroupViewHolder(view);
				view.setTag(groupViewHolder);
			} else {
				groupViewHolder = (GroupViewHolder) view.getTag();
			}

			groupViewHolder.mNameTV.setText(entity.title);
			// The arrow reflects the current expanded state and is reset on every bind, because
			// the view may be recycled from a group in the other state.
			if (isExpanded) {
				groupViewHolder.mRawIV.setImageResource(R.drawable.list_icon_fold);
			} else {
				groupViewHolder.mRawIV.setImageResource(R.drawable.list_icon_unfold);
			}
			// The count shown is the group's SKU list size, or 0 when the list is null.
			groupViewHolder.mNumTV.setText(AppHelper.getFormattedString(R.string.stuff_plan_sku_num, null == entity.skuModels ? 0 : entity.skuModels.size()));
			break;
		default:
			// Types other than title and item are passed to the base class along with the original
			// convertView.
			view = super.getGroupView(groupPosition, isExpanded, convertView, parent);
		}

		return view;
	}

	public class ViewHolder_TITLE {
		@BindView(R.id.category_type_title)
		TextView title;

		public ViewHolder_TITLE(View rootView) {
			ButterKnife.bind(this, rootView);
		}
	}

	public class GroupViewHolder {
		@BindView(R.id.list_layout)
		RelativeLayout mRootLayout;

		@BindView(R.id.stuff_name_tv)
		TextView mNameTV;

		@BindView(R.id.stuff_content_tv)
		TextView mNumTV;

		@BindView(R.id.raw_iv)
		ImageView mRawIV;

		@BindView(R.id.list_item_top_line)
		View mTopLine;

		public GroupViewHolder(View rootView) {
			ButterKnife.bind(this, rootView);
		}
	}
}
