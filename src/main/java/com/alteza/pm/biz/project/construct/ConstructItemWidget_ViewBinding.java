/*
 * Fills ConstructItemWidget's image, name and hint fields from views found by id in a source view.
 * It throws if an id is missing or a view has the wrong class. unbind nulls the three fields and
 * the target. Because target is null afterwards, a second unbind throws IllegalStateException.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ConstructItemWidget_ViewBinding<T extends ConstructItemWidget> implements Unbinder {
    protected T target;

    @UiThread
    public ConstructItemWidget_ViewBinding(T target, View source) {
        this.target = target;

        target.construct_widget_imageview = Utils.findRequiredViewAsType(source, R.id.construct_widget_imageview, "field 'construct_widget_imageview'", ImageView.class);
        target.construct_widget_name = Utils.findRequiredViewAsType(source, R.id.construct_widget_name, "field 'construct_widget_name'", TextView.class);
        target.construct_widget_hint = Utils.findRequiredViewAsType(source, R.id.construct_widget_hint, "field 'construct_widget_hint'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is the only state held here, so null means the bindings were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.construct_widget_imageview = null;
        target.construct_widget_name = null;
        target.construct_widget_hint = null;

        this.target = null;
    }
}
