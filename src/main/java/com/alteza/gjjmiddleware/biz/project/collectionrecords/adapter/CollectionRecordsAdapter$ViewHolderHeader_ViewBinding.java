/*
 * Connects the five summary text views of a CollectionRecordsAdapter header holder to views found
 * inside one item view, and later releases them. The constructor fills every holder field in one
 * pass, and unbind must run at most once afterwards, because it clears those fields and its own
 * target.
 */
package com.alteza.gjjmiddleware.biz.project.collectionrecords.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.MiddlewareR;

public class CollectionRecordsAdapter$ViewHolderHeader_ViewBinding<T extends CollectionRecordsAdapter.ViewHolderHeader>
        implements Unbinder {
    /**
     * Holder whose fields were filled. Unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    protected T target;

    @UiThread
    public CollectionRecordsAdapter$ViewHolderHeader_ViewBinding(T object, View view) {
        this.target = object;
        // Each lookup fails at once if the id is absent from the view or the view found is not a
        // TextView. The quoted field name goes into that failure message.
        object.mReceivedAmountTV = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.received_amount_tv, "field 'mReceivedAmountTV'", TextView.class);
        object.mReceivedPercentTV = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.received_percent_tv, "field 'mReceivedPercentTV'", TextView.class);
        object.mSignAmountTV = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.sign_amount_tv, "field 'mSignAmountTV'", TextView.class);
        object.mChangeAmountTV = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.change_amount_tv, "field 'mChangeAmountTV'", TextView.class);
        object.mTotalAmountTV = Utils.findRequiredViewAsType(view, MiddlewareR.IdRes.total_amount_tv, "field 'mTotalAmountTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T viewHolderHeader = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (viewHolderHeader == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        viewHolderHeader.mReceivedAmountTV = null;
        viewHolderHeader.mReceivedPercentTV = null;
        viewHolderHeader.mSignAmountTV = null;
        viewHolderHeader.mChangeAmountTV = null;
        viewHolderHeader.mTotalAmountTV = null;
        this.target = null;
    }
}
