/*
 * Binds the six views of a timeline child row into a ViewHolderChild's fields by resource id, and
 * nulls those fields again in unbind. The constructor runs once per holder, and unbind works only
 * once after it, because it clears its own target at the end.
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

public class ConstructPlanExpandAdapter$ViewHolderChild_ViewBinding<T extends ConstructPlanExpandAdapter.ViewHolderChild> implements Unbinder {
  protected T target;

  @UiThread public ConstructPlanExpandAdapter$ViewHolderChild_ViewBinding(T target, View source) {
    this.target = target;

    target.workplan_big_type_child = Utils.findRequiredViewAsType(source, R.id.workplan_big_type_child, "field 'workplan_big_type_child'", TextView.class);
    target.workplan_time_child = Utils.findRequiredViewAsType(source, R.id.workplan_time_child, "field 'workplan_time_child'", TextView.class);
    target.workplan_actual_time_child = Utils.findRequiredViewAsType(source, R.id.workplan_actual_time_child, "field 'workplan_actual_time_child'", TextView.class);
    // The field line_bottom is looked up under the id line_down, so the field name and the layout
    // id differ here.
    target.line_bottom = Utils.findRequiredView(source, R.id.line_down, "field 'line_bottom'");
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    target.plan_state_icon = Utils.findRequiredViewAsType(source, R.id.plan_state_icon, "field 'plan_state_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workplan_big_type_child = null;
    target.workplan_time_child = null;
    target.workplan_actual_time_child = null;
    target.line_bottom = null;
    target.line_top = null;
    target.plan_state_icon = null;

    this.target = null;
  }
}
