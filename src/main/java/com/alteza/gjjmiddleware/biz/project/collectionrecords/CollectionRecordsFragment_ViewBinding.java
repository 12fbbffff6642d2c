/*
 * Connects the fragment's three view fields to views found in the given layout and routes taps on
 * the empty and error texts to emptyReload and errorReload. The two clickable views are kept so
 * that unbind can remove their listeners. unbind then clears every field and may run only once.
 */
package com.alteza.gjjmiddleware.biz.project.collectionrecords;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class CollectionRecordsFragment_ViewBinding<T extends CollectionRecordsFragment> implements Unbinder {
  protected T target;

  private View errorTextClickView;

  private View emptyTextClickView;

  @UiThread
  public CollectionRecordsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent from source, so the layout must contain all
    // three views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.empty_text_view, "field 'mEmptyTextView' and method 'emptyReload'");
    target.mEmptyTextView = Utils.castView(view, R.id.empty_text_view, "field 'mEmptyTextView'", TextView.class);
    emptyTextClickView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reloads once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_text_view, "field 'mErrorTextView' and method 'errorReload'");
    target.mErrorTextView = Utils.castView(view, R.id.error_text_view, "field 'mErrorTextView'", TextView.class);
    errorTextClickView = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    // Listeners are removed so the views no longer call into the fragment.
    emptyTextClickView.setOnClickListener(null);
    emptyTextClickView = null;
    errorTextClickView.setOnClickListener(null);
    errorTextClickView = null;

    this.target = null;
  }
}
