package com.alteza.gjjmiddleware.biz.project.workplan;

import android.view.View;

/**
 * Opens the big-photo viewer of its adapter at the position it was made for.
 */
final class PhotoClickListener implements View.OnClickListener {
    private final PhotoGridAdapter adapter;
    private final int position;

    private PhotoClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(PhotoGridAdapter adapter, int position) {
        return new PhotoClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onClick(position);
    }
}
