/*
 * Full-screen pager over the ImageItem list passed in the intent, opening on the requested
 * position and titled with the page number out of the total. onCreate clamps that position and
 * sets the title once itself; after that the page-change listener keeps the title current.
 * PreviewAdapter inflates one page per item, loading a still with Glide, and for video paths it
 * adds a play button that opens VideoPlayActivity.
 */
package com.alteza.picker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.biz.widget.videoplay.VideoPlayActivity;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.util.MediaUtils;
import com.alteza.resources.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 全屏预览图片：左右滑动翻页，可双指缩放，标题显示“当前/总数”。
 * <p>
 * 图片列表由 ImagePicker.EXTRA_IMAGE_ITEMS（ArrayList&lt;ImageItem&gt;，路径可以是本地路径或网络地址）传入，
 * 先显示 ImagePicker.EXTRA_SELECTED_IMAGE_POSITION 那一张。视频显示首帧和播放按钮，点击后播放。
 * </p>
 */
public class ImagePreviewDelActivity extends Activity {

    private ArrayList<ImageItem> items;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview_common_ui);

        // A missing extra gives an empty pager.
        items = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (items == null) {
            items = new ArrayList<ImageItem>();
        }
        int position = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        // The position is clamped: 5 items with position 7 gives 4, and an empty list gives 0.
        position = Math.max(0, Math.min(position, items.size() - 1));

        titleView = (TextView) findViewById(R.id.preview_title);
        findViewById(R.id.preview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewPager viewPager = (ViewPager) findViewById(R.id.preview_pager);
        viewPager.setAdapter(new PreviewAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
        // Jumps to the page without a scroll animation.
        viewPager.setCurrentItem(position, false);
        // Set here because opening on the current page fires no page change, so the listener would
        // leave the title empty.
        updateTitle(position);
    }

    private void updateTitle(int position) {
        // The index is shown 1-based: the second of three items passes 2 and 3.
        titleView.setText(getString(R.string.picker_preview_index, position + 1, items.size()));
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(ImagePreviewDelActivity.this)
                    .inflate(R.layout.item_picker_preview_common_ui, container, false);
            PhotoView photoView = (PhotoView) page.findViewById(R.id.preview_photo);
            ImageView playView = (ImageView) page.findViewById(R.id.preview_play);
            // Kept final so the play click listener can use it.
            final String path = items.get(position).path;
            // Video is decided only by the path's extension.
            if (MediaUtils.isVideo(path)) {
                // The frame at one second stands in for the video.
                Glide.with(ImagePreviewDelActivity.this).load(path)
                        .apply(new RequestOptions().frame(1000000L)).into(photoView);
                playView.setVisibility(View.VISIBLE);
                playView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ImagePreviewDelActivity.this, VideoPlayActivity.class);
                        intent.putExtra(VideoPlayActivity.EXTRA_URL, path);
                        startActivity(intent);
                    }
                });
            } else {
                Glide.with(ImagePreviewDelActivity.this).load(path).into(photoView);
                playView.setVisibility(View.GONE);
            }
            // The page must be in the container before it is returned.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
