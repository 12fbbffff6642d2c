/*
 * Binds a PhotoHistoryFragment's recycler view and empty-state text from the inflated layout by
 * id, and releases both fields on unbind.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class PhotoHistoryFragment_ViewBinding<T extends PhotoHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id makes binding throw here instead of
    // leaving a null field behind.
    target.mPhotoHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_history_recyclerview, "field 'mPhotoHistoryRecyclerView'", RecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhotoHistoryRecyclerView = null;
    target.mEmptyTv = null;

    this.target = null;
  }
}
