/*
 * Fills the five view fields of a ViewHolderWorking from its item view: the name and day-count
 * labels, two status tips and the complete button. The lookups throw IllegalStateException naming
 * the field if any view is missing or of the wrong class. unbind nulls all five fields and the
 * target, so calling it twice throws.
 */
package com.alteza.pm.biz.project.progress;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alteza.pm.R;

import butterknife.internal.Utils;

public class CategoryListAdapter$ViewHolderWorking_ViewBinding<T extends CategoryListAdapter.ViewHolderWorking> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryListAdapter$ViewHolderWorking_ViewBinding(T target, View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.spend_days, "field 'daysTv'", TextView.class);
    target.waitCorrectTip = Utils.findRequiredViewAsType(source, R.id.wait_correct_tip, "field 'waitCorrectTip'", TextView.class);
    // completeBtn must be a Button in the layout; the holder later attaches its click listener to
    // it.
    target.completeBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'completeBtn'", Button.class);
    target.waitCheckTip = Utils.findRequiredViewAsType(source, R.id.wait_check_tip, "field 'waitCheckTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.categoryName = null;
    target.daysTv = null;
    target.waitCorrectTip = null;
    target.completeBtn = null;
    target.waitCheckTip = null;

    this.target = null;
  }
}
