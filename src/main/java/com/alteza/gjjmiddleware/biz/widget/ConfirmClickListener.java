/*
 * Confirm-button handler that reads the five picker values, turns them into a seconds timestamp
 * through toTimestamp, and hands it to the popup's OnDateSetListener.
 */
package com.alteza.gjjmiddleware.biz.widget;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private final DatePickerPopup datePicker;

    private ConfirmClickListener(DatePickerPopup datePicker) {
        this.datePicker = datePicker;
    }

    public static View.OnClickListener create(DatePickerPopup datePicker) {
        return new ConfirmClickListener(datePicker);
    }

    @Override
    public void onClick(View v) {
        long l = datePicker.toTimestamp(datePicker.yearPicker.getValue() , datePicker.monthPicker.getValue() ,
                datePicker.dayPicker.getValue(), datePicker.hourPicker.getValue(), datePicker.minutePicker.getValue());
        // setOnDateSetListener must have been called before confirm is tapped. The popup itself
        // stays open after this call.
        datePicker.listener.onDateSet(l);
    }
}
