/*
 * Photo viewer with a top bar and a bottom bar holding a page counter, title, scrollable
 * description and download/open buttons. It reuses the base pager setup, then fills the views for
 * the start page. Each swipe refreshes the text and shows the buttons only when the page's
 * PhotoData has a localPath. When an image finishes loading, a task looks up its cached file and
 * stores it as localPath; back on the UI thread it reveals the buttons if that page is still
 * current. A single tap on a photo toggles both bars.
 */
package com.alteza.common.biz.widget.bigphoto;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.resources.AppConstants;

public class DetailPhotoActivity extends BasePhotoActivity implements View.OnClickListener {

    ImageView backButton;
    TextView titleView;
    TextView pageNumberView;
    TextView pageTotalView;
    TextView descriptionView;
    RelativeLayout topBar;
    RelativeLayout bottomBar;
    Button downloadButton;
    Button openButton;

    /**
     * True while both bars are INVISIBLE; each toggleBars call flips it.
     */
    private boolean barsHidden = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d("onCreate()", new Object[0]);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so photoList and currentIndex are already read and the pager
        // is set up.
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return AppConstants.layout.detail_photo_activity;
    }

    private void initViews() {
        topBar = (RelativeLayout) findViewById(AppConstants.id.top_bar);
        bottomBar = (RelativeLayout) findViewById(AppConstants.id.bottom_bar);

        backButton = (ImageView) findViewById(AppConstants.id.btn_close);
        titleView = (TextView) findViewById(AppConstants.id.detail_title);
        pageNumberView = (TextView) findViewById(AppConstants.id.detail_page_number);
        pageTotalView = (TextView) findViewById(AppConstants.id.detail_page_total);
        descriptionView = (TextView) findViewById(AppConstants.id.detail_description);
        downloadButton = (Button) findViewById(AppConstants.id.btn_download);
        downloadButton.setVisibility(View.VISIBLE);
        openButton = (Button) findViewById(AppConstants.id.btn_open);

        downloadButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The counter is one-based: start index 0 with five photos shows "1" and "/5".
        pageNumberView.setText(String.valueOf(currentIndex + 1));
        pageTotalView.setText("/" + photoList.size());

        descriptionView.setMovementMethod(new ScrollingMovementMethod());
        if (!CommonUtils.isEmpty(photoList)) {
            PhotoData photoData = photoList.get(currentIndex);
            // A photo without a title shows its description in the title view and hides the
            // description view; with a title, each text goes to its own view.
            if (photoData.title == null) {
                setTextOrHide(titleView, photoData.photoDescription);
                setTextOrHide(descriptionView, null);
            } else {
                setTextOrHide(descriptionView, photoData.photoDescription);
                setTextOrHide(titleView, photoData.title);
            }
        }
    }

    @Override
    public void onPageChanged(int position) {
        pageNumberView.setText(String.valueOf(position + 1));
        PhotoData photoData = photoList.get(position);
        if (photoData.title == null) {
            setTextOrHide(titleView, photoData.photoDescription);
            setTextOrHide(descriptionView, null);
        } else {
            setTextOrHide(descriptionView, photoData.photoDescription);
            setTextOrHide(titleView, photoData.title);
        }
        // On a swipe, the buttons appear only for photos whose cached local file is known; until
        // the lookup in onLoadSucceeded fills localPath they stay hidden.
        if (TextUtils.isEmpty(photoList.get(position).localPath)) {
            setButtonsVisible(false);
        } else {
            setButtonsVisible(true);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logs the click statistic only after the default back handling has run.
        StatReporter.getInstance().addSimpleClickReport(702);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppConstants.id.btn_close) {
            finish();
        } else if (id == AppConstants.id.btn_download) {
            onDownloadClick();
        } else if (id == AppConstants.id.btn_open) {
            onOpenClick();
        }
    }

    protected void onDownloadClick() {
    }

    protected void onOpenClick() {

    }

    @Override
    public void onSingleTap() {
        toggleBars();
    }

    @Override
    public void onLoadFailed(int position) {
        super.onLoadFailed(position);
        // A failure on an off-screen page leaves the current page's buttons untouched.
        if (viewPager.getCurrentItem() == position) {
            setButtonsVisible(false);
        }
    }

    @Override
    public void onLoadSucceeded(final String url, final int position) {
        super.onLoadSucceeded(url, position);
        // The buttons show only once this task has found the local file, so the download and open
        // handlers do not run on the loaded page while its localPath is still empty.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The cache lookup runs inside the task handed to TaskExecutor, and view changes
                // are posted back through runOnUiThread.
                final String filePath = ImageLoaderFactory.createDefault().getCachedFilePath(DetailPhotoActivity.this, url);
                photoList.get(position).localPath = filePath;
                Logger.d("url = " + filePath, new Object[0]);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The user may have swiped away while the lookup ran, so only a page still
                        // shown changes the buttons, and an empty path keeps them hidden.
                        if (viewPager.getCurrentItem() == position) {
                            setButtonsVisible(!TextUtils.isEmpty(filePath));
                        }
                    }
                });
            }
        });
    }

    public void toggleBars() {
        if (!barsHidden) {
            // INVISIBLE rather than GONE keeps the space the bars occupy in the layout.
            topBar.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
            barsHidden = true;
        } else {
            topBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            barsHidden = false;
        }
    }

    public void setButtonsVisible(boolean visible) {
        downloadButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        openButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
