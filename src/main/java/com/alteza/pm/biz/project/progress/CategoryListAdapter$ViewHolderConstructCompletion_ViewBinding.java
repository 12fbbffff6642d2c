/*
 * Connects a ViewHolderConstructCompletion to its construct_completion_tip TextView, storing it in
 * constructNameTip, and clears that field on unbind.
 */
package com.alteza.pm.biz.project.progress;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alteza.pm.R;

import butterknife.internal.Utils;

public class CategoryListAdapter$ViewHolderConstructCompletion_ViewBinding<T extends CategoryListAdapter.ViewHolderConstructCompletion> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryListAdapter$ViewHolderConstructCompletion_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException with this field name if the view is absent or not a TextView.
    target.constructNameTip = Utils.findRequiredViewAsType(source, R.id.construct_completion_tip, "field 'constructNameTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.constructNameTip = null;

    this.target = null;
  }
}
