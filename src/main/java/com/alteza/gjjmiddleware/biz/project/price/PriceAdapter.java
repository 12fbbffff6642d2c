/*
 * Renders a list of PriceItem rows, each with a header that can be tapped to show or hide a detail
 * section. onCreateViewHolder inflates a row and makes this adapter the header's click listener.
 * onBindViewHolder stores the holder and position as tags on the header, then sets the texts, the
 * divider lines and the expand state. onClick reads those tags back, flips the item's expanded
 * field and changes the row's views in place, without notifying the adapter. The expand state
 * lives on each PriceItem in the caller's list, so a row rebound later shows the same state.
 */
package com.alteza.gjjmiddleware.biz.project.price;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.gjjmiddleware.MiddlewareR;

import java.util.ArrayList;

/**
 * One listener instance serves every row header; the clicked row is found through the tags set in
 * onBindViewHolder, not through captured variables.
 */
public class PriceAdapter extends android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> implements View.OnClickListener {
	
	/**
	 * Holds the views of one row inflated from price_item, looked up once so rebinding does not
	 * search the view tree again.
	 */
	static class ItemHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
		TextView titleView;
		ImageView arrowView;
		TextView subtitleView;
		TextView valueView;
		RelativeLayout headerLayout;
		TextView priceView;
		LinearLayout detailLayout;
		View topLine;
		View bottomLine;
		View footer;

		ItemHolder(View itemView) {
			super(itemView);
			bindViews(itemView);
		}

		private void bindViews(View view) {
			titleView = (TextView) view.findViewById(MiddlewareR.IdRes.price_item_title);
			arrowView = (ImageView) view.findViewById(MiddlewareR.IdRes.price_item_arrow);
			subtitleView = (TextView) view.findViewById(MiddlewareR.IdRes.price_item_subtitle);
			valueView = (TextView) view.findViewById(MiddlewareR.IdRes.price_item_value);
			headerLayout = (RelativeLayout) view.findViewById(MiddlewareR.IdRes.price_item_header);
			priceView = (TextView) view.findViewById(MiddlewareR.IdRes.price_item_price);
			detailLayout = (LinearLayout) view.findViewById(MiddlewareR.IdRes.price_item_detail);
			topLine = view.findViewById(MiddlewareR.IdRes.price_item_top_line);
			bottomLine = view.findViewById(MiddlewareR.IdRes.price_item_bottom_line);
			footer = view.findViewById(MiddlewareR.IdRes.price_item_footer);
		}
	}

	/**
	 * The RecyclerView is kept so that onClick can scroll the list after expanding a row near the
	 * bottom of the screen.
	 */
	public PriceAdapter(Context context, ArrayList<PriceItem> items, RecyclerView recyclerView) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.recyclerView = recyclerView;
	}
	
	private Context context;
	private ArrayList<PriceItem> items;
	private LayoutInflater inflater;
	private RecyclerView recyclerView;
	/**
	 * Display height in pixels, read on the first expand; 0 means it has not been read yet.
	 */
	private int screenHeight;

	@Override
	public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(MiddlewareR.LayoutRes.price_item, parent, false);
		ItemHolder holder = new ItemHolder(view);
		// The listener is attached once per holder; because holders are reused for other
		// positions, the position comes from the tag at click time.
		holder.headerLayout.setOnClickListener(this);
		return holder;
	}

	@Override
	public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
		ItemHolder tagHolder = (ItemHolder) holder;
		// Both tags are rewritten on every bind, since this holder may have shown a different
		// position before.
		tagHolder.headerLayout.setTag(MiddlewareR.IdRes.tag_holder, tagHolder);
		tagHolder.headerLayout.setTag(MiddlewareR.IdRes.tag_position, position);
		// Only the last row shows the bottom line and footer and hides its top line; with 3 items,
		// only position 2 takes this branch.
		if (position == getItemCount() - 1) {
			tagHolder.topLine.setVisibility(View.INVISIBLE);
			tagHolder.bottomLine.setVisibility(View.VISIBLE);
			tagHolder.footer.setVisibility(View.VISIBLE);
		} else {
			tagHolder.topLine.setVisibility(View.VISIBLE);
			tagHolder.bottomLine.setVisibility(View.INVISIBLE);
			tagHolder.footer.setVisibility(View.GONE);
		}
		PriceItem model = items.get(position);
		if (model != null) {
			tagHolder.titleView.setText(model.title);
			tagHolder.subtitleView.setText(model.subtitle);
			tagHolder.priceView.setText(model.price);
			// An expanded value other than the two statuses leaves the detail section and arrow as
			// a previous bind left them.
			if (model.expanded == PriceItem.STATUS_OPEN) {
				tagHolder.detailLayout.setVisibility(View.VISIBLE);
				tagHolder.arrowView.setImageResource(MiddlewareR.DrawableRes.ic_arrow_expanded);
			} else if (model.expanded == PriceItem.STATUS_CLOSED) {
				tagHolder.detailLayout.setVisibility(View.GONE);
				tagHolder.arrowView.setImageResource(MiddlewareR.DrawableRes.ic_arrow_collapsed);
			}
		} else {
			tagHolder.titleView.setText("");
			tagHolder.valueView.setText("");
			tagHolder.subtitleView.setText("");
			tagHolder.priceView.setText("");
			tagHolder.detailLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public void onClick(View v) {
		ItemHolder holder = (ItemHolder) v.getTag(MiddlewareR.IdRes.tag_holder);
		// The position tag was stored as an Integer, so this cast unboxes it.
		int position = (int) v.getTag(MiddlewareR.IdRes.tag_position);
		PriceItem model = items.get(position);
		if (model.expanded == PriceItem.STATUS_CLOSED) {
			if (screenHeight == 0) screenHeight = context.getResources().getDisplayMetrics().heightPixels;
			// Measuring with no size limit makes getMeasuredHeight report the natural height of
			// the detail section before it becomes visible.
			int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			holder.detailLayout.measure(w, h);
			holder.headerLayout.measure(w, h);
			int detailHeight = holder.detailLayout.getMeasuredHeight();
			int headerHeight = holder.headerLayout.getMeasuredHeight();
			int[] location = new int[2];
			holder.headerLayout.getLocationOnScreen(location);
			// Bottom of the expanded row on screen: header top plus header and detail heights, for
			// example 1700 + 120 + 400 = 2220, which exceeds a 1920-pixel screen.
			int bottom = location[1] + detailHeight + headerHeight;
			holder.detailLayout.setVisibility(View.VISIBLE);
			holder.arrowView.setImageResource(MiddlewareR.DrawableRes.ic_arrow_expanded);
			// MODE_OPEN has the same value as STATUS_OPEN (1), so onBindViewHolder treats the row
			// as open.
			model.expanded = PriceItem.MODE_OPEN;
			// expanded details would end below the screen: scroll the list
			if (bottom > screenHeight) {
				// Scrolls by the whole row height (520 in the example above), not just by the part
				// that overflows the screen.
				recyclerView.smoothScrollBy(0, detailHeight + headerHeight);
			}
		} else if (model.expanded == PriceItem.STATUS_OPEN) {
			holder.detailLayout.setVisibility(View.GONE);
			holder.arrowView.setImageResource(MiddlewareR.DrawableRes.ic_arrow_collapsed);
			model.expanded = PriceItem.MODE_CLOSED;
		}
	}

}
