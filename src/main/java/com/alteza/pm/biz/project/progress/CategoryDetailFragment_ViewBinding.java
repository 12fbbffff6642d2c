/*
 * Wires a CategoryDetailFragment to its layout. The constructor looks up five required views by id
 * and stores them in the fragment's fields. It also attaches debounced click listeners that call
 * gotoReportPage on the check view and startWork on the start button. unbind reverses this by
 * nulling the fragment fields and detaching both listeners. The constructor must run on the UI
 * thread before the fields are read, and unbind may be called only once.
 */
package com.alteza.pm.biz.project.progress;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alteza.common.biz.widget.DrawableCenterButton;
import com.alteza.common.biz.widget.LoadTipsRelativeLayout;
import com.alteza.pm.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CategoryDetailFragment_ViewBinding<T extends CategoryDetailFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are also kept here, not only on the target, so unbind can still detach
   * their listeners after the target's fields are nulled.
   */
  private View checkBtn;

  private View startWorkBtnView;

  @UiThread
  public CategoryDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the message, if the id is
    // absent from source or the view has the wrong class.
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'tipLayout'", LoadTipsRelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.check_view, "field 'checkView' and method 'gotoReportPage'");
    target.checkView = view;
    checkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoReportPage();
      }
    });
    target.reportName = Utils.findRequiredViewAsType(source, R.id.check_report_name, "field 'reportName'", TextView.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.content_detail, "field 'detailView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_work_btn, "field 'startWorkBtn' and method 'startWork'");
    target.startWorkBtn = Utils.castView(view, R.id.start_work_btn, "field 'startWorkBtn'", DrawableCenterButton.class);
    startWorkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWork();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tipLayout = null;
    target.checkView = null;
    target.reportName = null;
    target.detailView = null;
    target.startWorkBtn = null;

    checkBtn.setOnClickListener(null);
    checkBtn = null;
    startWorkBtnView.setOnClickListener(null);
    startWorkBtnView = null;

    this.target = null;
  }
}
