/*
 * Copies the three TextViews of a progress row into a ConstructingViewHolder's fields and clears
 * them again on unbind. The constructor fills the fields and unbind empties them, once per
 * binding.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ConstructFragment$ConstructingViewHolder_ViewBinding<T extends ConstructFragment.ConstructingViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ConstructFragment$ConstructingViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or is not a TextView, so the
        // row layout must hold all three views.
        target.projNameTV = Utils.findRequiredViewAsType(source, R.id.view_project_progress_tv1, "field 'projNameTV'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.view_project_progress_tv2, "field 'timeTV'", TextView.class);
        target.exceedTV = Utils.findRequiredViewAsType(source, R.id.view_project_progress_tv3, "field 'exceedTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.projNameTV = null;
        target.timeTV = null;
        target.exceedTV = null;

        this.target = null;
    }
}
