/*
 * Connects ProjectChangeApprovalFragment's view fields to views looked up by id in a root view and
 * routes clicks on seven of them to the fragment's onClick. The constructor does all lookups and
 * listener setup at once. unbind reverses that by clearing the fragment's fields, detaching each
 * listener and dropping the target, and it may run only once per binding.
 */
package com.alteza.change.biz.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.change.R;

public class ProjectChangeApprovalFragment_ViewBinding<T extends ProjectChangeApprovalFragment> implements Unbinder {
  /**
   * Fragment receiving the bound views and clicks; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these seven fields keeps one clickable view so unbind can later remove the listener it
   * was given.
   */
  private View view2131493181;

  private View view2131493182;

  private View view2131493180;

  private View view2131493490;

  private View view2131493486;

  private View view2131493491;

  private View view2131493487;

  /**
   * Must run on the UI thread with a root that contains every listed id; a failed lookup throws an
   * exception whose message uses the given field description.
   */
  @UiThread
  public ProjectChangeApprovalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For a view that has both a field and a click handler, the view is found once, cast to the
    // field type with castView, stored for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl' and method 'onClick'");
    target.fgProjectChangeApprovalSuccessLl = Utils.castView(view, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl'", LinearLayout.class);
    view2131493181 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another one
    // on any debounced view, so a quick double tap on submit does not send two requests or move a
    // day count by two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl' and method 'onClick'");
    target.fgProjectChangeApprovalUnsuccessLl = Utils.castView(view, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl'", LinearLayout.class);
    view2131493182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and get no holder field, since
    // unbind has no listener to remove from them.
    target.fgProjectChangeApprovalOpinionEt = Utils.findRequiredViewAsType(source, R.id.fg_project_change_approval_opinion_et, "field 'fgProjectChangeApprovalOpinionEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fg_project_change_approval_submit_btn, "field 'fgProjectChangeApprovalSubmitBtn' and method 'onClick'");
    target.fgProjectChangeApprovalSubmitBtn = Utils.castView(view, R.id.fg_project_change_approval_submit_btn, "field 'fgProjectChangeApprovalSubmitBtn'", Button.class);
    view2131493180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_reduce_days, "field 'projectChangeApprovalAdjustConstructionReduceDays' and method 'onClick'");
    target.projectChangeApprovalAdjustConstructionReduceDays = Utils.castView(view, R.id.project_change_approval_adjust_construction_reduce_days, "field 'projectChangeApprovalAdjustConstructionReduceDays'", ImageView.class);
    view2131493490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectChangeApprovalAdjustConstructionDays = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_days, "field 'projectChangeApprovalAdjustConstructionDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_add_days, "field 'projectChangeApprovalAdjustConstructionAddDays' and method 'onClick'");
    target.projectChangeApprovalAdjustConstructionAddDays = Utils.castView(view, R.id.project_change_approval_adjust_construction_add_days, "field 'projectChangeApprovalAdjustConstructionAddDays'", ImageView.class);
    view2131493486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectChangeApprovalAdjustConstructionRelyt = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_relyt, "field 'projectChangeApprovalAdjustConstructionRelyt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_reduce_days2, "field 'projectChangeApprovalAdjustConstructionReduceDays2' and method 'onClick'");
    target.projectChangeApprovalAdjustConstructionReduceDays2 = Utils.castView(view, R.id.project_change_approval_adjust_construction_reduce_days2, "field 'projectChangeApprovalAdjustConstructionReduceDays2'", ImageView.class);
    view2131493491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectChangeApprovalAdjustConstructionDays2 = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_days2, "field 'projectChangeApprovalAdjustConstructionDays2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_add_days2, "field 'projectChangeApprovalAdjustConstructionAddDays2' and method 'onClick'");
    target.projectChangeApprovalAdjustConstructionAddDays2 = Utils.castView(view, R.id.project_change_approval_adjust_construction_add_days2, "field 'projectChangeApprovalAdjustConstructionAddDays2'", ImageView.class);
    view2131493487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectChangeApprovalAdjustConstructionRelyt2 = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_relyt2, "field 'projectChangeApprovalAdjustConstructionRelyt2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields lets the views be collected while the fragment instance lives
    // on; any later use of these fields in the fragment then meets null.
    target.fgProjectChangeApprovalSuccessLl = null;
    target.fgProjectChangeApprovalUnsuccessLl = null;
    target.fgProjectChangeApprovalOpinionEt = null;
    target.fgProjectChangeApprovalSubmitBtn = null;
    target.projectChangeApprovalAdjustConstructionReduceDays = null;
    target.projectChangeApprovalAdjustConstructionDays = null;
    target.projectChangeApprovalAdjustConstructionAddDays = null;
    target.projectChangeApprovalAdjustConstructionRelyt = null;
    target.projectChangeApprovalAdjustConstructionReduceDays2 = null;
    target.projectChangeApprovalAdjustConstructionDays2 = null;
    target.projectChangeApprovalAdjustConstructionAddDays2 = null;
    target.projectChangeApprovalAdjustConstructionRelyt2 = null;

    // Each listener is removed before its holder field is cleared, so the views no longer call
    // back into the fragment.
    view2131493181.setOnClickListener(null);
    view2131493181 = null;
    view2131493182.setOnClickListener(null);
    view2131493182 = null;
    view2131493180.setOnClickListener(null);
    view2131493180 = null;
    view2131493490.setOnClickListener(null);
    view2131493490 = null;
    view2131493486.setOnClickListener(null);
    view2131493486 = null;
    view2131493491.setOnClickListener(null);
    view2131493491 = null;
    view2131493487.setOnClickListener(null);
    view2131493487 = null;

    // Dropping the target last marks the binding as spent for the check at the start of unbind.
    this.target = null;
  }
}
