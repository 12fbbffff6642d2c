/*
 * Binds the fragment's list and its empty and error text views, and routes taps on the two text
 * views to emptyReload and errorReload. The constructor keeps each clicked view in a field so
 * unbind can detach its listener. unbind clears the fragment's fields, then the listeners, then
 * the target, and may be called once.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class ReplenishmentHistoryFragment_ViewBinding<T extends ReplenishmentHistoryFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View emptyClickView;

  private View errorClickView;

  @UiThread public ReplenishmentHistoryFragment_ViewBinding(final T fragment, View source) {
    this.target = fragment;

    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    View view;
    // findRequiredView is followed by castView here because the same view is needed both as a
    // typed field and as a click source.
    view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
    fragment.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    emptyClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick burst of taps starts one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.emptyReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
    fragment.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
    errorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.errorReload();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;
    errorClickView.setOnClickListener(null);
    errorClickView = null;

    this.target = null;
  }
}
