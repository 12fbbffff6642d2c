/*
 * Connects AfterSaleFollowUpListFragment's annotated fields and click methods to the views under a
 * given root. The constructor finds the list, the empty text and the error text by id, and fails
 * if any of them is missing or of the wrong type. It then attaches click listeners that call
 * emptyReload and errorReload. unbind reverses all of this: it nulls the fragment's fields and
 * removes the listeners, and it can run only once.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.MiddlewareR;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class AfterSaleFollowUpListFragment_ViewBinding<T extends AfterSaleFollowUpListFragment> implements Unbinder {
  protected T target;

  private View emptyTextSource;

  private View errorTextSource;

  @UiThread
  public AfterSaleFollowUpListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, MiddlewareR.IdRes.recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, MiddlewareR.IdRes.empty_text, "field 'mEmptyTextView' and method 'emptyReload'");
    target.mEmptyTextView = Utils.castView(view, MiddlewareR.IdRes.empty_text, "field 'mEmptyTextView'", TextView.class);
    emptyTextSource = view;
    // A debouncing listener ignores a second click that arrives right after the first, so a double
    // tap starts a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.emptyReload();
      }

    });
    view = Utils.findRequiredView(source, MiddlewareR.IdRes.error_text, "field 'mErrorTextView' and method 'errorReload'");
    target.mErrorTextView = Utils.castView(view, MiddlewareR.IdRes.error_text, "field 'mErrorTextView'", TextView.class);
    errorTextSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.errorReload();
      }

    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    // The source views are kept only so that their listeners can be removed here.
    emptyTextSource.setOnClickListener(null);
    emptyTextSource = null;

    errorTextSource.setOnClickListener(null);
    errorTextSource = null;


    this.target = null;
  }
}
