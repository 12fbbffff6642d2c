/*
 * Connects a LineViewHold to its row view. The constructor looks up the spec and unit edit fields
 * and the icon view, stores them in the holder, and routes clicks on the icon to the holder's
 * onClickRight. unbind clears those fields and detaches the click listener, after which the
 * binding cannot be used again.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * Binds and unbinds the views and the click method of
 * {@link MaterialRecycerViewAdapter.LineViewHold}.
 */
public class MaterialRecycerViewAdapter$LineViewHold_ViewBinding<T extends MaterialRecycerViewAdapter.LineViewHold> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener, since that listener captures target.
     */
    private View sourceView;

    @UiThread
    public MaterialRecycerViewAdapter$LineViewHold_ViewBinding(final T target, View source) {
        this.target = target;

        target.et_material_spec = Utils.findRequiredViewAsType(source, R.id.et_material_spec, "field 'et_material_spec'", EditText.class);
        target.et_material_unit = Utils.findRequiredViewAsType(source, R.id.et_material_unit, "field 'et_material_unit'", EditText.class);
        // A single lookup feeds both the field and the click method, and the description names
        // both so that a missing view reports each use.
        View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClickRight'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", ImageView.class);
        this.sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRight();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.et_material_spec = null;
        target.et_material_unit = null;
        target.tv_delete = null;

        this.sourceView.setOnClickListener(null);
        this.sourceView = null;

        this.target = null;
    }
}
