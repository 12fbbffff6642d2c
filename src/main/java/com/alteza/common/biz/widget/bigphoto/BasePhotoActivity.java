/*
 * Hosts a full-screen photo pager. onCreate inflates the layout chosen by getLayoutId, reads the
 * photo list and start index from the launching Intent, then binds a PhotoPagerAdapter to the
 * view_pager view. Subclasses can supply their own layout and override readArguments to read more
 * extras. They react to swipes through onPageChanged and to image-load events through the
 * PhotoPageCallback hooks, which are empty here.
 */
package com.alteza.common.biz.widget.bigphoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.biz.widget.HackyViewPager;
import com.alteza.common.model.PhotoData;
import com.alteza.base.BaseActivity2;
import com.alteza.resources.AppConstants;

import java.util.ArrayList;

public class BasePhotoActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, PhotoPagerAdapter.PhotoPageCallback {
    public static final String EXTRA_PHOTO_LIST = "photoDataList";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_NEED_VIEW_RESULT = "NeedViewResult";
    public static final String EXTRA_SHOW_GO_FREE_DESIGN = "showGoFreeDesign";
    public static final String EXTRA_ACCESS_FLAG = "access_flag";

    protected HackyViewPager viewPager;

    protected ArrayList<PhotoData> photoList;
    /**
     * Zero-based index of the page shown first, taken from EXTRA_INDEX and defaulting to 0.
     */
    protected int currentIndex = 0;
    protected int pendingIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        Intent intent = getIntent();
        // The class loader must be set before readArguments so the Parcelable PhotoData entries in
        // the list can be unmarshalled.
        intent.setExtrasClassLoader(PhotoData.class.getClassLoader());
        readArguments(intent);
        // Runs after setContentView and readArguments because it looks up view_pager in the
        // inflated layout and needs photoList and currentIndex.
        initViewPager();
    }

    protected int getLayoutId() {
        return AppConstants.layout.base_photo_activity;
    }

    protected void readArguments(Intent intent) {
        photoList = intent.getParcelableArrayListExtra(EXTRA_PHOTO_LIST);
        currentIndex = intent.getIntExtra(EXTRA_INDEX, 0);
    }

    private void initViewPager() {
        viewPager = (HackyViewPager) findViewById(AppConstants.id.view_pager);
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(this, viewPager, photoList, this);
        viewPager.setAdapter(photoPagerAdapter);
        viewPager.setCurrentItem(currentIndex);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        onPageChanged(position);
        Intent intent = getIntent();
        if (intent != null) {
            // Writes the shown page back into the launching Intent, so a later getIntent() read of
            // EXTRA_INDEX yields the current page rather than the start one.
            intent.putExtra(EXTRA_INDEX, position);
        }
    }

    public void onPageChanged(int position) {

    }

    /**
     * Null or empty text removes the view from layout with GONE; otherwise the view is made
     * visible and given the text.
     */
    public void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onSingleTap() {

    }

    @Override
    public void onLoadSucceeded(String url, int position) {

    }

    @Override
    public void onLoadFailed(int position) {

    }
}
