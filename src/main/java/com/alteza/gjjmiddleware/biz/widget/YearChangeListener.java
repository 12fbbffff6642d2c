/*
 * When the year picker changes, re-ranges the day picker to the length of the currently shown
 * month in the new year, so February switches between 28 and 29 days.
 */
package com.alteza.gjjmiddleware.biz.widget;

import com.alteza.common.biz.widget.numberpicker.NumberPicker;

final class YearChangeListener implements NumberPicker.OnValueChangeListener {
    private final DatePickerPopup datePicker;

    private YearChangeListener(DatePickerPopup datePicker) {
        this.datePicker = datePicker;
    }

    public static NumberPicker.OnValueChangeListener create(DatePickerPopup datePicker) {
        return new YearChangeListener(datePicker);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        datePicker.setupPicker(datePicker.dayPicker, 1, DatePickerPopup.getDaysInMonth(newVal, datePicker.monthPicker.getValue()));
    }
}
