/*
 * Binds the four views of a contact child row (portrait, name, project names and call icon) into a
 * ContactExpandAdapter.ChildViewHolder and nulls them again on unbind. After unbind the holder's
 * fields are null and a second unbind throws.
 */
package com.alteza.pm.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ContactExpandAdapter$ChildViewHolder_ViewBinding<T extends ContactExpandAdapter.ChildViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ContactExpandAdapter$ChildViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when its id is absent or the view has another class, so the child
        // layout must contain all four ids.
        target.mPortraitIV = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'mPortraitIV'", ImageView.class);
        target.mContactNameTV = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'mContactNameTV'", TextView.class);
        target.mProjectNameTV = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mProjectNameTV'", TextView.class);
        target.mCallIV = Utils.findRequiredViewAsType(source, R.id.call_img, "field 'mCallIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPortraitIV = null;
        target.mContactNameTV = null;
        target.mProjectNameTV = null;
        target.mCallIV = null;

        this.target = null;
    }
}
