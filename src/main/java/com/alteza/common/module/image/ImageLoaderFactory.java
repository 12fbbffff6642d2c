/*
 * Static factory that builds a new GlideImageLoader for any engine name, with "Glide" as the
 * default.
 */
package com.alteza.common.module.image;

public class ImageLoaderFactory {

  private static final String GLIDE_ENGINE = "Glide";

  private static final String DEFAULT_ENGINE = GLIDE_ENGINE;

  private ImageLoaderFactory() {
  }

  /**
   * 创建默认的图片加载器
   *
   * @return
   */
  public static ImageLoader createDefault() {
    return create(DEFAULT_ENGINE);
  }

  /**
   * 根据指定图片加载引擎创建图片加载器
   *
   * @param imageEngine
   * @return
   */
  public static ImageLoader create(String imageEngine) {
    // A switch on a String throws NullPointerException for a null name. Every other name, listed
    // or not, gets a new GlideImageLoader.
    switch (imageEngine) {
      case GLIDE_ENGINE:
        return new GlideImageLoader();
      default:
        return new GlideImageLoader();
    }
  }
}
