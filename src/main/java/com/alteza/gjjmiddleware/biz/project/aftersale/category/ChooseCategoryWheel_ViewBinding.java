/*
 * Connects ChooseCategoryWheel to its inflated layout. It looks up the two wheels and the confirm
 * button by id and routes confirm clicks to the target. unbind reverses this.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.wheelview.MyWheelView;
import com.alteza.gjjmiddleware.MiddlewareR;

public class ChooseCategoryWheel_ViewBinding<T extends ChooseCategoryWheel> implements Unbinder {
  /**
   * Null after unbind, which is what marks the bindings as cleared.
   */
  protected T target;

  private View confirmView;

  @UiThread
  public ChooseCategoryWheel_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or the view is not a MyWheelView. The string
    // names the field in that error.
    target.firstCategoryWheel = Utils.findRequiredViewAsType(source, MiddlewareR.id.first_category_wheel, "field 'firstCategoryWheel'", MyWheelView.class);
    target.secondCategoryWheel = Utils.findRequiredViewAsType(source, MiddlewareR.id.second_category_wheel, "field 'secondCategoryWheel'", MyWheelView.class);
    confirmView = Utils.findRequiredView(source, MiddlewareR.id.confirm, "method 'confirm'");
    // The debouncing listener ignores rapid repeat clicks, so confirm is not run twice for a
    // double tap.
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstCategoryWheel = null;
    target.secondCategoryWheel = null;

    // Removing the listener stops the confirm view from keeping a reference to the target.
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
