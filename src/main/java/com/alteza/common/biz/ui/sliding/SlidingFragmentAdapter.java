/*
 * Pager adapter over a caller-owned fragment list, where page i is list element i. When the pager
 * instantiates a page, a fragment found in the FragmentManager under that page's tag is replaced
 * by the list's own instance. getItemPosition reports every page as gone, so the pager rebuilds
 * its pages on each data change.
 */
package com.alteza.common.biz.ui.sliding;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class SlidingFragmentAdapter extends FragmentPagerAdapter {

    FragmentManager mFragmentManager;
    private List<Fragment> mFragments;

    public SlidingFragmentAdapter(FragmentManager fm, List<Fragment> fs) {
        super(fm);
        mFragmentManager = fm;
        mFragments=fs;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages. getItem(position) still needs a non-null list containing
        // that index.
        return mFragments != null ? mFragments.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();
        // A fragment restored from the manager is not the list's instance. It is removed, the
        // list's fragment is added under the same tag, and the transaction is committed even after
        // state is saved.
        if (fragment != this.getItem(position)) {
            // replace the restored fragment with the current one under the same tag
            FragmentTransaction t = mFragmentManager.beginTransaction();
            t.remove(fragment);
            fragment = getItem(position);

            t.add(container.getId(), fragment, tag);
            t.attach(fragment);
            t.commitAllowingStateLoss();
        }

        return fragment;
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, which tells the pager to drop and re-instantiate each page
     * after notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        // reload content
        return -2;
    }
}
