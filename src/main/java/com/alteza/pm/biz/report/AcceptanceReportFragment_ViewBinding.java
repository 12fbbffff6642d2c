/*
 * Connects AcceptanceReportFragment to its layout. It stores the list, the empty text and the
 * error text in the fragment, and wires taps on the empty and error texts to emptyReload and
 * errorReload. The two tapped views are also kept in this object, so unbind can remove their
 * listeners after nulling the fragment's fields.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class AcceptanceReportFragment_ViewBinding<T extends AcceptanceReportFragment> implements Unbinder {
  protected T target;

  private View emptyView;

  private View errorView;

  @UiThread
  public AcceptanceReportFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View emptyTextRes = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
    target.mEmptyTextView = Utils.castView(emptyTextRes, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    emptyView = emptyTextRes;
    // DebouncingOnClickListener is used so that a rapid double tap does not start two reloads.
    emptyTextRes.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyReload();
      }
    });
    View errorTextRes = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
    target.mErrorTextView = Utils.castView(errorTextRes, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
    errorView = errorTextRes;
    errorTextRes.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    // The listeners capture the fragment, so they are cleared here; otherwise they would keep
    // calling it after unbind.
    emptyView.setOnClickListener(null);
    emptyView = null;

    errorView.setOnClickListener(null);
    errorView = null;


    this.target = null;
  }
}
