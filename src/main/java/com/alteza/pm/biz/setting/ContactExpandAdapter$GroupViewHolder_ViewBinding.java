/*
 * Finds the title text of a contact group row for a ContactExpandAdapter.GroupViewHolder and
 * clears it on unbind. A second unbind throws because target is then null.
 */
package com.alteza.pm.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ContactExpandAdapter$GroupViewHolder_ViewBinding<T extends ContactExpandAdapter.GroupViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ContactExpandAdapter$GroupViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the group layout lacks title_tv or that view is not a TextView.
        target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleTV = null;

        this.target = null;
    }
}
