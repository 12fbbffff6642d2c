/*
 * Fills the two TextView fields of a CheckViewHolder from its item view and nulls them again on
 * unbind; the constructor must run first, and unbind may run only once.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ReplenishmentHistoryAdapter$CheckViewHolder_ViewBinding<T extends ReplenishmentHistoryAdapter.CheckViewHolder> implements Unbinder {
  protected T target;

  @UiThread public ReplenishmentHistoryAdapter$CheckViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so both fields are
    // non-null once construction returns.
    target.check_tv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'check_tv'", TextView.class);
    target.check_reason_tv = Utils.findRequiredViewAsType(source, R.id.check_reason_tv, "field 'check_reason_tv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.check_tv = null;
    target.check_reason_tv = null;

    // Dropping the target makes the null check above reject any later unbind call.
    this.target = null;
  }
}
