package com.alteza.common.biz.widget.wheelview;

/**
 * Receives the selected item of a wheel whenever it changes.
 */
public interface OnWheelChangedListener {

    /**
     * @param wheel    the wheel whose selection changed
     * @param oldValue the previously selected index
     * @param newValue the newly selected index
     */
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
