/*
 * Tabbed pager fragment: a subclass supplies fragments and titles, and this class builds one title
 * view per title in top_title_layout and shows the fragments in a ViewPager through
 * SlidingFragmentAdapter. The root view is inflated once and reused, while the adapter is rebuilt
 * on every onCreateView. After each layout of the title row, the edges of every title are recorded
 * as PositionData. onPageScrolled then uses them to slide and stretch NavLineView between the
 * current and next title. onPageSelected recolours the titles, title clicks select pages by index,
 * and setRedNum drives the per-title badges.
 */
package com.alteza.common.biz.ui.sliding;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alteza.common.biz.widget.NavLineView;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.parcel.ItemListParcel;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseFragment;
import com.alteza.res.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPageFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    ViewPager mPageVp;
    NavLineView mNavLineView;
    /**
     * The list returned by getFragments; it is handed to the adapter and later emptied and
     * refilled in place by notifyDataSetChanged.
     */
    private List<Fragment> mFragmentCache;
    private List<String> mFragmentTitles;
    /**
     * One holder per title, at the same index as its page.
     */
    private List<BaseViewPageFragment.TitleViewHolder> mTitleViewHolds;

    /**
     * Fixed nav line width, centred inside each title by setNavLineView.
     */
    private int mNavItemWidth;
    /**
     * The left edge of the nav line moves with acceleration and the right edge with deceleration,
     * so during a swipe the line stretches ahead and then catches up.
     */
    private Interpolator mStartInterpolator = new AccelerateInterpolator();
    private Interpolator mEndInterpolator = new DecelerateInterpolator(2.0f);
    private int mOrangeColor;
    private int mSecondaryGrayColor;
    private LayoutInflater mLayoutInflater;
    private SlidingFragmentAdapter mFragmentAdapter;
    /**
     * Last page reported by onPageScrolled; the layout listener scrolls back to it after the
     * titles are re-measured.
     */
    private int mCurrentPosition = 0;
    /**
     * Edges of each title child, at the same index as the pages; it stays empty until the first
     * layout pass of the title row.
     */
    private ArrayList<PositionData> positionDataArrayList = new ArrayList<>();
    LinearLayout top_title_layout;
    /**
     * Read only on first inflation, so it must be set before onCreateView runs.
     */
    public Boolean isShowTitleManager = false;
    ImageView top_title_manager;
    /**
     * Kept so the previous listener can be removed before a new one is added.
     */
    private View.OnLayoutChangeListener mTitleLayoutListener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The views are built only on first inflation; later calls reuse mRootView and only
        // replace the adapter.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_base_view_page, container, false);
            ButterKnife.bind(this, mRootView);
            mPageVp = (ViewPager) mRootView.findViewById(R.id.view_pager);
            mNavLineView = (NavLineView) mRootView.findViewById(R.id.nav_line);
            top_title_layout = (LinearLayout) mRootView.findViewById(R.id.top_title_layout);
            top_title_manager = (ImageView) mRootView.findViewById(R.id.top_title_manager);
            if (isShowTitleManager) {
                top_title_manager.setVisibility(View.VISIBLE);
                top_title_manager.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ItemListParcel itemListParcel = new ItemListParcel(null);
                        // Posts an ItemListParcel holding null through EventManager; what happens
                        // next depends on its subscribers.
                        EventManager.getInstance().post(itemListParcel);
                    }
                });
            }

            Resources res = getResources();
            mOrangeColor = res.getColor(R.color.orange);
            mSecondaryGrayColor = res.getColor(R.color.secondary_gray);
            mLayoutInflater = LayoutInflater.from(getContext());
            // Both hooks are called once, on first inflation. Titles drive the title views and
            // fragments drive the pages, matched by index.
            mFragmentCache = getFragments();
            mFragmentTitles = getFragmentsTitle();

            initFragmentsTitle();
            initTabLineWidth();
            mPageVp.setCurrentItem(0);
            // A limit equal to the page count keeps every page created instead of destroying pages
            // far from the current one.
            mPageVp.setOffscreenPageLimit(mFragmentCache.size());
            mPageVp.setOnPageChangeListener(this);
            // The first title is highlighted by hand because onPageSelected is not called for the
            // initial page.
            if (mTitleViewHolds.size() > 0)
                mTitleViewHolds.get(0).mTitleText.setTextColor(mOrangeColor);
        }
        // A new adapter on the child fragment manager is attached on every call, including when
        // the root view is reused.
        mFragmentAdapter = new SlidingFragmentAdapter(getChildFragmentManager(), mFragmentCache);
        mPageVp.setAdapter(mFragmentAdapter);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @RequiresApi(api = 11)
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // top_title_layout survives view recreation, so the old listener is removed to avoid
        // stacking duplicates.
        if (mTitleLayoutListener != null) {
            top_title_layout.removeOnLayoutChangeListener(mTitleLayoutListener);
        }
        mTitleLayoutListener = new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                Logger.debug("onLayoutChange left = " + left + ",right = " + right);
                // Re-measures the title edges, then scrolls to the last known page; the scroll
                // calls onPageScrolled, which redraws the nav line from the new edges.
                preparePositionData();
                mPageVp.setCurrentItem(mCurrentPosition, true);
            }
        };
        top_title_layout.addOnLayoutChangeListener(mTitleLayoutListener);
    }

    /**
     * 用于更新fragment列表和title列表.
     */
    public void notifyDataSetChanged(List<String> titles, List<Fragment> fragments) {
        // The cache list is cleared and refilled rather than replaced, so every holder of that
        // list sees the new fragments.
        mFragmentTitles = titles;

        if (mFragmentCache.size() > 0)
            mFragmentCache.clear();

        mFragmentCache.addAll(fragments);

        mFragmentAdapter = new SlidingFragmentAdapter(getChildFragmentManager(), mFragmentCache);
        mPageVp.setAdapter(mFragmentAdapter);

        // Old title views and holders are discarded before initFragmentsTitle builds them again
        // from the new titles.
        top_title_layout.removeAllViews();
        mTitleViewHolds.clear();
        initFragmentsTitle();

        if (mTitleViewHolds.size() > 0) {
            mTitleViewHolds.get(0).mTitleText.setTextColor(mOrangeColor);
            if (mTitleViewHolds.size() == 1) {
                // With a single title there is no tab to slide between, so the nav line is hidden.
                mNavLineView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void preparePositionData() {
        positionDataArrayList.clear();
        // One entry per child, so index i matches page i; a null child gives an all-zero entry.
        for (int i = 0; i < top_title_layout.getChildCount(); ++i) {
            View v = top_title_layout.getChildAt(i);
            PositionData data = new PositionData();
            if (v != null) {
                data.mLeft = v.getLeft();
                data.mRight = v.getRight();
                data.mTop = v.getTop();
                data.mBottom = v.getBottom();
            }

            positionDataArrayList.add(data);
        }
        Logger.debug("positionDataArrayList = " + positionDataArrayList);
    }

    private void initTabLineWidth() {
        mNavItemWidth = 80;
        Logger.debug("mNavItemWidth = %s", mNavItemWidth);
    }

    private void initFragmentsTitle() {
        mTitleViewHolds = new ArrayList<>();

        for (int i = 0; i < mFragmentTitles.size(); i++) {
            // Inflated without a parent; the weighted layout params are supplied by addView below.
            View view = mLayoutInflater.inflate(R.layout.item_view_page_title, null);
            final TitleViewHolder titleViewHolder = new BaseViewPageFragment.TitleViewHolder(view);
            titleViewHolder.position = i;
            titleViewHolder.mTitleText.setText(mFragmentTitles.get(i));
            titleViewHolder.setOnItemClickListener(mItemClick);

            mTitleViewHolds.add(titleViewHolder);
            // Width 0 with weight 1 splits the row equally; for example, 3 titles in a 600-wide
            // row get 200 each.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            top_title_layout.addView(view, layoutParams);
        }
    }

    public BaseViewPageFragment.OnItemClickListener mItemClick = new BaseViewPageFragment.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Logger.debug("p = " + position);
            // Positions outside the title list are ignored.
            if (position < mTitleViewHolds.size())
                mPageVp.setCurrentItem(position);
        }
    };

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.debug("onPageScrolled#position = " + position + ",offset = " + positionOffset + ",offsetPixels = "
                + positionOffsetPixels);
        // Until the titles are measured, scrolling neither records the position nor moves the
        // line.
        if (!CommonUtils.isEmpty(positionDataArrayList)) {
            mCurrentPosition = position;
            setNavLineView(position, positionOffset);
        }
    }

    private PositionData getPositionData(int position) {
        if (position < positionDataArrayList.size()) {
            return positionDataArrayList.get(position);
        }
        return null;
    }

    private void setNavLineView(int position, float positionOffset) {
        PositionData pdCurrent = getPositionData(position);
        PositionData pdNext = getPositionData(position + 1);
        // On the last page there is no next title, so the line is left where it is.
        if (pdCurrent == null || pdNext == null)
            return;

        // Centres a line of width 80 in each title. A title at left 0 and width 200 gives 60 to
        // 140; the next title, at left 200, gives 260 to 340. The division is integer division.
        float leftCurrent = pdCurrent.mLeft + (pdCurrent.getWidth() - mNavItemWidth) / 2;
        float leftNext = pdNext.mLeft + (pdNext.getWidth() - mNavItemWidth) / 2;
        float rightCurrent = pdCurrent.mLeft + (pdCurrent.getWidth() + mNavItemWidth) / 2;
        float rightNext = pdNext.mLeft + (pdNext.getWidth() + mNavItemWidth) / 2;

        mNavLineView.setVisibility(View.VISIBLE);
        // At offset 0.5 the accelerate curve gives 0.25, so left = 60 + 200 × 0.25 = 110. The
        // decelerate curve with factor 2 gives 1 - 0.5^4 = 0.9375, so right = 140 + 200 × 0.9375 =
        // 327.5.
        mNavLineView.setRectLeft((leftCurrent + (leftNext - leftCurrent)
                * mStartInterpolator.getInterpolation(positionOffset)));
        mNavLineView.setRectRight(rightCurrent + (rightNext - rightCurrent)
                * mEndInterpolator.getInterpolation(positionOffset));
        mNavLineView.invalidate();

    }

    @Override
    public void onPageSelected(int position) {
        Logger.debug("onPageSelected#position = " + position);
        // Exactly the selected title is orange and all others are gray.
        for (int i = 0; i < mTitleViewHolds.size(); i++) {
            if (position == i) {
                mTitleViewHolds.get(i).mTitleText.setTextColor(mOrangeColor);
            } else {
                mTitleViewHolds.get(i).mTitleText.setTextColor(mSecondaryGrayColor);
            }
        }
    }

    /**
     * 设置红色小点点
     *
     * @param id 第id个fragment的红色小点点
     * @param num 需要显示的数字
     */
    public void setRedNum(int id, int num) {
        if (getActivity() == null) {
            return;
        }
        // Ids at or past the title count are ignored. A count above 99 shows the badge_more
        // string, 1 to 99 shows the number, and 0 or less hides and clears the badge.
        if (id < mTitleViewHolds.size()) {
            int mNum = num;
            if (mNum > 0) {
                mTitleViewHolds.get(id).mBadgeText.setVisibility(View.VISIBLE);
                if (mNum > 99) {
                    mTitleViewHolds.get(id).mBadgeText.setText(R.string.badge_more);
                } else {
                    mTitleViewHolds.get(id).mBadgeText.setText(String.valueOf(mNum));
                }
            } else {
                mTitleViewHolds.get(id).mBadgeText.setVisibility(View.INVISIBLE);
                mTitleViewHolds.get(id).mBadgeText.setText("");
            }
        }
    }

    /**
     * Views of one title item plus its page index; a click anywhere on the container reports that
     * index to the listener.
     */
    class TitleViewHolder {

        public int position;
        RelativeLayout mContainer;
        TextView mTitleText;
        TextView mBadgeText;
        private OnItemClickListener mItemClickListener;

        public TitleViewHolder(View view) {
            mContainer = (RelativeLayout) view.findViewById(R.id.title_container);
            mTitleText = (TextView) view.findViewById(R.id.title_text);
            mBadgeText = (TextView) view.findViewById(R.id.title_badge);
            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyClick();
                }
            });
        }

        public void setOnItemClickListener(BaseViewPageFragment.OnItemClickListener l) {
            mItemClickListener = l;
        }

        void notifyClick() {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(position);
            }
        }
    }

    public interface OnItemClickListener {

        public void onItemClick(int position);
    }

    /**
     * Forwards to the current page, which must be a BaseFragment or the cast throws a
     * ClassCastException.
     */
    @Override
    public void onTitleBtnClick() {
        ((BaseFragment) mFragmentAdapter.getItem(mPageVp.getCurrentItem())).onTitleBtnClick();
    }

    /**
     * 获取fragment列表
     */
    public abstract List<Fragment> getFragments();

    /**
     * 获取tab选项显示的名称
     */
    public abstract List<String> getFragmentsTitle();
}
