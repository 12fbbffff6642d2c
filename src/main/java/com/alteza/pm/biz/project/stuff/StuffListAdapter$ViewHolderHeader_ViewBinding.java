/*
 * Binds the header's state text view to a StuffListAdapter.ViewHolderHeader and nulls it on
 * unbind. Unbinding twice throws.
 */
package com.alteza.pm.biz.project.stuff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class StuffListAdapter$ViewHolderHeader_ViewBinding<T extends StuffListAdapter.ViewHolderHeader> implements Unbinder {
  protected T target;

  @UiThread
  public StuffListAdapter$ViewHolderHeader_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if proj_state_tv is missing or is not a TextView.
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.proj_state_tv, "field 'mStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStateTv = null;

    this.target = null;
  }
}
