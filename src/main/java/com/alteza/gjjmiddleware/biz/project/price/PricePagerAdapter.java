/*
 * Supplies the pages of a ViewPager, one per PriceSubGroup, each page holding a vertical
 * RecyclerView whose PriceAdapter shows that group's items. A page view is inflated the first time
 * its position is needed and kept in cachedViews. destroyItem only detaches the view from the
 * container, so a page shown again is the same view, with its scroll position and expanded rows
 * unchanged. The page view itself is the key object returned to the pager.
 */
package com.alteza.gjjmiddleware.biz.project.price;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.gjjmiddleware.MiddlewareR;

import java.util.ArrayList;

public class PricePagerAdapter extends PagerAdapter {
	
	/**
	 * Holds the list of one page and its adapter, stored as the page root's tag so a cached page
	 * can find them again.
	 */
	class PageHolder {
		
		PageHolder(View rootView) {
			bindViews(rootView);
		}
		
		RecyclerView recyclerView;
		PriceAdapter adapter;

		private void bindViews(View view) {
			recyclerView = (RecyclerView) view.findViewById(MiddlewareR.IdRes.price_list);
		}
	}
	
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<PriceSubGroup> groups;

	// one page view per group, created on first use
	private View[] cachedViews;
	
	public PricePagerAdapter(Context context, ArrayList<PriceSubGroup> groups) {
		this.context = context;
		this.groups = groups;
		this.inflater = LayoutInflater.from(context);
		// One slot per group, sized from the list passed in here.
		if (groups != null) cachedViews = new View[groups.size()];
	}
	
	@Override
	public int getCount() {
		return groups != null ? groups.size() : 0;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View root = cachedViews[position];
		PageHolder holder = null;
		if (root == null) {
			root = inflater.inflate(MiddlewareR.LayoutRes.price_page, container, false);
			holder = new PageHolder(root);
			PriceSubGroup group = groups.get(position);
			// A null group gives a page without a list, which is neither cached nor tagged, so it
			// is inflated again each time.
			if (group != null) {
				ArrayList<PriceItem> items = group.items;
				// The layout manager is set even when the group has no items, leaving an empty
				// list.
				holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
				if (items != null) {
					holder.adapter = new PriceAdapter(context, items, holder.recyclerView);
					holder.recyclerView.setAdapter(holder.adapter);
				}
				cachedViews[position] = root;
				root.setTag(holder);
			}
		} else {
			holder = (PageHolder) root.getTag();
		}
		// A cached view is re-added here; destroyItem removed it earlier, so it has no parent.
		container.addView(root);
		return root;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Detaches the page but keeps it in cachedViews for the next instantiateItem.
		container.removeView((View) object);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so identity comparison matches page and
		// key.
		return view == object;
	}

}
