/*
 * Attaches a ReplenishmentApplyExpandInfoAdapter child row's three text views, quantity EditText
 * and editLayout container to its holder, and clears all five on unbind. The adapter attaches its
 * click listener to editLayout right after this constructor runs, so that field must already be
 * set. On unbind every field and the target become null, and a repeated unbind throws.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ReplenishmentApplyExpandInfoAdapter$ViewHolderChild_ViewBinding<T extends ReplenishmentApplyExpandInfoAdapter.ViewHolderChild> implements Unbinder {
    protected T target;

    @UiThread
    public ReplenishmentApplyExpandInfoAdapter$ViewHolderChild_ViewBinding(T target, View source) {
        this.target = target;

        target.replenishment_big_type_child = Utils.findRequiredViewAsType(source, R.id.replenishment_big_type_child, "field 'replenishment_big_type_child'", TextView.class);
        target.replenishment_type_description_child = Utils.findRequiredViewAsType(source, R.id.replenishment_type_description_child, "field 'replenishment_type_description_child'", TextView.class);
        target.replenishment_dw_child = Utils.findRequiredViewAsType(source, R.id.replenishment_dw_child, "field 'replenishment_dw_child'", TextView.class);
        // The adapter focuses this field and opens the keyboard when editLayout is tapped.
        target.replenishment_number_child = Utils.findRequiredViewAsType(source, R.id.replenishment_number_child, "field 'replenishment_number_child'", EditText.class);
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.replenishment_big_type_child = null;
        target.replenishment_type_description_child = null;
        target.replenishment_dw_child = null;
        target.replenishment_number_child = null;
        target.editLayout = null;
        this.target = null;
    }
}
