/*
 * When the month picker changes, re-ranges the popup's day picker to 1 through the number of days
 * in the new month for the year now shown. For example, switching to month 4 caps the days at 30.
 */
package com.alteza.gjjmiddleware.biz.widget;

import com.alteza.common.biz.widget.numberpicker.NumberPicker;

final class MonthChangeListener implements NumberPicker.OnValueChangeListener {
    private final DatePickerPopup datePicker;

    private MonthChangeListener(DatePickerPopup datePicker) {
        this.datePicker = datePicker;
    }

    public static NumberPicker.OnValueChangeListener create(DatePickerPopup datePicker) {
        return new MonthChangeListener(datePicker);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        datePicker.setupPicker(datePicker.dayPicker, 1, DatePickerPopup.getDaysInMonth(datePicker.yearPicker.getValue(), newVal));
    }
}
