package com.alteza.gjjmiddleware.biz.widget;

import android.view.View;

/**
 * Click on one row of a RecyclerView list; position is the adapter position of the row.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
