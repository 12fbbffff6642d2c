/*
 * Binds the popup layout's two RecyclerViews, the category column and the node column, to the
 * popup's view holder, and clears them in unbind. A missing id fails at bind time. A second unbind
 * throws because the target is cleared the first time.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class SelectNodePopWindow$ViewHolder_ViewBinding<T extends SelectNodePopWindow.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectNodePopWindow$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.selectCateName = Utils.findRequiredViewAsType(source, R.id.select_node_project_name, "field 'selectCateName'", RecyclerView.class);
        target.selectNodeName = Utils.findRequiredViewAsType(source, R.id.select_node_name, "field 'selectNodeName'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.selectCateName = null;
        target.selectNodeName = null;

        this.target = null;
    }
}
