/*
 * A counter for a number of days, built from an inflated layout with a minus button, an editable
 * field and a plus button. The field shows the number followed by 天, and count mirrors it. Button
 * clicks rewrite the text, and afterTextChanged parses it back, clamps it to maxCount and notifies
 * the listener. Sizes come from AmountView styleable attributes, read once in the two-argument
 * constructor.
 */
package com.alteza.workplan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alteza.workplan.ResourceIds;

/**
 * 数量选择器
 */
public class AmountView extends LinearLayout implements TextWatcher, View.OnClickListener {

    @SuppressWarnings("unused")
    private static final String TAG = "AmountView";

    private EditText editText;
    private Button minusButton;
    private Button plusButton;

    private int count = 3;
    private int maxCount = 1;

    private ValueChangedListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ResourceIds.layout.view_amount, this);
        this.editText = (EditText) findViewById(ResourceIds.id.et_amount);
        this.minusButton = (Button) findViewById(ResourceIds.id.btn_decrease);
        this.plusButton = (Button) findViewById(ResourceIds.id.btn_increase);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        editText.addTextChangedListener(this);

        // If a width attribute is unset, the buttons fall back to wrap_content and the field to 80
        // px. A text size of 0 means the attribute was absent, so the layout's own text size is
        // kept.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.AmountView);
        int mBtnWidth = a.getDimensionPixelSize(ResourceIds.styleable.AmountView_btnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int mEditWidth = a.getDimensionPixelSize(ResourceIds.styleable.AmountView_editWidth, 80);
        int mEditTextSize = a.getDimensionPixelSize(ResourceIds.styleable.AmountView_editTextSize, 0);
        int mBtnTextSize = a.getDimensionPixelSize(ResourceIds.styleable.AmountView_btnTextSize, 0);

        a.recycle();
        // Both buttons share one LayoutParams object, so they get the same width and full height.
        LayoutParams btnLayoutParams = new LayoutParams(mBtnWidth, LayoutParams.MATCH_PARENT);
        minusButton.setLayoutParams(btnLayoutParams);
        plusButton.setLayoutParams(btnLayoutParams);
        if (mBtnTextSize != 0) {
            minusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBtnTextSize);
            plusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBtnTextSize);
        }

        LayoutParams textLayoutParams = new LayoutParams(mEditWidth, LayoutParams.MATCH_PARENT);
        editText.setLayoutParams(textLayoutParams);
        if (mEditTextSize != 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mEditTextSize);
        }

    }

    public void setListener(ValueChangedListener listener) {
        this.listener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Minus stops at 1 and plus stops at maxCount. A change goes through setText, which re-enters
     * afterTextChanged and notifies once. The listener is then called again here, even when count
     * did not move. For example, with count 2 and maxCount 5, plus sets the text to 3天 and
     * notifies twice with 3.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.id.btn_decrease) {
            if (count > 1) {
                count = count - 1;
                editText.setText(count + "天");
            }
        } else if (id == ResourceIds.id.btn_increase) {
            if (count < maxCount) {
                count = count + 1;
                editText.setText(count + "天");
            }
        }
        editText.clearFocus();
        if (listener != null) {
            listener.onValueChanged(this, count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Removes every 天 and parses what is left. A value above maxCount is replaced by maxCount,
     * which re-enters this method and notifies with the clamped value; with maxCount 7, typing 10天
     * reports only 7. Empty text leaves count unchanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().isEmpty()) {
            String days = s.toString().replaceAll("天", "");
            if (!TextUtils.isEmpty(days)) {
                count = Integer.valueOf(days);
                if (count > maxCount) {
                    editText.setText(maxCount + "天");
                } else {
                    if (listener != null) {
                        listener.onValueChanged(this, count);
                    }
                }
            }
        }
    }

    /**
     * Writes through the field, so the text watcher updates count and applies the same clamp and
     * notification.
     */
    public void setDays(int day) {
        editText.setText(day + "天");
    }


    // 数量变化后观察者 Interface
    public interface ValueChangedListener {
        void onValueChanged(View view, int num);
    }
}
