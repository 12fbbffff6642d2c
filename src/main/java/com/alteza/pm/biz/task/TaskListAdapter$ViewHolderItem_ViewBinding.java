/*
 * Connects a task row holder's view fields to the views of an inflated row, and later releases
 * them. The constructor looks up each view by id and class and stores it in the target's field.
 * unbind nulls the same seven fields and then drops the target, so each binding can be unbound
 * only once.
 */
package com.alteza.pm.biz.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

@SuppressWarnings("unchecked")
public class TaskListAdapter$ViewHolderItem_ViewBinding<T extends TaskListAdapter.ViewHolderItem> implements Unbinder {
    protected T target;

    @UiThread
    public TaskListAdapter$ViewHolderItem_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires a view with this id in source, and it must be of the stated class,
        // or the lookup throws; the quoted field name only labels that error.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", RelativeLayout.class);
        target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTV'", TextView.class);
        target.mIconIV = Utils.findRequiredViewAsType(source, R.id.task_icon, "field 'mIconIV'", ImageView.class);
        target.mTimeDescription = Utils.findRequiredViewAsType(source, R.id.timeDescription, "field 'mTimeDescription'", TextView.class);
        target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTV'", TextView.class);
        target.mDecription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDecription'", TextView.class);
        target.mCategoryTV = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategoryTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws instead of clearing it twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRootView = null;
        target.mTitleTV = null;
        target.mIconIV = null;
        target.mTimeDescription = null;
        target.mTimeTV = null;
        target.mDecription = null;
        target.mCategoryTV = null;

        this.target = null;
    }
}
