/*
 * Supplies ProjectInfoFragment's two pages. Each page fragment is created on its first request and
 * kept in a cache array shared with that fragment.
 */
package com.alteza.pm.biz.project.construct;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.alteza.gjjmiddleware.biz.project.workplan.MidTrendFragment;
import com.alteza.pm.biz.project.trend.TrendPresenterIml;

public class ProjectInfoPagerAdapter extends FragmentPagerAdapter {
	private Fragment[] fragmentCache;
	private Bundle arguments;

	public ProjectInfoPagerAdapter(FragmentManager fm, Fragment[] cache, Bundle bundle) {
		super(fm);
		fragmentCache = cache;
		arguments = bundle;
	}

	/**
	 * Left empty so a page scrolled out of range is not detached. The cached instance stays in the
	 * fragment manager.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = fragmentCache[position];
		if (fragment == null) {
			if (position == 0) {
				fragment = ConstructFragment.newConstructFragment(arguments);
			} else if (position == 1) {
				// Both pages receive the same argument bundle as the host fragment.
				fragment = MidTrendFragment.newInstance(new TrendPresenterIml());
				fragment.setArguments(arguments);
			}
			fragmentCache[position] = fragment;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}
}
