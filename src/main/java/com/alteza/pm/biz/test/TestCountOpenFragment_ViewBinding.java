/*
 * Assigns TestCountOpenFragment's mRecyclerView from the count_open_list view under the given
 * source view, requiring it to be a RecyclerView. unbind nulls that field and then the stored
 * target, so calling unbind twice throws IllegalStateException.
 */
package com.alteza.pm.biz.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * @description: butterkife ViewBinding
 */
public class TestCountOpenFragment_ViewBinding<T extends TestCountOpenFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TestCountOpenFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.count_open_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
