/*
 * Binds the two clickable rows inside a CoinViewHold's layout to that holder's click methods. The
 * constructor finds each required view under source, keeps it in a field and gives it a debouncing
 * listener that calls toGoldCoinRepertory or toGoldCoinHistory on the target. unbind removes both
 * listeners, drops the references and may run only once.
 */
package com.alteza.pm.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * Personal页面的金币视图
 */
public class PersonalCenterFragment$CoinViewHold_ViewBinding<T extends PersonalCenterFragment.CoinViewHold>
        implements Unbinder {
    /**
     * Holder that receives the clicks; it becomes null in unbind, which marks the binding as
     * cleared.
     */
    protected T target;

    private View view2131559575;

    private View view2131559572;

    @UiThread
    public PersonalCenterFragment$CoinViewHold_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the quoted text names the
        // bound method in that error message.
        view = Utils.findRequiredView(source, R.id.fg_personal_ll_store, "method 'toGoldCoinRepertory'");
        view2131559575 = view;
        // A debouncing listener ignores a click that follows another too closely, so a quick
        // double tap does not open the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGoldCoinRepertory();
            }
        });
        view = Utils.findRequiredView(source, R.id.fg_personal_ll_history, "method 'toGoldCoinHistory'");
        view2131559572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGoldCoinHistory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        view2131559575.setOnClickListener(null);
        view2131559575 = null;

        view2131559572.setOnClickListener(null);
        view2131559572 = null;

        this.target = null;
    }
}
