/*
 * Binds a CheckStuffFragment to its inflated layout. The constructor looks up the pull-to-refresh
 * list and the empty and error text views under source and stores them in the fragment's fields.
 * It also gives the two text views debounced click listeners that call emptyReload and
 * errorReload. Those two views are kept in fields so unbind can detach their listeners. unbind
 * clears everything once; a second call throws because target is already null.
 */
package com.alteza.pm.biz.project.stuff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class CheckStuffFragment_ViewBinding<T extends CheckStuffFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the empty view's click listener and drop the reference.
   */
  private View emptyClickTarget;

  private View errorClickTarget;

  @UiThread
  public CheckStuffFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    // One lookup serves both the field and the click handler, so the view is fetched as a plain
    // View first and then cast for the field.
    view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
    target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    emptyClickTarget = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so one tap triggers at most one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
    target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
    errorClickTarget = view;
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
    // target doubles as the bound flag, which turns a repeated unbind into an exception instead of
    // a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // fragment no longer calls back into it.
    emptyClickTarget.setOnClickListener(null);
    emptyClickTarget = null;
    errorClickTarget.setOnClickListener(null);
    errorClickTarget = null;

    this.target = null;
  }
}
