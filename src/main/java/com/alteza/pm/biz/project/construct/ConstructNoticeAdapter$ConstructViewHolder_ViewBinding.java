/*
 * Binds a row holder of ConstructNoticeAdapter by looking up the content and time text views and
 * the top and bottom divider views in the row's root view. The dividers are fetched without a
 * type, so any View fits, while the two text fields must be TextViews. The holder's fields stay
 * valid until unbind nulls them together with the target, and a later unbind throws.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ConstructNoticeAdapter$ConstructViewHolder_ViewBinding<T extends ConstructNoticeAdapter.ConstructViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ConstructNoticeAdapter$ConstructViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.construct_notice_item_content = Utils.findRequiredViewAsType(source, R.id.construct_notice_item_content, "field 'construct_notice_item_content'", TextView.class);
        target.construct_notice_item_time = Utils.findRequiredViewAsType(source, R.id.construct_notice_item_time, "field 'construct_notice_item_time'", TextView.class);
        // Lookup without a class check. The holder field is a plain View that getView only shows
        // or hides.
        target.construct_notice_item_top = Utils.findRequiredView(source, R.id.construct_notice_item_top, "field 'construct_notice_item_top'");
        target.construct_notice_line_bottom = Utils.findRequiredView(source, R.id.construct_notice_line_bottom, "field 'construct_notice_line_bottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.construct_notice_item_content = null;
        target.construct_notice_item_time = null;
        target.construct_notice_item_top = null;
        target.construct_notice_line_bottom = null;

        this.target = null;
    }
}
