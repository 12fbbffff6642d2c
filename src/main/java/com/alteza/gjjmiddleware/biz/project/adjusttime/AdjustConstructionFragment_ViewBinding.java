/*
 * Connects AdjustConstructionFragment's view fields to the views of an inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it on
 * the target; unbind clears the same fields and the target reference. Binding must come before any
 * field use, and unbind may run only once, since a second call throws.
 */
package com.alteza.gjjmiddleware.biz.project.adjusttime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.pm.R;

public class AdjustConstructionFragment_ViewBinding<T extends AdjustConstructionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AdjustConstructionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the view is missing or of
    // another type, so a layout change surfaces at bind time rather than as a later null.
    target.mLeftTitleTv = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'mLeftTitleTv'", TextView.class);
    target.mRightTitleTv = Utils.findRequiredViewAsType(source, R.id.right_title_tv, "field 'mRightTitleTv'", TextView.class);
    target.lilytContent = Utils.findRequiredViewAsType(source, R.id.adjust_construction_content, "field 'lilytContent'", LinearLayout.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.adjust_construction_header_image, "field 'mHeaderImage'", ImageView.class);
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.adjust_construction_header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderCate = Utils.findRequiredViewAsType(source, R.id.adjust_construction_header_cate, "field 'mHeaderCate'", TextView.class);
    target.mHeaderArea = Utils.findRequiredViewAsType(source, R.id.adjust_construction_header_area, "field 'mHeaderArea'", TextView.class);
    target.mHeaderType = Utils.findRequiredViewAsType(source, R.id.adjust_construction_header_type, "field 'mHeaderType'", TextView.class);
    target.adjustConstructionMaxTime = Utils.findRequiredViewAsType(source, R.id.adjust_construction_max_time, "field 'adjustConstructionMaxTime'", TextView.class);
    target.adjustConstructionIsSetTime = Utils.findRequiredViewAsType(source, R.id.adjust_construction_is_set_time, "field 'adjustConstructionIsSetTime'", TextView.class);
    target.adjustConstructionWaitSetTime = Utils.findRequiredViewAsType(source, R.id.adjust_construction_wait_set_time, "field 'adjustConstructionWaitSetTime'", TextView.class);
    target.adjustConstructionNodeTimeList = Utils.findRequiredViewAsType(source, R.id.adjust_construction_node_time_list, "field 'adjustConstructionNodeTimeList'", UnScrollableListView.class);
    target.lilytBottomTip = Utils.findRequiredViewAsType(source, R.id.adjust_construction_bottom_tip, "field 'lilytBottomTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a repeated call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each bound field is nulled so the fragment no longer holds references to the released view
    // tree.
    target.mLeftTitleTv = null;
    target.mRightTitleTv = null;
    target.lilytContent = null;
    target.mHeaderImage = null;
    target.mHeaderTitle = null;
    target.mHeaderCate = null;
    target.mHeaderArea = null;
    target.mHeaderType = null;
    target.adjustConstructionMaxTime = null;
    target.adjustConstructionIsSetTime = null;
    target.adjustConstructionWaitSetTime = null;
    target.adjustConstructionNodeTimeList = null;
    target.lilytBottomTip = null;

    this.target = null;
  }
}
