/*
 * Lighter photo viewer with a close button, a one-based page counter, the current photo's title
 * and a button whose label is set by setOriginalText. It relies on the base class for the pager
 * and updates the counter and title on every swipe. The original button's action is left to
 * onOriginalClick, which does nothing here.
 */
package com.alteza.common.biz.widget.bigphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.biz.widget.DrawableCenterTextView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.resources.AppConstants;

public class SimplePhotoActivity extends BasePhotoActivity implements View.OnClickListener {

    ImageView closeButton;
    TextView titleView;
    TextView pageNumberView;
    TextView pageTotalView;
    DrawableCenterTextView originalButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d("onCreate()", new Object[0]);
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so photoList and currentIndex are already available.
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return AppConstants.layout.simple_photo_activity;
    }

    private void initViews() {
        closeButton = (ImageView) findViewById(AppConstants.id.btn_close);
        titleView = (TextView) findViewById(AppConstants.id.simple_title);
        pageNumberView = (TextView) findViewById(AppConstants.id.simple_page_number);
        pageTotalView = (TextView) findViewById(AppConstants.id.simple_page_total);
        originalButton = (DrawableCenterTextView) findViewById(AppConstants.id.btn_original);

        pageNumberView.setText(String.valueOf(currentIndex + 1));
        pageTotalView.setText("/" + photoList.size());

        if (!CommonUtils.isEmpty(photoList)) {
            PhotoData photoData = photoList.get(currentIndex);
            // A photo with a null or empty title hides the title view.
            setTextOrHide(titleView, photoData.title);
        }

        closeButton.setOnClickListener(this);
        originalButton.setOnClickListener(this);
    }

    @Override
    public void onPageChanged(int position) {
        pageNumberView.setText(String.valueOf(position + 1));
        PhotoData photoData = photoList.get(position);

        setTextOrHide(titleView, photoData.title);
    }


    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() to replace the closing animation with finish_enter and
        // finish_exit.
        overridePendingTransition(AppConstants.anim.finish_enter, AppConstants.anim.finish_exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Records the click statistic after the default back handling.
        StatReporter.getInstance().addSimpleClickReport(702);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppConstants.id.btn_close) {
            finish();
        } else if (id == AppConstants.id.btn_original) {
            onOriginalClick();
        }
    }

    /**
     * Empty hook run when the original button is clicked; subclasses override it.
     */
    public void onOriginalClick() {

    }

    public void setOriginalText(String text) {
        // Null or empty text hides the original button entirely.
        setTextOrHide(originalButton, text);
    }
}
