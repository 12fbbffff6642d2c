/*
 * Connects the two view fields of CheckThunderItemDetailFragment to views found under a given root
 * view and clears them again on unbind.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.R;

public class CheckThunderItemDetailFragment_ViewBinding<T extends CheckThunderItemDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CheckThunderItemDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of another type, so the layout must hold
        // both ids.
        target.tvCheckThunderCheckItem = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_check_thunder_check_item,
                "field 'tvCheckThunderCheckItem'", TextView.class);
        target.checkThunderConclusionList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.check_thunder_conclusion_list,
                "field 'checkThunderConclusionList'", UnScrollableListView.class);
    }

    /**
     * Subclasses that override this must call it; a second call throws because target is already
     * null.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvCheckThunderCheckItem = null;
        target.checkThunderConclusionList = null;

        // Dropping the target reference releases the fragment and marks this binding as used.
        this.target = null;
    }
}
