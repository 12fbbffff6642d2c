/*
 * Lets the user pick a year, month and day starting from a given date, and returns the chosen date
 * as seconds since the epoch. The constructor splits the seconds it receives into year, month
 * (1-12) and day. show inflates and wires the three pickers on first use and reuses the window
 * afterwards. Picker ranges are narrowed so no date before the starting one can be chosen, and
 * changing the year or month rebuilds the ranges of the pickers below it.
 */
package com.alteza.pm.biz.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alteza.common.biz.widget.numberpicker.NumberPicker;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerPopup {

  private Context context;
  private PopupWindow popup;
  private NumberPicker yearPicker;
  private NumberPicker monthPicker;
  private NumberPicker dayPicker;
  private Button confirmButton;
  private Button cancelButton;
  private int year;
  private int month;
  private int day;
  private OnDateSelectedListener listener;
  private String title;

  /**
   * time is in seconds and must not be null; it is widened to long before multiplying by 1000 so
   * large values do not overflow int, and the fields are read in the device's default time zone.
   */
  public DatePickerPopup(Context context, Integer time, String title) {
    this.context = context;
    long timestamp = time * 1000L;
    Calendar calendar = new GregorianCalendar();
    calendar.setTimeInMillis(timestamp);
    year = calendar.get(Calendar.YEAR);
    // Calendar months are 0-based; adding 1 stores them as 1-12 to match the month picker and
    // toTimestamp.
    month = calendar.get(Calendar.MONTH) + 1;
    day = calendar.get(Calendar.DAY_OF_MONTH);
    this.title = title;
  }

  public void setOnDateSelectedListener(OnDateSelectedListener listener) {
    this.listener = listener;
  }

  public void show() {
    // These locals are filled only on the first show, so the title and today text are written then
    // and left unchanged on later shows.
    TextView nodeNameTV = null;
    TextView todayTV = null;
    final View contentView;
    if (popup == null) {
      contentView = LayoutInflater.from(context).inflate(R.layout.pop_tiem_picker, null);
      popup = new PopupWindow(contentView, MATCH_PARENT, MATCH_PARENT, false);
      yearPicker = (NumberPicker) contentView.findViewById(R.id.year_picker);
      monthPicker = (NumberPicker) contentView.findViewById(R.id.mouth_picker);
      dayPicker = (NumberPicker) contentView.findViewById(R.id.day_picker);
      confirmButton = (Button) contentView.findViewById(R.id.btn_sure);
      cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
      nodeNameTV = (TextView) contentView.findViewById(R.id.node_name);
      todayTV = (TextView) contentView.findViewById(R.id.today_text);

      // Reads the three picker values at click time and converts them to seconds; the popup stays
      // open afterwards, and a listener needs to be set before the button is tapped.
      confirmButton.setOnClickListener(v -> listener.onDateSelected(toTimestamp(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue())));
      initPickers();

      popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
      popup.setAnimationStyle(R.style.popwin_anim_style);
      popup.setOutsideTouchable(true);
      popup.setFocusable(true);

      cancelButton.setOnClickListener(v -> dismiss());
    } else {
      contentView = popup.getContentView();
    }
    popup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    if (nodeNameTV != null)
      nodeNameTV.setText(title);
    if (todayTV != null) {
      Calendar calendar = Calendar.getInstance();
      todayTV.setText(context.getString(R.string.pop_time_today, CommonUtils.formatDate(calendar.getTimeInMillis())));
    }

  }

  private void initPickers() {
    yearPicker.setMinValue(year);
    // The year range reaches into the next year only when the starting month is June or later; a
    // start in March allows only the starting year.
    if (month < 6)
      yearPicker.setMaxValue(year);
    else
      yearPicker.setMaxValue(year + 1);
    setupPicker(monthPicker, month, 12);
    setupPicker(dayPicker, day, getDaysInMonth(year, month));

    // Choosing a year other than the starting one opens all twelve months and starts days at 1 for
    // January; going back to the starting year restores the starting month and day as minimums.
    yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
      if (newVal != year) {
        setupPicker(monthPicker, 1, 12);
        setupPicker(dayPicker, 1, getDaysInMonth(newVal, 1));
      } else {
        setupPicker(monthPicker, month, 12);
        setupPicker(dayPicker, day, getDaysInMonth(year, month));
      }
    });
    monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
      // Months other than the initial one, or in another year, start at day 1. The initial month
      // of the initial year starts at the initial day.
      if (newVal != month || yearPicker.getValue() != year) {
        setupPicker(dayPicker, 1, getDaysInMonth(yearPicker.getValue(), newVal));
      } else {
        setupPicker(dayPicker, day, getDaysInMonth(yearPicker.getValue(), newVal));
      }
    });
  }

  /**
   * Setting the value to the minimum means each range rebuild also moves the selection back to the
   * earliest allowed value; with wrapping off, scrolling stops at the ends instead of cycling.
   */
  private void setupPicker(NumberPicker picker, int minValue, int maxValue) {
    picker.setMinValue(minValue);
    picker.setMaxValue(maxValue);
    picker.setWrapSelectorWheel(false);
    picker.setValue(minValue);
  }

  public void dismiss() {
    if (popup != null)
      popup.dismiss();
  }

  public void release() {
    if (popup != null) {
      popup.dismiss();
      popup = null;
    }
  }

  private long toTimestamp(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    // Hour, minute and second are kept from the current time and only the date is replaced;
    // dividing by 1000 truncates to whole seconds.
    calendar.set(year, month - 1, day);
    return calendar.getTimeInMillis() / 1000L;
  }

  private static int getDaysInMonth(int year, int month) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month - 1);
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    // Rolling the day back one from the 1st wraps within the same month to its last day without
    // changing the month, so a leap-year February gives 29.
    calendar.roll(Calendar.DAY_OF_MONTH, -1);
    return calendar.get(Calendar.DAY_OF_MONTH);
  }

  public interface OnDateSelectedListener {
    void onDateSelected(long timestamp);
  }
}
