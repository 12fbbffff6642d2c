/*
 * Connects the create-account form's fields to views in its root view: the two input fields, the
 * submit button and the tip text, with submit clicks routed through a debouncing listener to the
 * fragment's onClick. A missing or wrongly typed view makes construction throw with the field
 * named. unbind() clears the four fields and the submit listener, then drops the target, so a
 * second call throws IllegalStateException.
 */
package com.alteza.gjjmiddleware.biz.childaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.EditTextWithDel;
import com.alteza.gjjmiddleware.MiddlewareR;

public class CreateChildAccountFragment_ViewBinding<T extends CreateChildAccountFragment> implements Unbinder {
    protected T target;
    private View submitView;

    @UiThread
    public CreateChildAccountFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mChildAccount = Utils.findRequiredViewAsType(source, MiddlewareR.IdRes.child_account, "field 'mChildAccount'", EditTextWithDel.class);
        target.mChildAccountNickname = Utils.findRequiredViewAsType(source, MiddlewareR.IdRes.child_account_nickname, "field 'mChildAccountNickname'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, MiddlewareR.IdRes.submit_btn, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = Utils.castView(view, MiddlewareR.IdRes.submit_btn, "field 'mSubmitBtn'", Button.class);
        // Held separately so unbind() can still reach the button after the target's mSubmitBtn has
        // been set to null.
        submitView = view;
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mTipTv = Utils.findRequiredViewAsType(source, MiddlewareR.IdRes.tip_tv, "field 'mTipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mChildAccount = null;
        target.mChildAccountNickname = null;
        target.mSubmitBtn = null;
        target.mTipTv = null;

        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
