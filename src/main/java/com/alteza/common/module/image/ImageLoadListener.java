/*
 * Callback for image loads: success with the loaded drawable, failure with its cause and an error
 * drawable, and placeholder display. GlideImageLoader calls only the success and failure methods,
 * and it passes null as errorDrawable.
 */
package com.alteza.common.module.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoadListener {
  /**
   * 加载图片成功
   *
   * @param resource
   */
  void onLoadSuccess(ImageView view, Drawable resource);

  /**
   * 加载图片失败
   */
  void onLoadFailed(ImageView view, Exception e, Drawable errorDrawable);

  /**
   * 加载Placeholder
   *
   * @param placeholder
   */
  void onLoadPlaceholder(ImageView view, Drawable placeholder);
}
