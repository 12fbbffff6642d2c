package com.alteza.common.biz.widget.wheelview;

import android.content.Context;

/**
 * Supplies the rows of a MyWheelView: how many there are and the text of each.
 */
public abstract class WheelAdapterBase {

    protected Context context;

    protected WheelAdapterBase(Context context) {
        this.context = context;
    }

    /**
     * @return number of rows
     */
    public abstract int getItemCount();

    /**
     * @return the text shown for row index; null shows an empty row
     */
    protected abstract CharSequence getItemText(int index);
}
