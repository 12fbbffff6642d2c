/*
 * Assigns the title, red tip and tag layout of a MianMaterialDispatchingOverviewFragment from its
 * root view by id and type, and nulls the same three fields on unbind. A missing id or a wrong
 * view type makes findRequiredViewAsType fail.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagFlowLayout;

public class MianMaterialDispatchingOverviewFragment_ViewBinding<T extends MianMaterialDispatchingOverviewFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MianMaterialDispatchingOverviewFragment_ViewBinding(T t, View view) {
        this.target = t;
        t.mainMaterialTypeTitle = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.main_material_type_title, "field 'mainMaterialTypeTitle'", TextView.class);
        t.mainMaterialTypeRedtip = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.main_material_type_redtip, "field 'mainMaterialTypeRedtip'", TextView.class);
        t.mainMaterialTypeTagflowlyt = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.main_material_type_tagflowlyt, "field 'mainMaterialTypeTagflowlyt'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // target is cleared at the end of unbind, so a second call throws here rather than running
        // twice.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mainMaterialTypeTitle = null;
        t.mainMaterialTypeRedtip = null;
        t.mainMaterialTypeTagflowlyt = null;
        this.target = null;
    }
}
