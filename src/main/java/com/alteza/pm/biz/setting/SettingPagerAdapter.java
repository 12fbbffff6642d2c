/*
 * Pages a ViewPager through a fragment list supplied by the caller. Because getItemPosition always
 * returns POSITION_NONE, every notifyDataSetChanged discards the pages and calls instantiateItem
 * again. instantiateItem checks whether the fragment the FragmentManager already holds for that
 * slot is the list's current entry, and if not, it replaces it under the same tag.
 */
package com.alteza.pm.biz.setting;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class SettingPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    FragmentManager fragmentManager;

    public SettingPagerAdapter(FragmentManager fm, List<Fragment> f) {
        super(fm);
        fragmentManager = fm;
        fragments = f;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The base class reuses a fragment already registered under this slot's tag instead of
        // calling getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();
        // Swap in the current fragment when the cached one is stale, keeping its tag
        if (fragment != getItem(position)) {
            // commitAllowingStateLoss lets the swap go through even after the host's state has
            // been saved. The cost is that the change is not kept in that saved state.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            fragment = getItem(position);
            ft.add(container.getId(), fragment, tag);
            ft.attach(fragment);
            ft.commitAllowingStateLoss();
        }
        return fragment;
    }

}
