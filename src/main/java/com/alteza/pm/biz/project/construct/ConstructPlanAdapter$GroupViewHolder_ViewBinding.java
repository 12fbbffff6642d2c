/*
 * Binds the name, time, bottom-line and arrow views of a construct plan group row into a
 * ConstructPlanAdapter.GroupViewHolder. unbind later clears those four fields and the target.
 * Every id must be present in the source view, and unbind may be called only once.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ConstructPlanAdapter$GroupViewHolder_ViewBinding<T extends ConstructPlanAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConstructPlanAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.construct_plan_name_tv, "field 'mNameTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.construct_plan_days_tv, "field 'mTimeTV'", TextView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.list_item_bottom_line, "field 'mBottomLine'");
    target.mRawIV = Utils.findRequiredViewAsType(source, R.id.raw_iv, "field 'mRawIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first call, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameTV = null;
    target.mTimeTV = null;
    target.mBottomLine = null;
    target.mRawIV = null;

    this.target = null;
  }
}
