/*
 * Wires one account-list row's views to its holder: the constructor finds the nickname and phone
 * text views and the unbind button in the row view, stores them on the holder, and routes button
 * clicks through a debouncing listener to the holder's unbind method. A missing or wrongly typed
 * view makes construction throw with the field named. unbind() clears the three fields and the
 * click listener, then drops the target, so a second call throws IllegalStateException.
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

import com.alteza.gjjmiddleware.MiddlewareR;

public class AccountListAdapter$ViewHolder_ViewBinding<T extends AccountListAdapter.ViewHolder> implements Unbinder {
    protected T target;
    private View unbindView;

    @UiThread
    public AccountListAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.nickName = Utils.findRequiredViewAsType(source, MiddlewareR.IdRes.nick_name, "field 'nickName'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, MiddlewareR.IdRes.phone_number, "field 'phoneNumber'", TextView.class);
        view = Utils.findRequiredView(source, MiddlewareR.IdRes.unbind, "field 'unbind' and method 'unbind'");
        target.unbind = Utils.castView(view, MiddlewareR.IdRes.unbind, "field 'unbind'", Button.class);
        // Kept here so unbind() can still detach the click listener after the holder's own field
        // has been set to null.
        unbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unbind();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nickName = null;
        target.phoneNumber = null;
        target.unbind = null;

        unbindView.setOnClickListener(null);
        unbindView = null;

        this.target = null;
    }
}
