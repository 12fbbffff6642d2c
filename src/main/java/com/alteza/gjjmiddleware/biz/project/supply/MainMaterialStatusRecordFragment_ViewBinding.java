/*
 * Fills the list field of a MainMaterialStatusRecordFragment from its root view and clears it
 * again on unbind. The constructor must run before unbind, and unbind works only once per
 * instance.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.MiddlewareR;

public class MainMaterialStatusRecordFragment_ViewBinding<T extends MainMaterialStatusRecordFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MainMaterialStatusRecordFragment_ViewBinding(T t, View view) {
        this.target = t;
        t.mianMaterialDispatchingRecordList = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.mian_material_dispatching_record_list, "field 'mianMaterialDispatchingRecordList'", UnScrollableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A second unbind finds target already null and throws, so each binding instance can be
        // cleared only once.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mianMaterialDispatchingRecordList = null;
        this.target = null;
    }
}
