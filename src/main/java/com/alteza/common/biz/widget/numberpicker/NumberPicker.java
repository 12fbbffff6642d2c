/*
 * A FrameLayout that holds a platform NumberPicker, centered, and does the picking through it. The
 * constructor installs one platform listener, which passes each change to whichever
 * OnValueChangeListener is set at that moment. Range and value from XML are applied in the order
 * min, max, value, wrap, and the public setters pass straight through to the inner picker.
 */
package com.alteza.common.biz.widget.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.alteza.resources.R;

/**
 * 数字滚轮选择器，用于年/月/日等整数范围的选择。
 * <p>
 * 滚动、惯性和输入由系统的android.widget.NumberPicker完成，本类包装它并用自己的回调类型通知取值变化。
 * xml中可用np_min、np_max、np_value、np_wrapSelectorWheel设置初始范围和取值。
 * </p>
 */
public class NumberPicker extends FrameLayout {

    public interface OnValueChangeListener {
        /**
         * @param picker 取值变化的选择器
         * @param oldVal 原来的值
         * @param newVal 新的值
         */
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /**
     * The inner picker is created in code, not inflated, and is the only child this class adds.
     */
    private final android.widget.NumberPicker picker;
    private OnValueChangeListener onValueChangeListener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        picker = new android.widget.NumberPicker(context);
        // Typing a number is not offered; the value is chosen by scrolling only.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        picker.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker p, int oldVal, int newVal) {
                if (onValueChangeListener != null) {
                    // Callers receive this wrapper, not the inner platform widget. Inside the
                    // anonymous class, plain this would refer to the platform listener.
                    onValueChangeListener.onValueChange(NumberPicker.this, oldVal, newVal);
                }
            }
        });

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker, defStyleAttr, 0);
        int min = a.getInt(R.styleable.NumberPicker_np_min, 0);
        // When np_max is absent, the maximum defaults to the minimum if that is positive, and to 0
        // otherwise. So np_min 5 alone gives the single-value range 5..5.
        int max = a.getInt(R.styleable.NumberPicker_np_max, Math.max(min, 0));
        // Without np_value, the picker starts at the minimum.
        int value = a.getInt(R.styleable.NumberPicker_np_value, min);
        boolean wrap = a.getBoolean(R.styleable.NumberPicker_np_wrapSelectorWheel, true);
        a.recycle();
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The value is set after min and max, so it is checked against the range read from XML.
        picker.setValue(value);
        picker.setWrapSelectorWheel(wrap);
    }

    public void setMinValue(int minValue) {
        picker.setMinValue(minValue);
    }

    public void setMaxValue(int maxValue) {
        picker.setMaxValue(maxValue);
    }

    /**
     * 设置取值，超出范围时取最近的边界值。不会触发OnValueChangeListener。
     */
    public void setValue(int value) {
        picker.setValue(value);
    }

    public int getValue() {
        return picker.getValue();
    }

    /**
     * 是否首尾相接循环滚动（取值个数少于可见行数时系统不循环）
     */
    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        picker.setWrapSelectorWheel(wrapSelectorWheel);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        // This replaces any earlier listener. Passing null stops notifications, because the relay
        // checks for null.
        onValueChangeListener = listener;
    }
}
