/*
 * Engine-neutral contract for loading images into ImageViews or Glide targets, obtained through
 * ImageLoaderFactory. Each method takes the Context of the request. GlideImageLoader passes it to
 * Glide.with and uses it to skip destroyed activities.
 */
package com.alteza.common.module.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;

public interface ImageLoader {

  /**
   * data is a path or URL string. The decoded Bitmap is handed to the target rather than shown in
   * a view.
   */
  void loadBitmap(Context context, String data, SimpleTarget<Bitmap> simpleTarget);

  void loadUriImage(Context context, ImageView view, Uri uri);

  void loadImage(Context context, ImageView view, String url);

  /**
   * 加载圆形头像
   *
   * @param view
   * @param url
   * @param defaultImgResId
   */
  void loadCircleImage(Context context, ImageView view, String url, int defaultImgResId);

  /**
   * 加载指定宽高的图片
   *
   * @param view
   * @param url
   * @param width
   * @param height
   */
  void loadImageWithSize(Context context, ImageView view, String url, int width, int height);

  /**
   * options is an untyped Object, so any engine-specific settings must be cast by the
   * implementation.
   */
  void loadImageWithOptions(Context context, ImageView view, String url, int width, int height, Object options);

  void loadImageWithCallback(Context context, ImageView view, String url, ImageLoadListener listener);

  void loadImageWithPlaceholderAndCallback(Context context, ImageView view, String url, int placeholderId, ImageLoadListener listener);

  void loadImageWithPlaceholder(Context context, ImageView view, String url, int placeHolder);

  void loadImageNoCache(Context context, ImageView view, String url);

  /**
   * The Glide implementation blocks until the file is available locally. It returns the file's
   * absolute path, or an empty string on failure.
   */
  String getCachedFilePath(Context context, String url);
}
