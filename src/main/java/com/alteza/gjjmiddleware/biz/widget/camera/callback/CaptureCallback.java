/*
 * Capture callback: clear state, accept a tag with an int delay, and receive a Bitmap per tag.
 */
package com.alteza.gjjmiddleware.biz.widget.camera.callback;

import android.graphics.Bitmap;

/**
 *
 * 相机拍照回调
 */
public interface CaptureCallback {


    void clear();

    void setTag(String tag, int delay);

    void setImage(String tag, Bitmap image);
}
