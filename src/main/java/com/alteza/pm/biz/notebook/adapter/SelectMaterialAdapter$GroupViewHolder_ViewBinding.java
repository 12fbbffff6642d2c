/*
 * Finds the group header's divider, name text, count text and arrow image in the inflated row and
 * stores them on the holder. unbind nulls those fields and the target, and calling it a second
 * time throws IllegalStateException.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * {@link SelectMaterialAdapter.GroupViewHolder} 绑定类.
 */
public class SelectMaterialAdapter$GroupViewHolder_ViewBinding<T extends SelectMaterialAdapter.GroupViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public SelectMaterialAdapter$GroupViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // group_line is stored as a plain View, so no cast check is made for it.
        target.group_line = Utils.findRequiredView(source, R.id.group_line, "field 'group_line'");
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.im_cursor = Utils.findRequiredViewAsType(source, R.id.im_cursor, "field 'im_cursor'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run for this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.group_line = null;
        target.tv_name = null;
        target.tv_count = null;
        target.im_cursor = null;

        this.target = null;
    }
}
