/*
 * Contract for driving camera zoom over time: pause, resume or cancel it, seek by step, and set
 * the zoom and a timeout.
 */
package com.alteza.gjjmiddleware.biz.widget.camera.callback;

/**
 *
 * 提供关于相机 zoom 的控制
 */
public interface ZoomController {

    void pause();

    void seekTo(long step);

    void cancel();

    void resume();

    void setZoom(float zoom);

    void setTimeout(long timeout);
}
