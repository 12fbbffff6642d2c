/*
 * Binds the single title text view of a section divider holder to its item view, and clears it on
 * unbind, which may be called only once.
 */
package com.alteza.gjjmiddleware.biz.project.collectionrecords.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.MiddlewareR;

public class CollectionRecordsAdapter$ViewHolderSection_ViewBinding<T extends CollectionRecordsAdapter.ViewHolderSection>
        implements Unbinder {
    protected T target;

    @UiThread
    public CollectionRecordsAdapter$ViewHolderSection_ViewBinding(T object, View view) {
        this.target = object;
        // The lookup fails right away if the title view is missing or is not a TextView.
        object.mTitleTV = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.title_tv, "field 'mTitleTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T viewHolderSection = this.target;
        // Throws when the binding was already released.
        if (viewHolderSection == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        viewHolderSection.mTitleTV = null;
        this.target = null;
    }
}
