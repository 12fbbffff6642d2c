/*
 * Fills the two time TextView fields of a TimeViewHolder from its item view and nulls them on
 * unbind, which may be called only once per binding.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ReplenishmentHistoryAdapter$TimeViewHolder_ViewBinding<T extends ReplenishmentHistoryAdapter.TimeViewHolder> implements Unbinder {
  protected T target;

  @UiThread public ReplenishmentHistoryAdapter$TimeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this throw, so construction either sets
    // both fields or fails outright.
    target.history_time_left_tv = Utils.findRequiredViewAsType(source, R.id.history_time_left_tv, "field 'history_time_left_tv'", TextView.class);
    target.history_time_tv = Utils.findRequiredViewAsType(source, R.id.history_time_tv, "field 'history_time_tv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the holder's fields releases its views; the target reference is cleared afterwards
    // so a repeat call hits the check above.
    target.history_time_left_tv = null;
    target.history_time_tv = null;

    this.target = null;
  }
}
