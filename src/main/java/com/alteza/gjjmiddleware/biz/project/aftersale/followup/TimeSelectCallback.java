package com.alteza.gjjmiddleware.biz.project.aftersale.followup;

import com.alteza.gjjmiddleware.biz.widget.DatePickerPopup;

/**
 * Keeps the owner and the popup it was made for, and passes both to
 * AfterSaleFollowUpFragment.onReminderTimeSet along with the chosen time.
 */
final class TimeSelectCallback implements DatePickerPopup.OnDateSetListener {
    private final AfterSaleFollowUpFragment owner;
    private final DatePickerPopup picker;

    private TimeSelectCallback(AfterSaleFollowUpFragment owner, DatePickerPopup picker) {
        this.owner = owner;
        this.picker = picker;
    }

    public static DatePickerPopup.OnDateSetListener create(AfterSaleFollowUpFragment owner,
                                                           DatePickerPopup picker) {
        return new TimeSelectCallback(owner, picker);
    }

    @Override
    public void onDateSet(long time) {
        AfterSaleFollowUpFragment.onReminderTimeSet(owner, picker, time);
    }
}
