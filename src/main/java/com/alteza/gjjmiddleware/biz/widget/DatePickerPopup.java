/*
 * Bottom popup for choosing a date and time with five number pickers, year through minute,
 * starting at the moment the object was constructed. show builds the window lazily on first use,
 * wiring the confirm and cancel handlers and the initial picker ranges, and later calls redisplay
 * the same window. Changing the year or month makes the companion listeners re-range the day
 * picker through setupPicker and getDaysInMonth. dismiss only hides the window, while
 * dismissAndReset drops it so the next show rebuilds it from the stored fields.
 */
package com.alteza.gjjmiddleware.biz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alteza.common.biz.widget.numberpicker.NumberPicker;
import com.alteza.gjjmiddleware.MiddlewareR;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerPopup {
    public interface OnDateSetListener {
        void onDateSet(long time);
    }

    private PopupWindow popupWindow;

    /**
     * Package-private so the confirm and change listeners in this package can read them; they stay
     * null until the first show.
     */
    NumberPicker yearPicker;
    NumberPicker monthPicker;
    NumberPicker dayPicker;
    NumberPicker hourPicker;
    NumberPicker minutePicker;

    /**
     * Receives the confirmed timestamp; ConfirmClickListener reads this field directly.
     */
    OnDateSetListener listener;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Initial picker values. Month is 1-based (January is 1), unlike Calendar.MONTH.
     */
    private int year;
    private int month;
    private int day;
    private int minute;
    private int hour;
    private String title;

    private Context context;

    /**
     * Takes a snapshot of the current local date and time. The pickers get these values only when
     * a window is built, so any later rebuild still starts from construction time.
     */
    public DatePickerPopup(Context context,String title) {
        this.context = context;
        Calendar c = new GregorianCalendar();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        this.title = title;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    @SuppressLint("InflateParams")
    public void show() {
        if (this.popupWindow == null) {

            View contentView = LayoutInflater.from(context).inflate(MiddlewareR.LayoutRes.date_picker_popup, null);
            // Passing -1 for width and height means MATCH_PARENT, so the popup spans the screen.
            final PopupWindow popWindow = new PopupWindow(contentView, -1, -1, false);

            yearPicker = (NumberPicker) contentView.findViewById(MiddlewareR.IdRes.year_picker);
            monthPicker = (NumberPicker) contentView.findViewById(MiddlewareR.IdRes.month_picker);
            dayPicker = (NumberPicker) contentView.findViewById(MiddlewareR.IdRes.day_picker);
            hourPicker = (NumberPicker) contentView.findViewById(MiddlewareR.IdRes.hour_picker);
            minutePicker = (NumberPicker) contentView.findViewById(MiddlewareR.IdRes.minute_picker);
            confirmButton = (Button) contentView.findViewById(MiddlewareR.IdRes.confirm_button);
            cancelButton = (Button) contentView.findViewById(MiddlewareR.IdRes.cancel_button);
            TextView titleTV = (TextView) contentView.findViewById(MiddlewareR.IdRes.title_text);
            confirmButton.setOnClickListener(ConfirmClickListener.create(this));
            this.popupWindow = popWindow;
            // Must run after the lookups above, because it sets ranges, values and listeners on
            // those pickers.
            initPickers();
            // The transparent background, together with outside-touchable and focusable, lets a
            // tap outside the content or the back key dismiss the window.
            popWindow.setBackgroundDrawable(new ColorDrawable(0));
            popWindow.setAnimationStyle(MiddlewareR.StyleRes.PopupBottomAnimation);//设置窗体动效
            popWindow.setOutsideTouchable(true);
            popWindow.setFocusable(true);
            cancelButton.setOnClickListener(CancelClickListener.create(this));
            // The layout may lack a title view; in that case the title is simply not shown.
            if (titleTV != null) {
                titleTV.setText(title);
            }
            popWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        } else {
            // Re-shows the existing window with the pickers as the user last left them; nothing is
            // reset.
            PopupWindow pw = this.popupWindow;
            pw.showAtLocation(pw.getContentView(), Gravity.BOTTOM, 0, 0);
        }
        
    }

    /**
     * Sets the allowed range and turns off wrapping, so scrolling stops at min and max instead of
     * cycling around.
     */
    final void setupPicker(NumberPicker picker, final int min, final int max) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
    }

    @SuppressWarnings("unused")
    public void dismiss() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * Unlike dismiss, this forgets the window, so the next show inflates a new one and resets the
     * pickers to the construction-time values.
     */
    public void dismissAndReset() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
    }

    private void initPickers() {
        // Years span the construction year plus the ten after it, eleven values in all. Earlier
        // years cannot be picked.
        setupPicker(yearPicker, this.year, this.year + 10);
        yearPicker.setValue(year);

        setupPicker(monthPicker, 1, 12);
        monthPicker.setValue(this.month);

        // The day range starts from the initial month's length; later year or month changes
        // re-range it through the change listeners.
        setupPicker(dayPicker, 1, getDaysInMonth(this.year, this.month));
        dayPicker.setValue(this.day);

        setupPicker(hourPicker, 0, 23);
        hourPicker.setValue(this.hour);

        setupPicker(minutePicker, 0, 59);
        minutePicker.setValue(this.minute);
        
        // Only year and month get change listeners, because only they change how many days are
        // valid.
        yearPicker.setOnValueChangedListener(YearChangeListener.create(this));
        monthPicker.setOnValueChangedListener(MonthChangeListener.create(this));
    }

    // 转换为秒级时间戳
    final long toTimestamp(int year, int month, int day, int hour, int minute) {
        // Month is 1-based here, hence month - 1. Seconds are forced to 0; the current
        // milliseconds stay in the Calendar, but the integer division by 1000 drops them.
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, hour, minute, 0);
        long tm = c.getTimeInMillis();
        return tm / 1000;
    }

    // 返回指定年月的天数
    static int getDaysInMonth(int year, int month) {
        // Setting day 1 first keeps a current day such as 31 from spilling into the next month.
        // Rolling day 1 back by one then wraps within the same month to its last day, e.g. 29 for
        // February of a leap year.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.roll(Calendar.DAY_OF_MONTH, -1);
        return c.get(Calendar.DAY_OF_MONTH);
    }
    
}
