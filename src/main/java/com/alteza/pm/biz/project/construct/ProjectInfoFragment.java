/*
 * Shows two pages in a ViewPager, the construction page first and a trend page second. Both come
 * from ProjectInfoPagerAdapter and a cache array this fragment owns, so the page fragments outlive
 * view re-creation. CountHolderAb bus events switch the page. Each page change tells the host
 * TopNavSubActivity which tab to highlight.
 */
package com.alteza.pm.biz.project.construct;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.parcel.CountHolderAb;
import com.alteza.pm.biz.base.TopNavSubActivity;

public class ProjectInfoFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
	@BindView(R.id.page_vp)
	ViewPager mPageVp;

	TopNavSubActivity mTopActivity;

	private ProjectInfoPagerAdapter mFragmentAdapter;
	private Fragment[] mFragmentCache;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root view, bindings and cache are set up only on the first call. Later calls reuse
		// them but still build a fresh adapter below.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_project_info, container, false);
			ButterKnife.bind(this, mRootView);

			mFragmentCache = new Fragment[2];
			mPageVp.setCurrentItem(0);
			mPageVp.setOffscreenPageLimit(0);
			mPageVp.setOnPageChangeListener(this);
		}

		// The host activity must be a TopNavSubActivity, or this cast throws.
		mTopActivity = (TopNavSubActivity) getActivity();

		Bundle bundle = getArguments();

		mFragmentAdapter = new ProjectInfoPagerAdapter(getChildFragmentManager(), mFragmentCache, bundle);
		mPageVp.setAdapter(mFragmentAdapter);

		ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected void registerMessage() {
		super.registerMessage();
		EventManager.getInstance().register(mEventReceiver);
	}

	@Override
	protected void unRegisterMessage() {
		super.unRegisterMessage();
		EventManager.getInstance().unsubscribe(mEventReceiver);
	}

	private Object mEventReceiver = new Object() {

		// Looked up by name by the event bus.
		public void onEventMainThread(CountHolderAb event) {
			if (getActivity() != null) {
				// event.count is the page index: 0 selects the construction page and 1 the trend
				// page. The getActivity check skips events that arrive after the fragment has been
				// detached.
				mPageVp.setCurrentItem(event.count, false);
			}
		}
	};

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		mTopActivity.setTabSelection(position == 1);
		if (position == 1) {
			ConstructFragment fragment = (ConstructFragment) mFragmentCache[0];
			if (fragment != null)
				fragment.addStat(302);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
