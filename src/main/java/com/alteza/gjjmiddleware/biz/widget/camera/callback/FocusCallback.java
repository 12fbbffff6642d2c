package com.alteza.gjjmiddleware.biz.widget.camera.callback;

/**
 * Camera focus callback
 *
 */
public interface FocusCallback {

    /**
     * 开始 focus
     */
    void onFocusStart();

    /**
     * focus 结束
     */
    void onFocusEnd();
}
