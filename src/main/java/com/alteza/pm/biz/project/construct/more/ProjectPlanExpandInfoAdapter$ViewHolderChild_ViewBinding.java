/*
 * Attaches the two text views of a ProjectPlanExpandInfoAdapter child row to its holder, and
 * detaches them again. The constructor finds each view in the inflated row and stores it in a
 * holder field. unbind clears both fields and the target, so a second unbind throws.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ProjectPlanExpandInfoAdapter$ViewHolderChild_ViewBinding<T extends ProjectPlanExpandInfoAdapter.ViewHolderChild> implements Unbinder {
    protected T target;

    @UiThread
    public ProjectPlanExpandInfoAdapter$ViewHolderChild_ViewBinding(T target, View source) {
        this.target = target;

        // A missing view id makes findRequiredViewAsType throw instead of leaving the field null.
        target.workplan_big_type_child = Utils.findRequiredViewAsType(source, R.id.workplan_big_type_child, "field 'workplan_big_type_child'", TextView.class);
        target.workplan_time_child = Utils.findRequiredViewAsType(source, R.id.workplan_time_child, "field 'workplan_time_child'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.workplan_big_type_child = null;
        target.workplan_time_child = null;

        this.target = null;
    }
}
