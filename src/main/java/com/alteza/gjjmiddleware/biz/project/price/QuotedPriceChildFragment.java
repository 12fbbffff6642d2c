/*
 * Shows one price category as swipeable pages with a horizontal tab strip above them. onCreateView
 * reads the PriceCategory from the "quoted_data" argument and uses its subTitles as tab labels and
 * its subGroups as page data, then hands the rest to loadingView. That deferred step builds the
 * tab TextViews, attaches the pager adapter, selects page 0 and reveals the content. A one-shot
 * layout listener then measures the tabs and caches where the underline bar sits under each one.
 * Page scrolls slide the NavLineView bar between those cached positions, page selection recolors
 * the tabs and scrolls the strip, and tab taps switch pages.
 */
package com.alteza.gjjmiddleware.biz.project.price;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.HackyViewPager;
import com.alteza.common.biz.widget.NavLineView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;

import java.util.ArrayList;

public class QuotedPriceChildFragment extends BaseRequestFragment implements ViewPager.OnPageChangeListener, View.OnClickListener,
        DataRequestCallbacks.RequestListener {

    LinearLayout mProjectRadioGroup;
    View mBottomLine;
    NavLineView mTabLineIv;
    RelativeLayout mTopRl;
    HackyViewPager mPageVp;
    HorizontalScrollView mTopScrollview;

    private PricePagerAdapter mPageAdapter;
    private ArrayList<String> mRoomList;
    private ArrayList<PriceSubGroup> mQuotedPriceChildDataList;

    /**
     * Width in pixels per label character. Tab widths, and the bar width of two characters, are
     * derived from it.
     */
    private int mBaseTextWidth;
    private int mNavItemWidth;
    private int mDisplayWidth;
    private int mOrangeColor;
    private int mSecondaryGrayColor;
    private ArrayList<TextView> mHeadTextViewList;
    private int mPaddingWidth;
    /**
     * Left and right x of the underline bar for each tab, in the tab strip's coordinates.
     * initLineIndex fills them after the first layout; before that they are null.
     */
    private ArrayList<Integer> mLineLeftIndexList;
    private ArrayList<Integer> mLineRightIndexList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_quoted_price_child, container, false);
        //Bind resources
        findViewById();
        // Content stays hidden until loadingView finishes, so only the loading dialog shows at
        // first.
        setViewShow(false);

        Resources mResources = getResources();
        mDisplayWidth = mResources.getDisplayMetrics().widthPixels;
        mOrangeColor = mResources.getColor(R.color.orange);
        mSecondaryGrayColor = mResources.getColor(R.color.secondary_gray);

        showLoadingDialog(R.string.loading, false);

        mBaseTextWidth = mResources.getDimensionPixelSize(R.dimen.nav_base_text_width);
        mPaddingWidth = mResources.getDimensionPixelSize(R.dimen.nav_padding_width);

        //获取需要显示的数据集合
        Bundle bundle = getArguments();
        if (bundle != null) {
            PriceCategory quotedData = bundle.getParcelable("quoted_data");
            if (quotedData != null) {
                mRoomList = quotedData.subTitles;
                mQuotedPriceChildDataList = quotedData.subGroups;

                // A limit equal to the tab count keeps every page alive, so swiping back never
                // rebuilds a page.
                mPageVp.setOffscreenPageLimit(mRoomList.size());
                mPageVp.addOnPageChangeListener(this);

                mPageAdapter = new PricePagerAdapter(getActivity(), mQuotedPriceChildDataList);

                // Tab building and adapter attachment are handed to runOnUiThread with a delay
                // argument of 500.
                loadingView();
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findViewById() {
        mProjectRadioGroup = (LinearLayout) findViewById(R.id.project_radio_group);
        mBottomLine = findViewById(R.id.bottom_line);
        mTabLineIv = (NavLineView) findViewById(R.id.tab_line);
        mTopRl = (RelativeLayout) findViewById(R.id.top_layout);
        mPageVp = (HackyViewPager) findViewById(R.id.page_view_pager);
        mTopScrollview = (HorizontalScrollView) findViewById(R.id.top_scroll_view);
    }

    /**
     * INVISIBLE rather than GONE keeps the space reserved, so revealing the content later does not
     * shift the layout.
     */
    public void setViewShow(boolean isShow) {
        if (isShow) {
            mTopRl.setVisibility(View.VISIBLE);
            mPageVp.setVisibility(View.VISIBLE);
        } else {
            mTopRl.setVisibility(View.INVISIBLE);
            mPageVp.setVisibility(View.INVISIBLE);
        }
    }

    //动态添加头布局
    private void initHeadData() {
        if (mRoomList != null && mProjectRadioGroup != null) {
            mHeadTextViewList = new ArrayList<>();
            int baseWidth = mBaseTextWidth;
            int paddWidth = mPaddingWidth;
            ArrayList<String> roomList = mRoomList;
            int listSize = roomList.size();
            FragmentActivity mActivity = getActivity();
            for (int i = 0; i < listSize; i++) {
                String text = roomList.get(i);
                int width;

                // Each label gets mBaseTextWidth per character, plus mPaddingWidth as right
                // padding on every tab but the last. For example, with a base of 40 and padding of
                // 20, a two-character tab is 100 wide, and the last tab is 80.
                if (i == listSize - 1) {
                    width = baseWidth * text.length();
                } else {
                    width = baseWidth * text.length() + paddWidth;
                }

                TextView rb = new TextView(mActivity);
                rb.setTextAppearance(mActivity, R.style.nav_tab_text);
                rb.setText(text);
                rb.setOnClickListener(this);
                // onClick reads the index tag to pick the page.
                rb.setTag(i);
                rb.setTextSize(14);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                rb.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                if (i != listSize - 1) {
                    rb.setPadding(0, 0, paddWidth, 0);
                } else {
                    rb.setPadding(0, 0, 0, 0);
                }

                rb.setLayoutParams(layoutParams);

                mHeadTextViewList.add(rb);
                mProjectRadioGroup.addView(rb);
            }
        }
    }

    private void loadingView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initHeadData();
                // Tab widths and positions are known only after layout, so the bar positions are
                // computed on the first global layout. The flag stops later layouts from
                // recomputing them.
                mProjectRadioGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    boolean isFirstLayout = true;

                    @Override
                    public void onGlobalLayout() {
                        //改变加载显示的位置
                        if (isFirstLayout) {
                            isFirstLayout = false;
                            initLineIndex();
                            initTabLineWidth();
                        }
                    }
                });
                mPageVp.setAdapter(mPageAdapter);
                mPageVp.setCurrentItem(0);
                // The pager already starts at page 0, so the first tab is colored directly here.
                changeHeadView(0);
                setViewShow(true);
                dismissLoadingDialog();
            }
        }, 500);
    }

    //初始化每个item的左右边距缓存值
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initLineIndex() {
        ArrayList<Integer> lineLeftIndexList = new ArrayList<>();
        ArrayList<Integer> lineRightIndexList = new ArrayList<>();
        // The bar is two characters wide and centered in each tab's text area, not counting the
        // right padding. For example, a tab at x 0 with width 100, padding 20 and base 40 gives
        // (100 - 20 - 80) / 2 = 0, so the bar runs from 0 to 80. A last tab at x 100 with width 80
        // runs from 100 to 180.
        int itemBodyWidth = mBaseTextWidth * 2;
        ArrayList<TextView> headTextViewList = mHeadTextViewList;
        if (headTextViewList != null) {
            int size = headTextViewList.size();
            for (int i = 0; i < size; i++) {
                TextView textView = headTextViewList.get(i);
                int textWidth = textView.getWidth();
                int x = (int) (textView.getX() + (textWidth - mPaddingWidth - itemBodyWidth) / 2);

                // The last tab has no padding, so its bar is centered in the whole tab.
                if (i == size - 1) {
                    x = (int) (textView.getX() + (textWidth - itemBodyWidth) / 2);
                }

                int rightX = x + itemBodyWidth;
                lineLeftIndexList.add(x);
                lineRightIndexList.add(rightX);
            }
        }
        mLineLeftIndexList = lineLeftIndexList;
        mLineRightIndexList = lineRightIndexList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTabLineIv != null && !CommonUtils.isEmpty(mLineLeftIndexList) && !CommonUtils.isEmpty(mLineRightIndexList)) {
            // The step between neighbouring tabs is the distance between their bar positions, so
            // half a swipe moves the bar half way to the next tab's bar.
            int nextPosition = Math.min(position + 1, mLineLeftIndexList.size() - 1);
            float moveOffset = (mLineLeftIndexList.get(nextPosition) - mLineLeftIndexList.get(position)) * positionOffset;      //itemWidth
            float paddoffset = moveOffset;
            //设置矩形框的绘制的左左边距和右边距
            int rectleft = (int) (mLineLeftIndexList.get(position) + paddoffset);
            int rectRight = (int) (mLineRightIndexList.get(position) + paddoffset);
            NavLineView mineLineView = mTabLineIv;
            mineLineView.setRectLeft(rectleft);
            mineLineView.setRectRight(rectRight);
            mineLineView.invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        changeHeadView(position);
        //滚动顶部
        HorizontalScrollView topScrollView = mTopScrollview;
        if (topScrollView != null && !CommonUtils.isEmpty(mLineLeftIndexList)) {
            final int rectLeft = mLineLeftIndexList.get(position);
            // For example, with a display width of 360, scrollX 0 and a tab whose bar starts at
            // 300, the right end is 300 + 80 + 20 = 400, which is over 360, so the strip scrolls
            // to 300.
            int rightLength = rectLeft + mBaseTextWidth * 2 + mPaddingWidth;
            int scroolx = topScrollView.getScrollX();
            // Scrolls the header so the selected tab sits at the left edge. This happens when the
            // tab starts left of the current scroll, or when its bar and padding end past the
            // visible right edge.
            if (rectLeft < scroolx || rightLength > scroolx + mDisplayWidth) {
                topScrollView.scrollTo(rectLeft, 0);
            }
        }
    }

    /**
     * Colors the selected tab orange and all others secondary gray. Runs for page 0 at startup and
     * again on every page selection.
     */
    private void changeHeadView(int position) {
        ArrayList<TextView> headTextViewList = mHeadTextViewList;
        if (headTextViewList != null) {
            for (int i = 0; i < headTextViewList.size(); i++) {
                TextView headTextView = headTextViewList.get(i);
                if (headTextView != null) {
                    if (i == position) {
                        headTextView.setTextColor(mOrangeColor);
                    } else {
                        headTextView.setTextColor(mSecondaryGrayColor);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {

    }

    @Override
    public void onRequestError(DataRequest request, Bundle bundle, int errorCode, int action) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 顶部滑动栏的点击事件
     */
    @Override
    public void onClick(View v) {
        // The tab's index tag maps straight to a page. When the page changes, onPageSelected then
        // recolors the tabs and scrolls the strip.
        int position = (int) v.getTag();
        mPageVp.setCurrentItem(position);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * 动态矩形宽
     */
    private void initTabLineWidth() {
        if (mProjectRadioGroup != null && mTabLineIv != null) {
            int tabWidth = mBaseTextWidth * 2;
            // mNavItemWidth stays 0 until this runs.
            mNavItemWidth = tabWidth;
            NavLineView mineLineView = mTabLineIv;
            // Uses the positions from initLineIndex, which must have run first and found at least
            // one tab, to place the bar under the first tab.
            mineLineView.setRectLeft(mLineLeftIndexList.get(0));
            mineLineView.setRectRight(mLineRightIndexList.get(0));
            mineLineView.invalidate();
        }
    }

}
