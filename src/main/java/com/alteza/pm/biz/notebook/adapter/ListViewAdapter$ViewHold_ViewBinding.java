/*
 * Sets the name TextView of a ListViewAdapter row holder from its row view and clears it again on
 * unbind. ButterKnife.bind, called in the holder's constructor, ends up running this constructor
 * once for each inflated row.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ListViewAdapter$ViewHold_ViewBinding<T extends ListViewAdapter.ViewHold> implements Unbinder {
  protected T target;

  @UiThread
  public ListViewAdapter$ViewHold_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with id tv_name.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;

    this.target = null;
  }
}
