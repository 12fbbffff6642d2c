/*
 * Connects a MaterialViewHold to its card view by storing the name field and the row container in
 * the holder. The close view is looked up only to route its clicks to the holder's close method,
 * so the holder keeps no field for it. unbind clears the two fields and the listener, and calling
 * it twice throws.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * Binds and unbinds the views and the click method of
 * {@link MaterialRecycerViewAdapter.MaterialViewHold}.
 */
public class MaterialRecycerViewAdapter$MaterialViewHold_ViewBinding<T extends MaterialRecycerViewAdapter.MaterialViewHold> implements Unbinder {
    protected T target;

    private View sourceView;

    @UiThread
    public MaterialRecycerViewAdapter$MaterialViewHold_ViewBinding(final T target, View source) {
        this.target = target;

        target.et_material_name = Utils.findRequiredViewAsType(source, R.id.et_material_name, "field 'et_material_name'", EditText.class);
        target.layout_add_line = Utils.findRequiredViewAsType(source, R.id.layout_add_line, "field 'layout_add_line'", LinearLayout.class);
        // Looked up only for its click handler, so the view reference is kept in sourceView rather
        // than in the holder.
        View view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
        this.sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.et_material_name = null;
        target.layout_add_line = null;

        // Removing the listener drops the anonymous class that captures target.
        this.sourceView.setOnClickListener(null);
        this.sourceView = null;

        this.target = null;
    }
}
