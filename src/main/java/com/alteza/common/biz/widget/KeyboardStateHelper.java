/*
 * Watches the activity window's global layouts and compares the visible frame with the root view's
 * height to tell whether the soft keyboard is up. Only one flag, open, is kept between layouts,
 * and the listener is called only when a layout flips it.
 */
package com.alteza.common.biz.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起检测。attach的Activity需实现OnKeyboardStateChangeListener，
 * 状态变化时（只在变化时）收到回调和键盘高度。
 * <p>
 * 原理：窗口可见区域比根View矮出屏幕高度的四分之一以上时，视为键盘弹出，差值即键盘高度。
 * </p>
 */
public class KeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardStateChangeListener {
        /**
         * @param open           键盘是否弹出
         * @param keyboardHeight 键盘高度（像素），收起时为0
         */
        void onKeyboardStateChanged(boolean open, int keyboardHeight);
    }

    private final View rootView;
    private final OnKeyboardStateChangeListener listener;
    /**
     * Starts closed, so the first layout with the keyboard hidden produces no callback.
     */
    private boolean open = false;
    private final Rect visibleFrame = new Rect();

    private KeyboardStateHelper(View rootView, OnKeyboardStateChangeListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    /**
     * 开始监听activity的软键盘状态，activity需实现OnKeyboardStateChangeListener。
     * 监听跟随窗口，Activity销毁后不再回调。
     */
    public static void attach(Activity activity) {
        // The activity itself must be the listener; any other activity fails at once with
        // IllegalArgumentException.
        if (!(activity instanceof OnKeyboardStateChangeListener)) {
            throw new IllegalArgumentException(activity.getClass().getName()
                    + " must implement KeyboardStateHelper.OnKeyboardStateChangeListener");
        }
        View rootView = activity.getWindow().getDecorView();
        KeyboardStateHelper helper = new KeyboardStateHelper(rootView, (OnKeyboardStateChangeListener) activity);
        // The helper is never removed; it lives as long as the decor view's tree observer.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(helper);
    }

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int screenHeight = rootView.getRootView().getHeight();
        // A 2000 px tall root with the visible frame ending at 1200 gives 800 px; that is over
        // 2000 / 4 = 500, so the keyboard counts as open with height 800.
        int heightDiff = screenHeight - visibleFrame.bottom;
        boolean nowOpen = heightDiff > screenHeight / 4;
        // Layouts that leave the state unchanged, such as each keyboard resize, give no callback.
        if (nowOpen != open) {
            open = nowOpen;
            listener.onKeyboardStateChanged(open, open ? heightDiff : 0);
        }
    }
}
