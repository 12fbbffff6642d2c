/*
 * Connects an MValueItemFragment to its inflated layout. The constructor looks up the five star
 * text views and the content layout by id, stores the text views in the fragment's fields, and
 * routes taps on the layout to goToMvalueDetail. unbind undoes all of this and may run only once
 * per binding.
 */
package com.alteza.pm.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class MValueItemFragment_ViewBinding<T extends com.alteza.pm.biz.setting.MValueItemFragment> implements Unbinder {
  protected T target;

  private android.view.View layoutContent;

  @UiThread
  public MValueItemFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView. The quoted text names the field
    // in that error.
    target.tv_start1 = Utils.findRequiredViewAsType(source, R.id.tv_start1, "field 'tv_start1'", TextView.class);
    target.tv_start2 = Utils.findRequiredViewAsType(source, R.id.tv_start2, "field 'tv_start2'", TextView.class);
    target.tv_start3 = Utils.findRequiredViewAsType(source, R.id.tv_start3, "field 'tv_start3'", TextView.class);
    target.tv_start4 = Utils.findRequiredViewAsType(source, R.id.tv_start4, "field 'tv_start4'", TextView.class);
    target.tv_start5 = Utils.findRequiredViewAsType(source, R.id.tv_start5, "field 'tv_start5'", TextView.class);
    layoutContent = Utils.findRequiredView(source, R.id.layout_m_content, "method 'goToMvalueDetail'");
    // The debouncing listener ignores rapid repeated taps, so a double tap does not open the
    // detail page twice.
    layoutContent.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToMvalueDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_start1 = null;
    target.tv_start2 = null;
    target.tv_start3 = null;
    target.tv_start4 = null;
    target.tv_start5 = null;

    // The listener is removed before the reference is dropped so the layout no longer calls into
    // the fragment.
    layoutContent.setOnClickListener(null);
    layoutContent = null;

    this.target = null;
  }
}
