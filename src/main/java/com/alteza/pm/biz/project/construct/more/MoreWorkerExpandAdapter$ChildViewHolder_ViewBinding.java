/*
 * Fills a MoreWorkerExpandAdapter.ChildViewHolder from a child row by looking up the time text,
 * the name text and the top line by id, and undoes this in unbind. unbind nulls all three fields
 * and then the target, so calling it a second time throws IllegalStateException.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class MoreWorkerExpandAdapter$ChildViewHolder_ViewBinding<T extends MoreWorkerExpandAdapter.ChildViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MoreWorkerExpandAdapter$ChildViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.mStartTimeTV = Utils.findRequiredViewAsType(source, R.id.worker_construct_time, "field 'mStartTimeTV'", TextView.class);
        target.mConstructNameTV = Utils.findRequiredViewAsType(source, R.id.worker_construct_name, "field 'mConstructNameTV'", TextView.class);
        // mTopLine uses findRequiredView with no type check, since the field is a plain View.
        target.mTopLine = Utils.findRequiredView(source, R.id.list_item_top_line, "field 'mTopLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mStartTimeTV = null;
        target.mConstructNameTV = null;
        target.mTopLine = null;
        this.target = null;
    }
}
