/*
 * Puts the category_type_title TextView of a title row into ViewHolderItem.title when the holder
 * is built, and releases it on unbind, which may run only once.
 */
package com.alteza.pm.biz.project.progress;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alteza.pm.R;

import butterknife.internal.Utils;

public class CategoryListAdapter$ViewHolderItem_ViewBinding<T extends CategoryListAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryListAdapter$ViewHolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if source has no such TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.category_type_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;

    this.target = null;
  }
}
