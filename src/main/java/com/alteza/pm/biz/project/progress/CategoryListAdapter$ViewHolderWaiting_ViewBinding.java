/*
 * Looks up the category_name and spend_days TextViews of a waiting row and stores them in the
 * ViewHolderWaiting fields; unbind nulls both fields and the binding's target.
 */
package com.alteza.pm.biz.project.progress;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alteza.pm.R;

import butterknife.internal.Utils;

public class CategoryListAdapter$ViewHolderWaiting_ViewBinding<T extends CategoryListAdapter.ViewHolderWaiting> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryListAdapter$ViewHolderWaiting_ViewBinding(T target, View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    // Both lookups throw IllegalStateException naming the field if a view is missing, so the
    // layout must contain both ids.
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.spend_days, "field 'daysTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.categoryName = null;
    target.daysTv = null;

    this.target = null;
  }
}
