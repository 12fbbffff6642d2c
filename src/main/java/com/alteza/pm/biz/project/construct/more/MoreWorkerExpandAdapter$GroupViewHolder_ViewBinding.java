/*
 * Fills a MoreWorkerExpandAdapter.GroupViewHolder from a group row by looking up the worker name
 * text, the count text, the arrow image and the top line by id. unbind nulls those four fields and
 * then the target, so a second unbind throws IllegalStateException instead of running twice.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class MoreWorkerExpandAdapter$GroupViewHolder_ViewBinding<T extends MoreWorkerExpandAdapter.GroupViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MoreWorkerExpandAdapter$GroupViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.worker_name_tv, "field 'mNameTV'", TextView.class);
        target.mConstructCountTV = Utils.findRequiredViewAsType(source, R.id.worker_content_tv, "field 'mConstructCountTV'", TextView.class);
        // mRawIV is the image that getGroupView switches between the fold and unfold drawables.
        target.mRawIV = Utils.findRequiredViewAsType(source, R.id.raw_iv, "field 'mRawIV'", ImageView.class);
        target.mTopLine = Utils.findRequiredView(source, R.id.list_item_top_line, "field 'mTopLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mNameTV = null;
        target.mConstructCountTV = null;
        target.mRawIV = null;
        target.mTopLine = null;
        this.target = null;
    }
}
