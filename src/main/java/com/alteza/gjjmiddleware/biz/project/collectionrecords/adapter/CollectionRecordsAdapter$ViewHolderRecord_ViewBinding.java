/*
 * Connects the type, amount and time text views of one transaction row holder to views inside its
 * item view, and clears them again. The constructor must run before unbind, and unbind is allowed
 * only once per binding.
 */
package com.alteza.gjjmiddleware.biz.project.collectionrecords.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.MiddlewareR;

public class CollectionRecordsAdapter$ViewHolderRecord_ViewBinding<T extends CollectionRecordsAdapter.ViewHolderRecord>
        implements Unbinder {
    /**
     * Cleared by unbind, so a non-null value means the bindings are still live.
     */
    protected T target;

    @UiThread
    public CollectionRecordsAdapter$ViewHolderRecord_ViewBinding(T object, View view) {
        this.target = object;
        // A missing id or a view that is not a TextView makes this lookup fail immediately, naming
        // the field in the error.
        object.mRecordTypeTV = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.record_type_tv, "field 'mRecordTypeTV'", TextView.class);
        object.mRecordAmountTV = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.record_amount_tv, "field 'mRecordAmountTV'", TextView.class);
        object.mRecordTimeTV = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.record_time_tv, "field 'mRecordTimeTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T viewHolderRecord = this.target;
        // Guards against a second unbind, which would otherwise find nothing left to clear.
        if (viewHolderRecord == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        viewHolderRecord.mRecordTypeTV = null;
        viewHolderRecord.mRecordAmountTV = null;
        viewHolderRecord.mRecordTimeTV = null;
        this.target = null;
    }
}
