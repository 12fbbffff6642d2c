/*
 * Fills the three TextView fields of a TypeViewHolder from its item view and nulls them on unbind;
 * binding happens once in the constructor, and unbind may run only once after it.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ReplenishmentHistoryAdapter$TypeViewHolder_ViewBinding<T extends ReplenishmentHistoryAdapter.TypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread public ReplenishmentHistoryAdapter$TypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument only names the field in the exception thrown when the id is missing or
    // the view has the wrong type.
    target.history_type_left_tv = Utils.findRequiredViewAsType(source, R.id.history_type_left_tv, "field 'history_type_left_tv'", TextView.class);
    target.history_type_ds_left_tv = Utils.findRequiredViewAsType(source, R.id.history_type_ds_left_tv, "field 'history_type_ds_left_tv'", TextView.class);
    target.history_type_number_tv = Utils.findRequiredViewAsType(source, R.id.history_type_number_tv, "field 'history_type_number_tv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All three fields are cleared before target is dropped, because once target is null this
    // method can no longer reach the holder.
    target.history_type_left_tv = null;
    target.history_type_ds_left_tv = null;
    target.history_type_number_tv = null;

    this.target = null;
  }
}
