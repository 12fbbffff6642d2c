/*
 * Wires ContactFragment's list, empty text and error text to their views, and makes taps on the
 * two texts call emptyReload and errorReload. The two clickable views are kept in fields so unbind
 * can remove their listeners as well as null the fragment's fields. Unbind works once; afterwards
 * target is null and a second call throws.
 */
package com.alteza.pm.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.PaperStyleExpandableListView;
import com.alteza.pm.R;

public class ContactFragment_ViewBinding<T extends ContactFragment> implements Unbinder {
    protected T target;
    private View emptyTextClickTarget;
    private View errorTextClickTarget;

    @UiThread
    public ContactFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mContactListView = Utils.findRequiredViewAsType(source, R.id.paper_style_expandable_lv, "field 'mContactListView'", PaperStyleExpandableListView.class);
        // One lookup feeds both the field and the listener; findRequiredView throws if empty_tv is
        // missing.
        View emptyTextClickTarget = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
        // castView checks that the found view is a TextView, and the quoted description appears in
        // any failure.
        target.mEmptyTextView = Utils.castView(emptyTextClickTarget, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        this.emptyTextClickTarget = emptyTextClickTarget;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts a
        // single reload.
        emptyTextClickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emptyReload();
            }
        });
        View errorTextClickTarget = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
        target.mErrorTextView = Utils.castView(errorTextClickTarget, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
        this.errorTextClickTarget = errorTextClickTarget;
        errorTextClickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.errorReload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mContactListView = null;
        target.mEmptyTextView = null;
        target.mErrorTextView = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the fragment through the anonymous listeners.
        emptyTextClickTarget.setOnClickListener(null);
        emptyTextClickTarget = null;
        errorTextClickTarget.setOnClickListener(null);
        errorTextClickTarget = null;

        this.target = null;
    }
}
