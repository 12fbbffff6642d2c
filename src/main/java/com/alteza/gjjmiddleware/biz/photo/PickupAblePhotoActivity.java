/*
 * Full-screen pager where the user browses photos and ticks up to a maximum number, and the ticked
 * paths are returned to the caller. Photos come from a path list in the intent (MODE_PHOTO_LIST)
 * or from a background MediaStore query of JPEG and PNG images (MODE_ALL_PHOTOS). In the second
 * mode the adapter is built only when the cursor arrives on the UI thread. The adapter resolves
 * each page's path from the active source. The checkbox listener edits selectedPaths, and
 * onPageSelected syncs the checkbox to the shown page. Back and submit both return the selection
 * and differ only in the goSubmit flag.
 */
package com.alteza.gjjmiddleware.biz.photo;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.HackyViewPager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.base.BaseActivity2;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;

import uk.co.senab.photoview.PhotoView;

import java.util.ArrayList;

public class PickupAblePhotoActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener {

    public static final String EXTRA_PHOTO_LIST = "photoList";
    public static final String EXTRA_SELECTED_LIST = "selectedList";
    public static final String EXTRA_GO_SUBMIT = "goSubmit";
    public static final String EXTRA_MAX = "max";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_MODE_TYPE = "mode_type";

    public static final int MODE_PHOTO_LIST = 1;
    public static final int MODE_ALL_PHOTOS = 2;
    HackyViewPager viewPager;
    Button submitButton;
    CheckBox selectCheckBox;
    RelativeLayout topBar, bottomBar;
    int mode;
    ArrayList<String> photoList;
    /**
     * Set only on the UI thread once the query finishes, and closed in onDestroy.
     */
    Cursor cursor;
    /**
     * After initViews succeeds this is never null; it may be the list taken from the intent
     * itself.
     */
    private ArrayList<String> selectedPaths;
    private int initialIndex;
    /**
     * Defaults to 0 when EXTRA_MAX is missing, in which case every tick is refused: 0 selected >=
     * 0.
     */
    private int maxCount;
    private PickupAblePhotoActivity.PhotoPagerAdapter adapter;
    private CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            String path = adapter.getPhotoPath(viewPager.getCurrentItem());
            if (path != null) {
                if (isChecked) {
                    // Adding a path that is already selected does nothing, so the list holds no
                    // duplicates.
                    if (!selectedPaths.contains(path)) {
                        if (selectedPaths.size() >= maxCount) {
                            AppHelper.showToast(getString(R.string.photo_select_max_tip, maxCount));
                            final CheckBox v = selectCheckBox;
                            // The listener is detached while the box is unticked, so reverting a
                            // refused tick does not re-enter this method as a deselection.
                            v.setOnCheckedChangeListener(null);
                            v.setChecked(false);
                            v.setOnCheckedChangeListener(checkChangeListener);
                        } else {
                            selectedPaths.add(path);
                        }
                    }
                } else {
                    if (selectedPaths.contains(path)) {
                        selectedPaths.remove(path);
                    }
                }
            }
            // Runs for every change, including refused ones, so the count label always matches
            // selectedPaths.
            updateSubmitButton();
        }
    };

    /**
     * The submit path sets goSubmit true and calls super.finish so the overridden finish does not
     * replace this result with goSubmit false.
     */
    void submitSelection() {
        if (selectedPaths != null) {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_SELECTED_LIST, selectedPaths);
            data.putExtra(EXTRA_GO_SUBMIT, true);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_able_photo);
        initViews();
    }

    @Override
    public void finish() {
        // Back and other closes report the selection with goSubmit false. If finish happens before
        // selectedPaths is assigned, for example on a missing mode, no result is set.
        if (selectedPaths != null) {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_SELECTED_LIST, selectedPaths);
            data.putExtra(EXTRA_GO_SUBMIT, false);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    private void initViews() {
        viewPager = (HackyViewPager) findViewById(R.id.photo_view_pager);

        submitButton = (Button) findViewById(R.id.submit_btn);
        selectCheckBox = (CheckBox) findViewById(R.id.select_check_box);
        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
        TextView backBtn = (TextView) findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });
        Intent req = getIntent();
        if (req == null) {
            finish();
        } else {
            // A missing mode gives -1, which falls to the final else branch and closes the screen.
            mode = req.getIntExtra(EXTRA_MODE_TYPE, -1);
            maxCount = req.getIntExtra(EXTRA_MAX, 0);
            initialIndex = req.getIntExtra(EXTRA_INDEX, 0);
            if (mode == MODE_PHOTO_LIST) {
                photoList = req.getStringArrayListExtra(EXTRA_PHOTO_LIST);
                selectedPaths = req.getStringArrayListExtra(EXTRA_SELECTED_LIST);
                // A null or empty list closes the screen and returns before any adapter is
                // created, so the pager is never used with nothing to show.
                if (photoList == null || photoList.size() == 0) {
                    finish();
                    return;
                }
            } else if (mode == MODE_ALL_PHOTOS) {
                // The query runs asynchronously and its UI callback is posted to run later, so
                // selectedPaths below is set before the adapter exists.
                loadImagesFromMediaStore();
                selectedPaths = req.getStringArrayListExtra(EXTRA_SELECTED_LIST);
            } else {
                finish();
                return;
            }
            if (selectedPaths == null) {
                selectedPaths = new ArrayList<String>();
            }

            // Only list mode builds the adapter here; media-store mode builds it in the query
            // callback.
            if (mode == MODE_PHOTO_LIST) {
                adapter = new PickupAblePhotoActivity.PhotoPagerAdapter();
                viewPager.setAdapter(adapter);
                viewPager.setOnPageChangeListener(this);

                showInitialPage();
            }
        }
    }

    private void showInitialPage() {
        // The pager already sits on item 0, so setCurrentItem(0) would report no page change; the
        // checkbox is synced for page 0 directly instead. Negative indices are clamped to 0.
        if (initialIndex <= 0) {
            initialIndex = 0;
            onPageSelected(0);
        }


        updateSubmitButton();
        viewPager.setCurrentItem(initialIndex);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The checkbox is updated with its listener detached, so showing a page's state never adds
        // or removes a selection.
        String path = adapter.getPhotoPath(position);
        if (path != null) {
            CheckBox v = selectCheckBox;
            v.setOnCheckedChangeListener(null);
            v.setChecked(selectedPaths.contains(path));
            v.setOnCheckedChangeListener(checkChangeListener);
        }
    }

    private int getSelectedCount() {
        return selectedPaths != null ? selectedPaths.size() : 0;
    }

    private void updateSubmitButton() {
        int count = getSelectedCount();
        // The label shows the selected count, and submitting is disabled at 0.
        submitButton.setText(getString(R.string.photo_submit_count, count));
        if (count > 0) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * 从媒体库加载所有的图片
     */
    private void loadImagesFromMediaStore() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //查询所有的类型为image/jpeg或者image/png的图片
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // The projection is _ID then DATA, so column 1 is the file path read by the
                // adapter; rows are ordered newest-modified first. The cursor may be null, which
                // the adapter treats as 0 pages.
                final Cursor photoCursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cursor is adopted only while the activity is alive, so onDestroy is
                        // the one place that closes it.
                        if (!isFinishing()) {
                            cursor = photoCursor;
                            adapter = new PickupAblePhotoActivity.PhotoPagerAdapter();
                            viewPager.setAdapter(adapter);
                            viewPager.setOnPageChangeListener(PickupAblePhotoActivity.this);
                            showInitialPage();
                        } else if (photoCursor != null) {
                            // The activity is gone, so the cursor will not be closed in onDestroy
                            photoCursor.close();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Serves pages from either the path list or the cursor, and a tap on a photo toggles the top
     * and bottom bars with fades.
     */
    class PhotoPagerAdapter extends PagerAdapter implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
        /**
         * Four views are reused round-robin by position % 4; for example, positions 1 and 5 share
         * one PhotoView.
         */
        private PhotoView[] photoViews = new PhotoView[4];
        /**
         * Fade-in makes the bars visible when it starts, while fade-out hides them only when it
         * ends, so both fades stay visible on screen.
         */
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        AlphaAnimation fadeOutAnimation;

        private PhotoPagerAdapter() {
            fadeInAnimation.setDuration(300);
            fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    topBar.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(300);
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    topBar.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public int getCount() {
            // In media-store mode, a cursor that has not arrived yet gives 0 pages.
            return mode == MODE_PHOTO_LIST ? photoList.size() : cursor == null ? 0 : cursor.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }

        /**
         * Returns null when no cursor is set or the position cannot be reached, and callers skip
         * checkbox work in that case.
         */
        public String getPhotoPath(int position) {
            String path = null;
            if (mode == MODE_PHOTO_LIST) {
                path = photoList.get(position);
            } else if (cursor != null) {
                if (cursor.moveToPosition(position)) {
                    path = cursor.getString(1);
                }
            }
            return path;
        }

        public View createPageView(ViewGroup container, int position) {
            int index = position % photoViews.length;
            PhotoView photoView = photoViews[index];
            if (photoView == null) {
                photoView = new PhotoView(container.getContext());
                photoView.setOnPhotoTapListener(this);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                photoViews[index] = photoView;
            }
            String path = "";
            if (mode == MODE_PHOTO_LIST) {
                path = photoList.get(position);
            } else if (cursor != null) {
                cursor.moveToPosition(position);
                path = cursor.getString(1);
            }
            // The path is loaded as a file URI, with defaultbg shown until the image is ready.
            ImageLoaderFactory.createDefault().loadImageWithPlaceholder(getBaseContext(), photoView, "file://" + path, R.drawable.defaultbg);
            // A reused view may still be attached to the container, so it is detached first;
            // adding a view that already has a parent throws.
            container.removeView(photoView);
            container.addView(photoView);
            return photoView;
        }

        /**
         * Views are left in the container and are detached only when createPageView reuses them.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so identity is the match.
            return view == object;
        }

        @Override
        public void onPhotoTap(View view, float x, float y) {
            // The bars' current visibility picks the direction, and the same animation instance
            // drives both bars.
            if (topBar.getVisibility() == View.GONE) {
                topBar.startAnimation(fadeInAnimation);
                bottomBar.startAnimation(fadeInAnimation);
            } else {
                topBar.startAnimation(fadeOutAnimation);
                bottomBar.startAnimation(fadeOutAnimation);
            }
        }
    }

}
