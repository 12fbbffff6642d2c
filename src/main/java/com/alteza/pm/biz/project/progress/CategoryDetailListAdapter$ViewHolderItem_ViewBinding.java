/*
 * Fills a ViewHolderItem's title and value fields from the construct_key and construct_value
 * TextViews of its item view; unbind clears both and can run only once.
 */
package com.alteza.pm.biz.project.progress;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alteza.pm.R;

import butterknife.internal.Utils;

public class CategoryDetailListAdapter$ViewHolderItem_ViewBinding<T extends CategoryDetailListAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryDetailListAdapter$ViewHolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in source as TextViews, or the lookup throws IllegalStateException
    // naming the missing field.
    target.title = Utils.findRequiredViewAsType(source, R.id.construct_key, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.construct_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.value = null;

    this.target = null;
  }
}
