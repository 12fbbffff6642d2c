/*
 * Looks up the title, tag layout and remark field of a MianMaterialApplyForFragment by id and
 * assigns them to its fields, then clears those three fields on unbind. findRequiredViewAsType
 * fails when an id is missing or the view has another type. unbind may run only once per instance.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagFlowLayout;

public class MianMaterialApplyForFragment_ViewBinding<T extends MianMaterialApplyForFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MianMaterialApplyForFragment_ViewBinding(T t, View view) {
        this.target = t;
        t.mainMaterialTypeTitle = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.main_material_type_title, "field 'mainMaterialTypeTitle'", TextView.class);
        t.mainMaterialTypeTagflowlyt = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.main_material_type_tagflowlyt, "field 'mainMaterialTypeTagflowlyt'", TagFlowLayout.class);
        t.mainMaterialRemarkEt = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.main_material_remark_et, "field 'mainMaterialRemarkEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mainMaterialTypeTitle = null;
        t.mainMaterialTypeTagflowlyt = null;
        t.mainMaterialRemarkEt = null;
        this.target = null;
    }
}
