/*
 * Supplies the pages of the photo ViewPager. Each page is a FrameLayout holding a zoomable
 * PhotoView, a centred progress spinner and a hidden video-play icon; four such frames are built
 * lazily and reused by position modulo four. A remote video URL gets a still frame through Glide,
 * and any other URL goes through the default image loader. The loader's placeholder, failure and
 * success events drive the spinner, an error toast and a long-press save dialog, and are passed on
 * to the PhotoPageCallback. Taps on a photo or its view are reported to the callback as
 * onSingleTap.
 */
package com.alteza.common.biz.widget.bigphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.biz.widget.HackyViewPager;
import com.alteza.common.biz.widget.videoplay.VideoPlayActivity;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.file.PictureSaver;
import com.alteza.common.module.image.ImageLoadListener;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

import uk.co.senab.photoview.PhotoViewAttacher;
import uk.co.senab.photoview.PhotoView;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class PhotoPagerAdapter extends PagerAdapter implements PhotoViewAttacher.OnPhotoTapListener, PhotoViewAttacher.OnViewTapListener {

    /**
     * Implemented by the hosting activity to learn about each page's load progress and about taps.
     */
    public interface PhotoPageCallback {
        void onLoadStarted();

        void onLoadSucceeded(String url, int position);

        void onLoadFailed(int index);

        void onSingleTap();
    }

    private ArrayList<PhotoData> photoList = null;
    private Activity activity;
    private HackyViewPager viewPager;
    private PhotoPageCallback callback;
    /**
     * Fixed cache of four page frames, filled on first use in instantiateItem.
     */
    private FrameLayout[] itemViews;

    public PhotoPagerAdapter(Activity context, HackyViewPager viewPager, ArrayList<PhotoData> dataList, PhotoPageCallback callback) {
        super();
        this.activity = context;
        this.viewPager = viewPager;
        this.photoList = dataList;
        this.itemViews = new FrameLayout[4];
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null list yields an empty pager rather than an exception.
        return photoList != null ? photoList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page frame itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Item views are cached and reused, so nothing is removed here.
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Pages whose positions differ by a multiple of four share one frame: positions 1, 5 and 9
        // all map to slot 1.
        final int mod = position % itemViews.length;
        final Activity context = activity;
        FrameLayout item = itemViews[mod];
        final PhotoItemHolder holder;
        if (item == null) {
            item = new FrameLayout(context);
            holder = new PhotoItemHolder();
            item.setTag(holder);
            itemViews[mod] = item;
            PhotoView photoView = new PhotoView(context);
            holder.photoView = photoView;
            photoView.setOnPhotoTapListener(this);
            photoView.setOnViewTapListener(this);
            // CENTER leaves the placeholder unscaled; onLoadSuccess switches to FIT_CENTER once
            // the real image is set.
            photoView.setScaleType(ImageView.ScaleType.CENTER);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
            param.gravity = Gravity.CENTER;
            photoView.setLayoutParams(param);
            ProgressBar progressBar = new ProgressBar(context);
            holder.progressBar = progressBar;
            FrameLayout.LayoutParams progressParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            progressParam.gravity = Gravity.CENTER;
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setLayoutParams(progressParam);
            // The spinner is kept as a tag so the load listener can reach it from the ImageView
            // alone.
            photoView.setTag(AppConstants.id.tag_progress_bar, progressBar);
            item.addView(photoView);
            item.addView(progressBar);

            //视频播放按钮
            ImageView videoIcon = new ImageView(context);
            holder.videoIcon = videoIcon;
            videoIcon.setImageResource(AppConstants.drawable.video_play);
            FrameLayout.LayoutParams videoParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            videoParam.gravity = Gravity.CENTER;
            videoIcon.setVisibility(View.GONE);
            item.addView(videoIcon, videoParam);

        } else {

            // Reused frame: its holder was stored as the frame's tag when the frame was built.
            holder = (PhotoItemHolder) item.getTag();
        }
        final PhotoData data = photoList.get(position);
        final String photoUrl = data.photoUrl;
        // Tags are rewritten on every bind because the frame may now serve another position; the
        // load listeners read url, position and data from these tags instead of from this call.
        holder.photoView.setTag(AppConstants.id.tag_photo_url, photoUrl);
        holder.photoView.setTag(AppConstants.id.tag_position, Integer.valueOf(position));
        holder.photoView.setTag(AppConstants.id.tag_photo_data, data);
        Logger.d("Tom  data.photoUrl=" + data.photoUrl, new Object[0]);
        if (isVideoUrl(data.photoUrl)) {
            holder.videoIcon.setVisibility(View.VISIBLE);

            // Replacing the listener on each video bind makes the icon start VideoPlayActivity
            // with this page's URL under the "url" extra.
            holder.videoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //启动视频播放
                    Intent intent = new Intent(activity, VideoPlayActivity.class);

                    intent.putExtra("url", data.photoUrl);
                    activity.startActivity(intent);

                }
            });
        } else {
            holder.videoIcon.setVisibility(View.GONE);
        }
        // Only videos whose URL contains "http" take the Glide path, with the spinner hidden at
        // once; local videos and all images use the image loader below.
        if (isVideoUrl(data.photoUrl) && data.photoUrl.contains("http")) {
            ((ProgressBar) holder.photoView.getTag(AppConstants.id.tag_progress_bar)).setVisibility(View.GONE);
            // Glide's frame option is given in microseconds, so this requests the video frame at
            // the one-second mark.
            com.bumptech.glide.request.RequestOptions apply = new com.bumptech.glide.request.RequestOptions().frame(1000000L);
            com.bumptech.glide.Glide.with(activity).load(data.photoUrl).apply(apply).into(holder.photoView);
        } else {
            ImageLoaderFactory.createDefault().loadImageWithCallback(activity, holder.photoView, data.photoUrl, new ImageLoadListener() {
                @Override
                public void onLoadPlaceholder(ImageView view, Drawable drawable) {
                    // While the placeholder shows, the spinner is visible and long-press saving is
                    // off, so the placeholder itself cannot be saved.
                    if (view != null) {
                        ((ProgressBar) view.getTag(AppConstants.id.tag_progress_bar)).setVisibility(View.VISIBLE);
                        view.setOnLongClickListener(null);
                        callback.onLoadStarted();
                    }
                }

                @Override
                public void onLoadFailed(ImageView view, Exception e, Drawable drawable) {
                    if (view != null) {
                        ((ProgressBar) view.getTag(AppConstants.id.tag_progress_bar)).setVisibility(View.GONE);
                        // The position comes from the tag, so it is the page the frame is bound to
                        // when the failure arrives.
                        int index = (Integer) view.getTag(AppConstants.id.tag_position);
                        // Only the page on screen gets a toast; a failure on a neighbouring page
                        // sets showLoadErrorToast on its PhotoData instead.
                        if (viewPager.getCurrentItem() == index) {
                            AppHelper.showToast(AppConstants.string.photo_load_failed, AppConstants.drawable.toast_error, 300);
                        } else {
                            ((PhotoData) view.getTag(AppConstants.id.tag_photo_data)).showLoadErrorToast = true;
                        }
                        callback.onLoadFailed(index);
                    }
                }

                @Override
                public void onLoadSuccess(final ImageView view, Drawable drawable) {
                    // A null drawable counts as no result: the spinner, scale type and callback
                    // are all left as they are.
                    if (view != null && drawable != null) {
                        ((ProgressBar) view.getTag(AppConstants.id.tag_progress_bar)).setVisibility(View.GONE);
                        view.setImageDrawable(drawable);
                        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // Reports the bound URL and position, which DetailPhotoActivity uses to
                        // find the cached file.
                        callback.onLoadSucceeded((String) view.getTag(AppConstants.id.tag_photo_url), ((Integer) view.getTag(AppConstants.id.tag_position)).intValue());
                        // A long-press asks for confirmation, then saves whatever drawable the
                        // view holds at confirm time.
                        view.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final ConfirmDialog dialog = new ConfirmDialog(activity, AppConstants.style.confirm_dialog);
                                dialog.setOnConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Drawable drawable = view.getDrawable();
                                        PictureSaver.saveDrawable(activity, drawable);
                                    }
                                });
                                dialog.setCanceledOnTouchOutside(true);
                                // The dialog is shown only while the activity is not finishing.
                                if (null != activity && !activity.isFinishing()) {
                                    dialog.show();
                                    dialog.setMessage(AppConstants.string.save_picture);
                                }
                                // Returning false leaves the long-press unconsumed.
                                return false;
                            }
                        });

                    }
                }
            });
        }

        // Detach the cached item from its previous parent before adding it again.
        container.removeView(item);
        container.addView(item);

        return item;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // A tap on the image and a tap on the view outside it both reach the callback as a single
        // tap.
        callback.onSingleTap();
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        callback.onSingleTap();
    }


    // 判断究竟是目前的视频还是图片处理
    private boolean isVideoUrl(String path) { // eg:xxxx.mp4
        String fileEnd = path;
        String end = "(mp4|flv|avi|rm|rmvb|wmv|mov)";//后注要用小写
        boolean isMatch = Pattern.compile(end).matcher(MimeTypeMap.getFileExtensionFromUrl(fileEnd).toLowerCase()).find();
        return isMatch;
    }

    /**
     * Views of one page frame, stored as the frame's tag so reused frames can be rebound.
     */
    class PhotoItemHolder {
        PhotoView photoView;
        ProgressBar progressBar;
        ImageView videoIcon;
    }
}
