/*
 * Base PagerAdapter in which subclasses only build a page's view. instantiateItem inflates the
 * page through createPageView and adds it to the pager container, and destroyItem removes it
 * again. The view itself serves as the page key. mapPosition returns its input unchanged and is
 * not called here.
 */
package com.alteza.pm.biz.project;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewPagerAdapter extends PagerAdapter {

    public abstract View createPageView(LayoutInflater inflater, int position);

    public int mapPosition(int originalPosition) {
        return originalPosition;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View pageView = createPageView(inflater, position);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View pageView = (View) object;
        container.removeView(pageView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
