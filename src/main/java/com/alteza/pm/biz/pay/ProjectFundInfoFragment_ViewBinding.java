/*
 * Binds the fragment's recycler view and its empty and error text views from the inflated layout.
 * It routes debounced clicks on the two texts to emptyReload and errorReload. The constructor runs
 * on the UI thread, and unbind clears every field the constructor set and detaches both listeners.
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

public class ProjectFundInfoFragment_ViewBinding<T extends ProjectFundInfoFragment> implements Unbinder {
  protected T target;

  private View emptyTextClickListenerView;

  private View errorTextClickListenerView;

  @UiThread
  public ProjectFundInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    View view;
    // Each text view is looked up once and used both as the field value and as the click target;
    // the view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
    target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    emptyTextClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
    target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
    errorTextClickListenerView = view;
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
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners, which refer to target.
    emptyTextClickListenerView.setOnClickListener(null);
    emptyTextClickListenerView = null;
    errorTextClickListenerView.setOnClickListener(null);
    errorTextClickListenerView = null;

    this.target = null;
  }
}
