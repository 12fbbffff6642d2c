/*
 * Copies SelectMaterialFragment's annotated views from a root view into its fields and routes
 * clicks on the return and confirm buttons to goToManual and goToAddbulk. The two button views are
 * kept so that unbind() can remove their click listeners. unbind() also nulls the fragment's
 * fields and the target.
 */
package com.alteza.pm.biz.notebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class SelectMaterialFragment_ViewBinding<T extends SelectMaterialFragment> implements Unbinder {
  protected T target;

  private View btnReturnView;

  private View btnSureView;

  @UiThread
  public SelectMaterialFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field or method that needed it.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mExpandableListView'", ExpandableListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'goToManual'");
    btnReturnView = view;
    // The debouncing listener drops a repeat click that arrives before the next frame, so a double
    // tap does not post the material event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToManual();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'goToAddbulk'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAddbulk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpandableListView = null;
    target.mEmptyView = null;

    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
