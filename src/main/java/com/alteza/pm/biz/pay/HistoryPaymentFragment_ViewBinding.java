/*
 * Binds HistoryPaymentFragment's three views from its inflated layout. It wires the empty and
 * error text views to emptyReload and errorReload through debouncing click listeners. The
 * fragment's ButterKnife.bind call constructs it. unbind nulls the fragment's fields and detaches
 * both listeners.
 */
package com.alteza.pm.biz.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class HistoryPaymentFragment_ViewBinding<T extends HistoryPaymentFragment> implements Unbinder {
  protected T target;

  private View emptyView;

  private View errorView;

  @UiThread
  public HistoryPaymentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    View view;
    // One view object fills both the mEmptyTextView field and the click handler, so it is kept in
    // emptyView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
    target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
    target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.errorReload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    emptyView.setOnClickListener(null);
    emptyView = null;
    errorView.setOnClickListener(null);
    errorView = null;

    this.target = null;
  }
}
