/*
 * Binds the list, empty-state and error-state views of an UploadResultFragment to its fields and
 * sends taps on the two state labels to emptyReload and errorReload. The two clickable views are
 * kept so unbind can detach their listeners. unbind clears every field set here and may run only
 * once.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class UploadResultFragment_ViewBinding<T extends UploadResultFragment> implements Unbinder {
  protected T target;

  private View emptyTextClickView;

  private View errorTextClickView;

  @UiThread
  public UploadResultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws if source lacks the id, naming the field in its message.
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
    target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    // Kept so unbind can remove this click listener.
    emptyTextClickView = view;
    // Taps pass through DebouncingOnClickListener, which drops rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
    target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
    errorTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.errorReload();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullToRefreshRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    // Removing the listeners drops their references to the fragment.
    emptyTextClickView.setOnClickListener(null);
    emptyTextClickView = null;
    errorTextClickView.setOnClickListener(null);
    errorTextClickView = null;

    this.target = null;
  }
}
