/*
 * Feeds an expandable list with quoted-price data: each WorkPlaceData becomes a group row showing
 * a name and a price, and its items become child rows in one of two layouts, chosen by each item's
 * type field. Views are recycled through holder objects kept in view tags. A detail row's header
 * also carries its holder and positions as keyed tags, so the adapter, acting as the click
 * listener, can find the item behind a click. A click flips the item's expandState between 0 and
 * 1, which getChildView reads again on every rebind. When the opened panel would end below the
 * screen, the click asks the fragment to scroll.
 */
package com.alteza.gjjmiddleware.biz.project.personality;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.MiddlewareR;

import java.util.ArrayList;

public class QuotedPriceExpandableAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
	private ArrayList<WorkPlaceData> groups;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Screen height in pixels, read on the first expand click and reused after that; zero means it
	 * has not been read yet.
	 */
	private int displayHeight;
	/**
	 * Receives the scrollView call from onClick when an expanded panel would end off screen.
	 */
	private PersonalityQuotedPriceFragment fragment;

	public QuotedPriceExpandableAdapter(Context context, ArrayList<WorkPlaceData> groups, PersonalityQuotedPriceFragment fragment) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.groups = groups;
		this.fragment = fragment;
	}
	
	/**
	 * Replaces the data only when a different list object is passed, and the old list is emptied
	 * first, so anything else holding it sees it empty. Passing the same instance does nothing,
	 * not even a refresh.
	 */
	public void setGroups(ArrayList<WorkPlaceData>  groups) {
		if(this.groups != groups) {
			this.groups.clear();
			this.groups = groups;
			notifyDataSetChanged();
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		WorkPlaceData group = groups.get(groupPosition);
		// A group whose items list is null yields a null child, which getChildView renders as a
		// blank row.
		return group.items != null ? group.items.get(childPosition) : null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which is why hasStableIds reports false.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		WorkPlaceData group = groups.get(groupPosition);
		return group.items != null ? group.items.size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
	
	@Override
	public int getChildType(int groupPosition, int childPosition) {
		WorkPlaceData group = groups.get(groupPosition);
		// The item's type field must be TYPE_CHILD_SIMPLE or TYPE_CHILD_ITEM, because the list
		// recycles views per type within the count that getChildTypeCount reports.
		return group.items != null ? group.items.get(childPosition).type : TYPE_CHILD_ITEM;
	}
	
	@Override
	public int getChildTypeCount() {
		return TYPE_CHILD_COUNT;
	}

	@Override
	@SuppressLint("ViewTag")
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		SimpleChildViewHolder simpleHolder = null;
		DetailChildViewHolder detailHolder = null;
		int type = getChildType(groupPosition, childPosition);
		QuotedPriceItem item = (QuotedPriceItem) getChild(groupPosition, childPosition);
		
		// Recycling is done per type, so a non-null convertView here came from this type's layout
		// and the tag cast matches its holder. A type outside both cases skips the switch, and
		// convertView is returned as it came in.
		switch (type) {
		case TYPE_CHILD_SIMPLE:
			if(convertView == null) {
				convertView = inflater.inflate(MiddlewareR.layout.cG, parent, false);
				simpleHolder = new SimpleChildViewHolder(convertView);
				convertView.setTag(simpleHolder);
			}
			else {
				simpleHolder = (SimpleChildViewHolder)convertView.getTag();
			}
			
			if(item != null) {
				simpleHolder.nameText.setText(item.categoryName);
				simpleHolder.valueText.setText(context.getString(MiddlewareR.string.gp, item.subTotal));
			}
			else {
				simpleHolder.nameText.setText("");
				simpleHolder.valueText.setText("");
			}
			
			break;

		case TYPE_CHILD_ITEM:
			if(convertView == null) {
				convertView = inflater.inflate(MiddlewareR.layout.cF, parent, false);
				detailHolder = new DetailChildViewHolder(convertView);
				// The listener is attached only once, at inflation, and recycled rows keep it.
				detailHolder.headerLayout.setOnClickListener(this);
				convertView.setTag(detailHolder);
			}
			else {
				detailHolder = (DetailChildViewHolder)convertView.getTag();
			}
			
			// the click handler reads the holder and the item position back from these tags
			detailHolder.headerLayout.setTag(MiddlewareR.id.kM, detailHolder);
			// Positions are rewritten on every bind because a recycled row may now show a
			// different item.
			detailHolder.headerLayout.setTag(MiddlewareR.id.kN, groupPosition);
			detailHolder.headerLayout.setTag(MiddlewareR.id.kO, childPosition);
			
			// The last child of a group swaps the inner divider for the closing one. The bottom
			// spacer shows only for the last child of the last group; for example, with 3 groups
			// of 2 items, only child 1 of group 2 shows bottomView.
			if(childPosition == (getChildrenCount(groupPosition) - 1)) {
				detailHolder.dividerView.setVisibility(View.INVISIBLE);
				detailHolder.lastDividerView.setVisibility(View.VISIBLE);
				
				if(groupPosition == (getGroupCount() - 1)) {
					detailHolder.bottomView.setVisibility(View.VISIBLE);
				}
				else {
					detailHolder.bottomView.setVisibility(View.GONE);
				}
			}
			else {
				detailHolder.dividerView.setVisibility(View.VISIBLE);
				detailHolder.lastDividerView.setVisibility(View.INVISIBLE);
				
				if(groupPosition == (getGroupCount() - 1)) {
					detailHolder.bottomView.setVisibility(View.GONE);
				}
				else {
					detailHolder.bottomView.setVisibility(View.GONE);
				}
			}
			
			if(item != null) {
				detailHolder.nameText.setText(item.productName);
				detailHolder.priceText.setText(context.getString(MiddlewareR.string.gq, item.total));
				detailHolder.detailTitleText.setText(item.skuName);
				detailHolder.detailContentText.setText(item.description);
				detailHolder.detailValueText.setText(context.getString(MiddlewareR.string.go, item.quotaPrice));
				detailHolder.quantityText.setText(context.getString(MiddlewareR.string.gn, item.quantity, CommonUtils.getResourceText(MiddlewareR.integer.s, item.unit)));
				
				// The panel follows expandState: 1 is open and 0 is closed. Any other value leaves
				// the recycled row's visibility and arrow as they were.
				if(item.expandState == 1) {
					detailHolder.detailLayout.setVisibility(View.VISIBLE);
					detailHolder.arrowImage.setImageResource(MiddlewareR.drawable.eh);
				}
				else if(item.expandState == 0) {
					detailHolder.detailLayout.setVisibility(View.GONE);
					detailHolder.arrowImage.setImageResource(MiddlewareR.drawable.ef);
				}
			}
			else {
				detailHolder.nameText.setText("");
				detailHolder.priceText.setText("");
				detailHolder.detailTitleText.setText("");
				detailHolder.detailContentText.setText("");
				detailHolder.detailValueText.setTag("");
				detailHolder.quantityText.setTag("");
				detailHolder.detailLayout.setVisibility(View.GONE);
				detailHolder.arrowImage.setImageResource(MiddlewareR.drawable.ef);
			}
			
			break;

		}
		
		return convertView;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder groupHolder = null;
		
		if(convertView == null) {
			convertView = inflater.inflate(MiddlewareR.layout.cH, parent, false);
			groupHolder = new GroupViewHolder(convertView);
			convertView.setTag(groupHolder);
		}
		else {
			groupHolder = (GroupViewHolder)convertView.getTag();
		}
		
		if(isExpanded) {
			groupHolder.arrowImage.setImageResource(MiddlewareR.drawable.eg);
		}
		else {
			groupHolder.arrowImage.setImageResource(MiddlewareR.drawable.ee);
		}
		
		WorkPlaceData group = (WorkPlaceData) getGroup(groupPosition);
		if(group != null) {
			groupHolder.nameText.setText(group.mainName);
			groupHolder.priceText.setText(context.getString(MiddlewareR.string.gt, group.mainPrice));
		}
		else {
			groupHolder.nameText.setText("");
			groupHolder.priceText.setText("");
		}
		
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
	
	/**
	 * Caches the group row's views so that recycled rows skip findViewById.
	 */
	class GroupViewHolder {
		public ImageView arrowImage;
		public TextView nameText;
		public TextView priceText;
		
		public GroupViewHolder(View v) {
			bindViews(v);
		}
		
		private void bindViews(View v) {
			arrowImage = (ImageView) v.findViewById(MiddlewareR.id.jE);
			nameText = (TextView) v.findViewById(MiddlewareR.id.jG);
			priceText = (TextView) v.findViewById(MiddlewareR.id.jF);
		}
	}
	
	class SimpleChildViewHolder {
		public TextView nameText;
		public TextView valueText;
		
		public SimpleChildViewHolder(View v) {
			bindViews(v);
		}
		
		private void bindViews(View v) {
			nameText = (TextView) v.findViewById(MiddlewareR.id.jy);
			valueText = (TextView) v.findViewById(MiddlewareR.id.jw);
		}
	}
	
	/**
	 * Caches the detailed child row's views: headerLayout is the click target and detailLayout is
	 * the panel it toggles.
	 */
	class DetailChildViewHolder {
		public ImageView arrowImage;
		public TextView nameText;
		public TextView priceText;
		public TextView detailTitleText;
		public TextView detailContentText;
		public TextView detailValueText;
		public TextView quantityText;
		public LinearLayout detailLayout;
		public RelativeLayout headerLayout;
		public View dividerView;
		public View lastDividerView;
		public View bottomView;
		
		public DetailChildViewHolder(View v) {
			bindViews(v);
		}
		
		private void bindViews(View v) {
			arrowImage = (ImageView) v.findViewById(MiddlewareR.id.jv);
			nameText = (TextView) v.findViewById(MiddlewareR.id.jB);
			priceText = (TextView) v.findViewById(MiddlewareR.id.jC);
			detailTitleText = (TextView) v.findViewById(MiddlewareR.id.jp);
			detailContentText = (TextView) v.findViewById(MiddlewareR.id.jq);
			detailValueText = (TextView) v.findViewById(MiddlewareR.id.jr);
			quantityText = (TextView) v.findViewById(MiddlewareR.id.js);
			detailLayout = (LinearLayout) v.findViewById(MiddlewareR.id.jo);
			headerLayout = (RelativeLayout) v.findViewById(MiddlewareR.id.jA);
			dividerView = v.findViewById(MiddlewareR.id.cv);
			lastDividerView = v.findViewById(MiddlewareR.id.cw);
			bottomView = v.findViewById(MiddlewareR.id.dH);
		}
	}

	// toggles the detail panel; when expanding would run past the screen bottom, the list is scrolled
	@Override
	public void onClick(View v) {
		// These tags were written by the latest getChildView bind of this row, so they point at
		// the item it currently shows.
		DetailChildViewHolder h = (DetailChildViewHolder) v.getTag(MiddlewareR.id.kM);
		final int groupPosition = (Integer) v.getTag(MiddlewareR.id.kN);
		final int childPosition = (Integer) v.getTag(MiddlewareR.id.kO);
		QuotedPriceItem item = (QuotedPriceItem) getChild(groupPosition, childPosition);
		
		if(item.expandState == 0) {
			if(displayHeight == 0) {
				displayHeight = context.getResources().getDisplayMetrics().heightPixels;
			}
			
			// UNSPECIFIED specs give each layout its natural height even while detailLayout is
			// GONE and has not been laid out.
			int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED); 
			int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED); 
			h.detailLayout.measure(widthSpec, heightSpec);
			h.headerLayout.measure(widthSpec, heightSpec);
			
			final int scrollOffset = h.detailLayout.getMeasuredHeight() + h.headerLayout.getMeasuredHeight();
			int[] location = new int[2];
			h.headerLayout.getLocationOnScreen(location);
			// Estimated screen Y of the bottom of the expanded block. For example, a header top at
			// 1700, a header of 120 and a detail of 300 give 2120; on a 1920-pixel screen this is
			// past the bottom, so the list scrolls by 420.
			final int positionY = location[1] + h.detailLayout.getMeasuredHeight() + h.headerLayout.getMeasuredHeight();
			
			h.detailLayout.setVisibility(View.VISIBLE);
			h.arrowImage.setImageResource(MiddlewareR.drawable.eh);
			item.expandState = 1;
			
			if(positionY > displayHeight) {
				fragment.scrollView(scrollOffset);
			}
		}
		else if(item.expandState == 1) {
			// Collapsing never scrolls; only the visibility, the arrow and the stored state
			// change.
			h.detailLayout.setVisibility(View.GONE);
			h.arrowImage.setImageResource(MiddlewareR.drawable.ef);
			item.expandState = 0;
		}
	}
	
	/**
	 * These are the values of QuotedPriceItem.type; the types must stay in the range 0 to
	 * TYPE_CHILD_COUNT minus 1 for view recycling to work.
	 */
	private static final int TYPE_CHILD_SIMPLE = 0;
	private static final int TYPE_CHILD_ITEM = 1;
	private static final int TYPE_CHILD_COUNT = 2;
}
