/*
 * Binds the duty row's single TextView onto its holder when constructed and clears it on unbind.
 * The holder reference is nulled afterwards, so a second unbind throws.
 */
package com.alteza.pm.biz.project.trend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class TrendAdapter$DutyViewHolder_ViewBinding<T extends TrendAdapter.DutyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TrendAdapter$DutyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout lacks this id or the view is not a TextView.
        target.projectInfoFirstContent = Utils.findRequiredViewAsType(source, R.id.project_info_first_content, "field 'projectInfoFirstContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.projectInfoFirstContent = null;

        this.target = null;
    }
}
