/*
 * Implements ImageLoader with Glide. Each method builds RequestOptions (placeholder or error
 * image, no animation, and optionally a circle crop or no caching) and starts a request into an
 * ImageView or target. Every method except loadImageNoCache and getCachedFilePath returns without
 * loading when the context is an already destroyed Activity, as decided by isActivityDestroyed.
 * Callback variants attach a RequestListener that forwards to ImageLoadListener. The listener
 * returns false so Glide still applies the image or error drawable itself.
 */
package com.alteza.common.module.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.alteza.resources.AppConstants;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideImageLoader implements ImageLoader {

	@Override
	public void loadCircleImage(Context context, final ImageView view, final String url,
					final int defaultImgResId) {

		if (isActivityDestroyed(context)) {
			return;
		}

		// defaultImgResId serves as both placeholder and error image, and the circle crop uses the
		// bitmap pool of this context.
		RequestOptions options = new RequestOptions()
						.error(defaultImgResId)
						.placeholder(defaultImgResId)
						.dontAnimate()
						.transform(new CircleCropTransformation(context));

		Glide.with(context)
						.load(url)
						.apply(options)
						.into(view);
	}

	@Override
	public void loadImageWithSize(Context context, ImageView view, String url, int width, int height) {

	}

	@Override
	public void loadImageWithOptions(Context context, ImageView view, String url, int width, int height, Object options) {

	}

	@Override
	public void loadImageWithCallback(final Context context, final ImageView view, String url, final ImageLoadListener listener) {
		if (isActivityDestroyed(context)) {
			return;
		}

		if (view != null) {
			// Precondition: the view must carry a ProgressBar as its tag under image_progress. Its
			// visibility is set to VISIBLE here, and this method never hides it again.
			ProgressBar progressBar = (ProgressBar) view.getTag(AppConstants.id.image_progress);
			progressBar.setVisibility(View.VISIBLE);
		}
		// Any long-click listener on the view is removed before the load starts.
		view.setOnLongClickListener(null);

		RequestOptions options = new RequestOptions()
						.dontAnimate();
		Glide.with(context)
						.load(url)
						.apply(options)
						.listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								if (listener != null) {
									listener.onLoadFailed(view, e, null);
								}
								// Returning false leaves Glide's default handling in place, so the
								// target still receives the failure.
								return false;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
								if (listener != null) {
									listener.onLoadSuccess(view, resource);
								}
								return false;
							}
						})
						.into(view);
	}

	@Override
	public void loadImageWithPlaceholderAndCallback(Context context, final ImageView view, String url, int placeholderId, final ImageLoadListener listener) {
		if (isActivityDestroyed(context)) {
			return;
		}

		// Only an error drawable is set; no placeholder is configured for this request.
		RequestOptions options = new RequestOptions()
						.error(placeholderId)
						.dontAnimate();
		Glide.with(context)
						.load(url)
						.apply(options)
						.listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								if (listener != null) {
									// On failure, and only when a listener exists, the view's
									// height is set equal to its width before the listener is
									// notified.
									final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
									layoutParams.height = layoutParams.width;
									view.setLayoutParams(layoutParams);

									listener.onLoadFailed(view, e, null);
								}
								return false;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
								if (listener != null) {
									listener.onLoadSuccess(view, resource);
								}
								return false;
							}
						})
						.into(view);
	}

	@Override
	public void loadImageWithPlaceholder(Context context, ImageView view, String url, int placeHolder) {
		if (isActivityDestroyed(context)) {
			return;
		}

		RequestOptions options = new RequestOptions()
						.error(placeHolder)
						.placeholder(placeHolder)
						.dontAnimate();
		Glide.with(context)
						.load(url)
						.apply(options)
						.into(view);
	}

	@Override
	public void loadImage(Context context, ImageView view, String url) {
		if (isActivityDestroyed(context)) {
			return;
		}

		RequestOptions options = new RequestOptions()
						.error(AppConstants.drawable.default_image)
						.placeholder(AppConstants.drawable.default_image)
						.dontAnimate();
		Glide.with(context)
						.load(url)
						.apply(options)
						.into(view);
	}

	@Override
	public void loadUriImage(Context context, ImageView view, Uri uri) {
		if (isActivityDestroyed(context)) {
			return;
		}

		RequestOptions options = new RequestOptions()
						.error(AppConstants.drawable.default_image)
						.placeholder(AppConstants.drawable.default_image)
						.dontAnimate();
		Glide.with(context)
						.load(uri)
						.apply(options)
						.into(view);
	}

	@Override
	public void loadBitmap(Context context, String filePath, SimpleTarget<Bitmap> simpleTarget) {
		if (isActivityDestroyed(context)) {
			return;
		}

		// Decodes the file path as a Bitmap and delivers it to the caller's SimpleTarget instead
		// of a view.
		Glide.with(context)
						.asBitmap()
						.load(filePath)
						.into(simpleTarget);
	}

	private boolean isActivityDestroyed(Context context) {
		// isDestroyed exists only from API 17. On older versions, and for any non-Activity
		// context, this always returns false.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
						&& context instanceof Activity
						&& ((Activity) context).isDestroyed();
	}

	/**
	 * Unlike the other loaders, this one does not skip a destroyed activity.
	 */
	@Override
	public void loadImageNoCache(Context context, ImageView view, String url) {
		// Disabling both the disk and memory cache makes every call fetch the image again.
		RequestOptions options = new RequestOptions()
						.error(AppConstants.drawable.default_image)
						.placeholder(AppConstants.drawable.default_image)
						.dontAnimate()
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.skipMemoryCache(true);
		Glide.with(context)
						.load(url)
						.apply(options)
						.into(view);

	}

	@Override
	public String getCachedFilePath(Context context, String url) {
		// Integer.MIN_VALUE for both sizes is Glide's value for the original size. The download is
		// not scaled.
		com.bumptech.glide.request.FutureTarget<File> futureTarget = Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
		try {
			// get blocks the calling thread until Glide has the file. If the wait is interrupted
			// or the load fails, the stack trace is printed and an empty string is returned.
			return futureTarget.get().getAbsolutePath();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		return "";
	}
}
