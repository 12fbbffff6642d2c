/*
 * Cancel-button handler that only dismisses the date picker popup. The window is kept, so a later
 * show reuses it with the same picker values.
 */
package com.alteza.gjjmiddleware.biz.widget;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final DatePickerPopup datePicker;

    private CancelClickListener(DatePickerPopup datePicker) {
        this.datePicker = datePicker;
    }

    public static View.OnClickListener create(DatePickerPopup datePicker) {
        return new CancelClickListener(datePicker);
    }

    @Override
    public void onClick(View v) {
        datePicker.dismiss();
    }
}
