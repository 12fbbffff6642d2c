/*
 * Shows a clear icon as the right compound drawable while the field has focus and holds text, and
 * empties the field when that icon is tapped. The override of
 * setCompoundDrawablesWithIntrinsicBounds remembers the left, top and bottom drawables, so
 * swapping only the right slot keeps them. The text watcher and the focus listener both choose
 * between clearIcon and no icon through applyRightDrawable. Touches inside the icon strip show the
 * pressed icon, and the release clears the text.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.alteza.resources.AppConstants;

/**
 * EditText with a clear button shown as the right drawable; the other drawables are kept
 */
public class EditTextWithDel extends EditText {
    private Drawable clearIcon;
    private Drawable clearIconPressed;
    /**
     * Holds the right drawable last applied. Null means no clear icon is shown, which also
     * switches off the touch hit test.
     */
    private Drawable currentIcon;
    private Rect clearBounds;
    private Drawable leftDrawable,topDrawable,bottomDrawable;
    public EditTextWithDel(Context context) {
        super(context);
        initView();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        clearBounds = new Rect();
        Resources resources = getResources();
        clearIcon = resources.getDrawable(AppConstants.Drawables.edit_clear);
        clearIconPressed = resources.getDrawable(AppConstants.Drawables.edit_clear_pressed);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set while the field is unfocused, for example from code, shows no icon.
                if (!hasFocus() && !TextUtils.isEmpty(getText().toString())) {
                    applyRightDrawable(null);
                    return;
                }

                if (TextUtils.isEmpty(EditTextWithDel.this.getText().toString())) {
                    applyRightDrawable(null);
                } else {
                    applyRightDrawable(clearIcon);
                }
            }
        });

        // The field starts without a clear icon.
        applyRightDrawable(null);

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus || TextUtils.isEmpty(getText().toString())) {
                    applyRightDrawable(null);
                } else {
                    applyRightDrawable(clearIcon);
                }
            }
        });
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable arg0, Drawable arg1,
            Drawable arg2, Drawable arg3) {
        // The right drawable is not stored, because applyRightDrawable always passes currentIcon
        // in that slot.
        leftDrawable = arg0;
        topDrawable = arg1;
        bottomDrawable = arg3;
        super.setCompoundDrawablesWithIntrinsicBounds(arg0, arg1, arg2, arg3);
    }

    private void applyRightDrawable(Drawable rightDrawable) {
        // The reference comparison skips a redundant drawable update when the same icon is applied
        // again.
        if (currentIcon != rightDrawable) {
            this.currentIcon = rightDrawable;
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable,topDrawable,currentIcon,bottomDrawable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The clear hit test runs only when the pressed icon loaded and a clear icon is shown.
        if (clearIconPressed != null && currentIcon != null) {
            int touchX = (int) event.getRawX();
            int touchY = (int) event.getRawY();
            Rect rect = clearBounds;
            // The global rect is in screen coordinates, which match getRawX and getRawY above.
            getGlobalVisibleRect(rect);
            // Keeps only the right strip. Example: a right edge of 500, a right padding of 10 and
            // a total right padding of 60 give a left edge of 430.
            rect.left = rect.right - getPaddingRight() - getTotalPaddingRight();
            if (rect.contains(touchX, touchY)) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Emptying the text makes the text watcher remove the icon.
                    setText("");
                } else {
                    applyRightDrawable(clearIconPressed);
                }
            }
        }
        // The event still reaches super, so cursor and focus handling go on as usual.
        return super.onTouchEvent(event);
    }
}
