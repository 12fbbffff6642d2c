/*
 * Binder that fills the activity's three view fields from the inflated view tree and clears them
 * on unbind. findRequiredViewAsType fails when an id is missing or has the wrong type, and uses
 * the field description in its message. Because target is nulled at the end of unbind, a second
 * call throws IllegalStateException.
 */
package com.alteza.pm.biz.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.GjjTitleBar;
import com.alteza.pm.R;

public class TopNavSubActivity_ViewBinding<T extends TopNavSubActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TopNavSubActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", GjjTitleBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.content = null;
        target.rootLl = null;
        target.mTitleBar = null;

        this.target = null;
    }
}
