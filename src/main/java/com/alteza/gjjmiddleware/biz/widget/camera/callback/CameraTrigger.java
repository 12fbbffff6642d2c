/*
 * A single no-argument callback that implementers run when a camera capture is triggered.
 */
package com.alteza.gjjmiddleware.biz.widget.camera.callback;

/**
 * 相机的拍照触发器
 */
public interface CameraTrigger {
    void onTrigger();
}
