/*
 * Connects a DemoViewHolder to its list item view by storing the root layout and the title, time
 * and description text views in the holder. unbind sets them back to null and can run only once.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * Binds and unbinds the views of {@link NoteBookListAdapter.DemoViewHolder}.
 */
public class NoteBookListAdapter$DemoViewHolder_ViewBinding<T extends NoteBookListAdapter.DemoViewHolder> implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public NoteBookListAdapter$DemoViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the view is missing or is of another
        // type.
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRoot = null;
        target.mTitle = null;
        target.mTime = null;
        target.mDescription = null;

        this.target = null;
    }
}
