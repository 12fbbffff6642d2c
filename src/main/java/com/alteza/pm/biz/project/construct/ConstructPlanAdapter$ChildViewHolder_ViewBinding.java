/*
 * Wires the eight views of a construct plan child row into the fields of a
 * ConstructPlanAdapter.ChildViewHolder, and clears them again on unbind. The constructor looks up
 * each view by id in the given row and assigns it to the holder. unbind nulls the same fields and
 * then drops its own target, so it can run only once per binding. ButterKnife.bind in the holder's
 * constructor creates this object by its class name.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ConstructPlanAdapter$ChildViewHolder_ViewBinding<T extends ConstructPlanAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConstructPlanAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the row, so every
    // id here must exist in the inflated child layout.
    target.construct_plan_summary_expand_iv = Utils.findRequiredViewAsType(source, R.id.construct_plan_summary_expand_iv, "field 'construct_plan_summary_expand_iv'", ImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.construct_plan_name_tv, "field 'mNameTV'", TextView.class);
    target.mDetailTV = Utils.findRequiredViewAsType(source, R.id.construct_plan_child_detail_tv, "field 'mDetailTV'", TextView.class);
    target.mDaysTV = Utils.findRequiredViewAsType(source, R.id.construct_plan_time_tv, "field 'mDaysTV'", TextView.class);
    target.construct_plan_child_summary_layout = Utils.findRequiredViewAsType(source, R.id.construct_plan_child_summary_layout, "field 'construct_plan_child_summary_layout'", RelativeLayout.class);
    target.construct_plan_child_detail_layout = Utils.findRequiredViewAsType(source, R.id.construct_plan_child_detail_layout, "field 'construct_plan_child_detail_layout'", LinearLayout.class);
    // The divider lines are used only as plain Views, so no type is checked for them.
    target.list_item_top_line = Utils.findRequiredView(source, R.id.list_item_top_line, "field 'list_item_top_line'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.list_item_bottom_line, "field 'mBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.construct_plan_summary_expand_iv = null;
    target.mNameTV = null;
    target.mDetailTV = null;
    target.mDaysTV = null;
    target.construct_plan_child_summary_layout = null;
    target.construct_plan_child_detail_layout = null;
    target.list_item_top_line = null;
    target.mBottomLine = null;

    this.target = null;
  }
}
