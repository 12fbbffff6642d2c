/*
 * Binds the category_remark TextView of a ViewHolderDesc item view into its categoryName field,
 * throwing if the id is missing, and clears that field on unbind.
 */
package com.alteza.pm.biz.project.progress;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alteza.pm.R;

import butterknife.internal.Utils;

public class CategoryDetailListAdapter$ViewHolderDesc_ViewBinding<T extends CategoryDetailListAdapter.ViewHolderDesc> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryDetailListAdapter$ViewHolderDesc_ViewBinding(T target, View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_remark, "field 'categoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.categoryName = null;

    this.target = null;
  }
}
