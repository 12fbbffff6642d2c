/*
 * ButterKnife binding for the list fragment. It assigns the recycler view field and routes clicks
 * on the add layout to startAddNotebook. unbind clears both, and a second call throws.
 */
package com.alteza.pm.biz.notebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class NoteBookListfragment_ViewBinding<T extends NoteBookListfragment> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public NoteBookListfragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    clickView = Utils.findRequiredView(source, R.id.layout_add_notebook, "method 'startAddNotebook'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.startAddNotebook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
