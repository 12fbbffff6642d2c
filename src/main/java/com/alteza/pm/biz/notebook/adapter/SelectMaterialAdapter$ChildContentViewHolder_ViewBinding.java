/*
 * Wires a child row's views into its holder. The constructor finds the row layout, name text and
 * check image in the inflated row and stores them on the holder. Debounced clicks on the row
 * layout are routed to the holder's doCheck. unbind undoes this exactly once: it clears the
 * holder's fields and the click listener, and a second call throws because the target is already
 * null.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * {@link SelectMaterialAdapter.ChildContentViewHolder} 绑定类.
 */
public class SelectMaterialAdapter$ChildContentViewHolder_ViewBinding<T extends SelectMaterialAdapter.ChildContentViewHolder>
        implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View clickView;

    @UiThread
    public SelectMaterialAdapter$ChildContentViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_child, "field 'layout_child' and method 'doCheck'");
        target.layout_child = Utils.castView(view, R.id.layout_child, "field 'layout_child'",
                RelativeLayout.class);
        clickView = view;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doCheck();
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.im_check = Utils.findRequiredViewAsType(source, R.id.im_check, "field 'im_check'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.layout_child = null;
        target.tv_name = null;
        target.im_check = null;
        // Dropping the listener also drops the anonymous listener's reference to the holder.
        clickView.setOnClickListener(null);
        clickView = null;

        this.target = null;
    }
}
