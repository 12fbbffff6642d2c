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

import com.a.a.c_2;
import com.a.a.d.b.h;
import com.a.a.d.b.o;
import com.a.a.h.a.l;
import com.a.a.h.a.n;
import com.a.a.h.e;
import com.a.a.h.f;
import com.alteza.resources.AppConstants;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * The loader that ImageLoaderFactory returns for every engine name. Each method builds its
 * options, then binds the request to the given view or target.
 */
public class GlideImageLoader implements ImageLoader {

	/**
	 * Cropping is done by CircleCropTransformation, so the image becomes a circle whose diameter
	 * is the shorter side.
	 */
	@Override
	public void loadCircleImage(Context context, final ImageView view, final String url,
					final int defaultImgResId) {

		checkActivityState(context);

		f options = new f()
						.g(defaultImgResId)
						.e(defaultImgResId)
						.t()
						.b(new CircleCropTransformation(context));

		c_2.c(context)
						.a(url)
						.a(options)
						.a(view);
	}

	@Override
	public void loadImageWithSize(Context context, ImageView view, String url, int width, int height) {

	}

	@Override
	public void loadImageWithOptions(Context context, ImageView view, String url, int width, int height, Object options) {

	}

	@Override
	public void loadImageWithCallback(final Context context, final ImageView view, String url, final ImageLoadListener listener) {
		checkActivityState(context);

		if (view != null) {
			// Expects a ProgressBar stored in the view's tag under image_progress and makes it
			// visible.
			ProgressBar progressBar = (ProgressBar) view.getTag(AppConstants.id.image_progress);
			progressBar.setVisibility(View.VISIBLE);
		}
		// Drops any long-click listener set on this view earlier.
		view.setOnLongClickListener(null);

		f options = new f()
						.t();
		c_2.c(context)
						.a(url)
						.a(options)
						.a(new e<Drawable>() {
							@Override
							public boolean a(@Nullable o e, Object model, n<Drawable> target, boolean isFirstResource) {
								// The listener is optional; with null, load results are not
								// reported anywhere.
								if (listener != null) {
									listener.onLoadFailed(view, e, null);
								}
								return false;
							}

							@Override
							public boolean a(Drawable resource, Object model, n<Drawable> target, com.a.a.d.a_2 dataSource, boolean isFirstResource) {
								if (listener != null) {
									listener.onLoadSuccess(view, resource);
								}
								return false;
							}
						})
						.a(view);
	}

	@Override
	public void loadImageWithPlaceholderAndCallback(Context context, final ImageView view, String url, int placeholderId, final ImageLoadListener listener) {
		checkActivityState(context);

		f options = new f()
						.g(placeholderId)
						.t();
		c_2.c(context)
						.a(url)
						.a(options)
						.a(new e<Drawable>() {
							@Override
							public boolean a(@Nullable o e, Object model, n<Drawable> target, boolean isFirstResource) {
								if (listener != null) {
									// On failure with a listener, the view is made square by
									// copying its layout width into height, e.g. width 300 gives
									// height 300. A width of wrap_content or match_parent is
									// copied as its constant.
									final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
									layoutParams.height = layoutParams.width;
									view.setLayoutParams(layoutParams);

									listener.onLoadFailed(view, e, null);
								}
								return false;
							}

							@Override
							public boolean a(Drawable resource, Object model, n<Drawable> target, com.a.a.d.a_2 dataSource, boolean isFirstResource) {
								if (listener != null) {
									listener.onLoadSuccess(view, resource);
								}
								return false;
							}
						})
						.a(view);
	}

	@Override
	public void loadImageWithPlaceholder(Context context, ImageView view, String url, int placeHolder) {
		checkActivityState(context);

		f options = new f()
						.g(placeHolder)
						.e(placeHolder)
						.t();
		c_2.c(context)
						.a(url)
						.a(options)
						.a(view);
	}

	@Override
	public void loadImage(Context context, ImageView view, String url) {
		checkActivityState(context);

		f options = new f()
						.g(AppConstants.drawable.default_image)
						.e(AppConstants.drawable.default_image)
						.t();
		c_2.c(context)
						.a(url)
						.a(options)
						.a(view);
	}

	@Override
	public void loadUriImage(Context context, ImageView view, Uri uri) {
		checkActivityState(context);

		f options = new f()
						.g(AppConstants.drawable.default_image)
						.e(AppConstants.drawable.default_image)
						.t();
		c_2.c(context)
						.a(uri)
						.a(options)
						.a(view);
	}

	/**
	 * The result goes to simpleTarget rather than to an ImageView.
	 */
	@Override
	public void loadBitmap(Context context, String filePath, l<Bitmap> simpleTarget) {
		checkActivityState(context);

		c_2.c(context)
						.g()
						.a(filePath)
						.a(simpleTarget);
	}

	private void checkActivityState(Context context) {
		if (context == null) {
			return;
		}
		// the destroyed state is checked but not acted on
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if (context instanceof Activity) {
				if (((Activity) context).isDestroyed()) {
					return;
				}
			}
		}
	}

	/**
	 * Unlike the other loaders, this one does not call checkActivityState.
	 */
	@Override
	public void loadImageNoCache(Context context, ImageView view, String url) {
		f options = new f()
						.g(AppConstants.drawable.default_image)
						.e(AppConstants.drawable.default_image)
						.t()
						.b(h.d);
		c_2.c(context)
						.a(url)
						.a(options)
						.a(view);

	}

	/**
	 * Interruption or an execution failure is printed and yields an empty string, never null.
	 */
	@Override
	public String getCachedFilePath(Context context, String url) {
		com.a.a.h.a_2<File> futureTarget = c_2.c(context).a(url).d(Integer.MIN_VALUE, Integer.MIN_VALUE);
		try {
			return futureTarget.get().getAbsolutePath();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		return "";
	}
}
