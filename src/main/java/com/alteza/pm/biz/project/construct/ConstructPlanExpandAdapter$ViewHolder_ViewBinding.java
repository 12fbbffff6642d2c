/*
 * Binds seven views of a construction-phase group row into a ViewHolder's fields by resource id,
 * and nulls them in unbind, which can run only once per binding. Each lookup is required, so a
 * layout that lacks any of these ids fails in the constructor instead of leaving a field null.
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

public class ConstructPlanExpandAdapter$ViewHolder_ViewBinding<T extends ConstructPlanExpandAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread public ConstructPlanExpandAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.workplan_raw = Utils.findRequiredViewAsType(source, R.id.workplan_raw, "field 'workplan_raw'", ImageView.class);
    target.workplan_project_nav = Utils.findRequiredViewAsType(source, R.id.workplan_project_nav, "field 'workplan_project_nav'", ImageView.class);
    target.workplan_project_title = Utils.findRequiredViewAsType(source, R.id.workplan_project_title, "field 'workplan_project_title'", TextView.class);
    target.workplan_time_group = Utils.findRequiredViewAsType(source, R.id.workplan_time_group, "field 'workplan_time_group'", TextView.class);
    target.workplan_actual_time_group = Utils.findRequiredViewAsType(source, R.id.workplan_actual_time_group, "field 'workplan_actual_time_group'", TextView.class);
    // workplan_status is bound to the id plan_status, not to an id of its own name.
    target.workplan_status = Utils.findRequiredViewAsType(source, R.id.plan_status, "field 'workplan_status'", TextView.class);
    // The divider is only shown or hidden, so it is kept as a plain View with no type cast.
    target.workplan_project_divider = Utils.findRequiredView(source, R.id.workplan_project_divider, "field 'workplan_project_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, and this binding then throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workplan_raw = null;
    target.workplan_project_nav = null;
    target.workplan_project_title = null;
    target.workplan_time_group = null;
    target.workplan_actual_time_group = null;
    target.workplan_status = null;
    target.workplan_project_divider = null;

    this.target = null;
  }
}
