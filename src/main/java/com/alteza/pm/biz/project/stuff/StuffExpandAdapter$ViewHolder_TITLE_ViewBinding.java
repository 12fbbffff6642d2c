/*
 * Binds the single category title text view to a StuffExpandAdapter.ViewHolder_TITLE and clears it
 * again on unbind. A second unbind throws.
 */
package com.alteza.pm.biz.project.stuff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class StuffExpandAdapter$ViewHolder_TITLE_ViewBinding<T extends StuffExpandAdapter.ViewHolder_TITLE> implements Unbinder {
  protected T target;

  @UiThread
  public StuffExpandAdapter$ViewHolder_TITLE_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if category_type_title is absent or is not a TextView.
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
