/*
 * Binds the photo row's UnScrollableGridView onto its holder; TrendAdapter later sets a fresh grid
 * adapter on it at each bind. unbind nulls the field and the holder reference, so calling it twice
 * throws.
 */
package com.alteza.pm.biz.project.trend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.pm.R;

public class TrendAdapter$PhotoViewHolder_ViewBinding<T extends TrendAdapter.PhotoViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TrendAdapter$PhotoViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The view must be an UnScrollableGridView; another type or a missing id throws.
        target.photoGrid = Utils.findRequiredViewAsType(source, R.id.project_info_item_photo_grid, "field 'photoGrid'", UnScrollableGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.photoGrid = null;

        this.target = null;
    }
}
