/*
 * A LinearLayout that keeps at most one RadioButton checked among all RadioButtons anywhere under
 * it. Each view added is searched for RadioButtons, which get childListener and an id. checkedId
 * holds the checked button's id or NO_ID. A button the user checks triggers childListener, which
 * unchecks the old one and records the new one; check() does the same from code. Every change the
 * group makes itself runs with protectFromCheckedChange set, so the listener it causes is ignored,
 * and each change reaches onCheckedChangeListener once through setCheckedId.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可嵌套的单选组：和RadioGroup一样保证组内只有一个RadioButton被选中，
 * 但RadioButton可以放在任意层级的子布局里（例如每个按钮外面再包一层带角标的布局）。
 * <p>
 * 子View加入时会遍历它的整棵子树，找到的RadioButton都归本组管理，所以嵌套布局要在加入本组前填好子View
 * （从xml加载时正是如此）。
 * </p>
 */
public class NestRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        /**
         * @param group     本组
         * @param checkedId 新选中的RadioButton的id，清除选择时为-1
         */
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    /**
     * Buttons are found by this id with findViewById, so ids must be unique within the group's
     * subtree.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set while this group changes buttons itself, so their callbacks do not re-enter.
     */
    private boolean protectFromCheckedChange = false;
    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Tapping B while A is checked: B's callback arrives with isChecked true, A is unchecked under
     * the guard so A's own callback is ignored, then B's id is recorded and reported.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are ignored; unchecking is driven only by the group.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            if (checkedId != View.NO_ID && checkedId != buttonView.getId()) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            setCheckedId(buttonView.getId());
        }
    };

    public NestRadioGroup(Context context) {
        super(context);
        // Only the code constructor sets vertical orientation; the XML constructor keeps whatever
        // the attributes give.
        setOrientation(VERTICAL);
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's shorter addView overloads all end in this one, so views added from code or
        // XML are searched the same way.
        super.addView(child, index, params);
        attachButtons(child);
    }

    /**
     * Takes over every RadioButton in the subtree of view. A button checked in the layout becomes
     * the checked one of the group.
     */
    private void attachButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // An id is needed because the group tracks and finds buttons only by id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // If several buttons are checked in the layout, each later one unchecks the earlier,
            // so the last one in tree order stays checked.
            if (button.isChecked()) {
                protectFromCheckedChange = true;
                if (checkedId != View.NO_ID) {
                    setCheckedStateForView(checkedId, false);
                }
                protectFromCheckedChange = false;
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachButtons(group.getChildAt(i));
            }
        }
    }

    /**
     * 选中id对应的RadioButton；传-1清除选择
     */
    public void check(int id) {
        // Checking the already checked id does nothing and reports nothing; clearing when nothing
        // is checked still reports -1.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID) {
            // The guard set inside setCheckedStateForView stops childListener from reporting too,
            // so the change is reported once, by setCheckedId.
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    /**
     * @return 选中的RadioButton的id，没有选中时为-1
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Same value as getCheckedRadioButtonId.
     */
    public int getCheckedId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, which is what lets nested buttons be found; an
        // id that is not a RadioButton changes no view, though check() still records it.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }
}
