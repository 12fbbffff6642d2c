/*
 * Binds the description row of the trend list: the constructor finds the row's two TextViews in
 * the item view and stores them on the holder, and unbind clears them and the holder reference, so
 * it may run only once.
 */
package com.alteza.pm.biz.project.trend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class TrendAdapter$DescriptionViewHolder_ViewBinding<T extends TrendAdapter.DescriptionViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TrendAdapter$DescriptionViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing from the layout or
        // the view is not a TextView.
        target.projectInfoDescriptionDes = Utils.findRequiredViewAsType(source, R.id.project_info_description_des, "field 'projectInfoDescriptionDes'", TextView.class);
        target.projectInfoDescriptionContent = Utils.findRequiredViewAsType(source, R.id.project_info_description_content, "field 'projectInfoDescriptionContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.projectInfoDescriptionDes = null;
        target.projectInfoDescriptionContent = null;

        this.target = null;
    }
}
