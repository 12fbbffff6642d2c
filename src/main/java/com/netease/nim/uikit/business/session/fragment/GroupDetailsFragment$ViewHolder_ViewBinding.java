/*
 * Binds the four view fields of GroupDetailsFragment.ViewHolder inside one grid item and routes
 * clicks on the item root to clickItem; unbind undoes both and may run only once.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class GroupDetailsFragment$ViewHolder_ViewBinding<T extends GroupDetailsFragment.ViewHolder> implements Unbinder {
    protected T target;

    private View rootView;

    @UiThread
    public GroupDetailsFragment$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, and the description string names the
        // field and the method in that error.
        View view = Utils.findRequiredView(source, R.id.em_grid_item_rl, "field 'rootView' and method 'clickItem'");
        target.rootView = view;
        // A private copy of the root is kept so unbind can still remove the listener after
        // target.rootView is nulled.
        rootView = view;
        // DebouncingOnClickListener ignores taps that follow too quickly, so a double tap reaches
        // clickItem once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickItem();
            }
        });

        target.imageView = Utils.findRequiredViewAsType(source, R.id.em_grid_item_iv_avatar, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.em_grid_item_tv_name, "field 'textView'", TextView.class);
        target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.em_grid_item_tv_user_type, "field 'tv_user_type'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootView = null;
        target.imageView = null;
        target.textView = null;
        target.tv_user_type = null;

        rootView.setOnClickListener(null);
        rootView = null;

        this.target = null;
    }
}
