/*
 * Binds views from a fragment's inflated layout to that fragment's fields and sends clicks on six
 * of them to the fragment's single onClick method. The constructor looks up each required view by
 * id and casts it to the widget type of its field. It keeps the clickable views in private fields
 * so that unbind can detach their listeners later. The constructor must run before unbind. unbind
 * clears the fragment's fields, removes the listeners and drops the target, so a second call to it
 * throws.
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

import com.alteza.change.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HandleChangeFragment_ViewBinding<T extends HandleChangeFragment> implements Unbinder {
  /**
   * The fragment being bound, and null once unbind has run; the guard in unbind uses that null to
   * detect a second call.
   */
  protected T target;

  /**
   * Private references to each clickable view, kept so unbind can still reach them to remove
   * listeners after the target's fields have been nulled.
   */
  private View viewApprovalSuccess;

  private View viewApprovalUnsuccess;

  private View viewReduceDays;

  private View viewAddDays;

  private View viewReduceDays2;

  private View viewAddDays2;

  /**
   * Runs on the UI thread with source as the root of the fragment's layout; if any listed id is
   * missing, Butter Knife's lookup throws an IllegalStateException naming the quoted field and
   * method.
   */
  @UiThread
  public HandleChangeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: look up once, cast into the target field,
    // remember it privately, then attach a listener.
    view = Utils.findRequiredView(source, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl' and method 'onClick'");
    target.fgProjectChangeApprovalSuccessLl = Utils.castView(view, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl'", LinearLayout.class);
    viewApprovalSuccess = view;
    // Butter Knife's debouncing listener blocks further clicks on any debounced view until a reset
    // posted to the main thread runs, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so onClick must tell them
        // apart by the view or its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl' and method 'onClick'");
    target.fgProjectChangeApprovalUnsuccessLl = Utils.castView(view, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl'", LinearLayout.class);
    viewApprovalUnsuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_reduce_days, "field 'projectChangeApprovalAdjustConstructionReduceDays' and method 'onClick'");
    target.projectChangeApprovalAdjustConstructionReduceDays = Utils.castView(view, R.id.project_change_approval_adjust_construction_reduce_days, "field 'projectChangeApprovalAdjustConstructionReduceDays'", ImageView.class);
    viewReduceDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call, and no private reference is kept for them.
    target.projectChangeApprovalAdjustConstructionDays = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_days, "field 'projectChangeApprovalAdjustConstructionDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_add_days, "field 'projectChangeApprovalAdjustConstructionAddDays' and method 'onClick'");
    target.projectChangeApprovalAdjustConstructionAddDays = Utils.castView(view, R.id.project_change_approval_adjust_construction_add_days, "field 'projectChangeApprovalAdjustConstructionAddDays'", ImageView.class);
    viewAddDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectChangeApprovalAdjustConstructionRelyt = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_relyt, "field 'projectChangeApprovalAdjustConstructionRelyt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_reduce_days2, "field 'projectChangeApprovalAdjustConstructionReduceDays2' and method 'onClick'");
    target.projectChangeApprovalAdjustConstructionReduceDays2 = Utils.castView(view, R.id.project_change_approval_adjust_construction_reduce_days2, "field 'projectChangeApprovalAdjustConstructionReduceDays2'", ImageView.class);
    viewReduceDays2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectChangeApprovalAdjustConstructionDays2 = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_days2, "field 'projectChangeApprovalAdjustConstructionDays2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_add_days2, "field 'projectChangeApprovalAdjustConstructionAddDays2' and method 'onClick'");
    target.projectChangeApprovalAdjustConstructionAddDays2 = Utils.castView(view, R.id.project_change_approval_adjust_construction_add_days2, "field 'projectChangeApprovalAdjustConstructionAddDays2'", ImageView.class);
    viewAddDays2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectChangeApprovalAdjustConstructionRelyt2 = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_relyt2, "field 'projectChangeApprovalAdjustConstructionRelyt2'", RelativeLayout.class);
    // The signature button is bound as a field only; no listener is attached to it here.
    target.mSignatureText = Utils.findRequiredViewAsType(source, R.id.signature_text, "field 'mSignatureText'", Button.class);
    target.mSignatureImage = Utils.findRequiredViewAsType(source, R.id.signature_image, "field 'mSignatureImage'", ImageView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
  }

  /**
   * Subclasses that override this must call super because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target is cleared, fails here before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the fragment holding views from a layout that is no longer
    // in use.
    target.fgProjectChangeApprovalSuccessLl = null;
    target.fgProjectChangeApprovalUnsuccessLl = null;
    target.projectChangeApprovalAdjustConstructionReduceDays = null;
    target.projectChangeApprovalAdjustConstructionDays = null;
    target.projectChangeApprovalAdjustConstructionAddDays = null;
    target.projectChangeApprovalAdjustConstructionRelyt = null;
    target.projectChangeApprovalAdjustConstructionReduceDays2 = null;
    target.projectChangeApprovalAdjustConstructionDays2 = null;
    target.projectChangeApprovalAdjustConstructionAddDays2 = null;
    target.projectChangeApprovalAdjustConstructionRelyt2 = null;
    target.mSignatureText = null;
    target.mSignatureImage = null;
    target.remarkEdit = null;

    // Listeners are removed through the private references, because the matching target fields
    // were already nulled above.
    viewApprovalSuccess.setOnClickListener(null);
    viewApprovalSuccess = null;
    viewApprovalUnsuccess.setOnClickListener(null);
    viewApprovalUnsuccess = null;
    viewReduceDays.setOnClickListener(null);
    viewReduceDays = null;
    viewAddDays.setOnClickListener(null);
    viewAddDays = null;
    viewReduceDays2.setOnClickListener(null);
    viewReduceDays2 = null;
    viewAddDays2.setOnClickListener(null);
    viewAddDays2 = null;

    // Cleared last, which marks this binding as spent for the guard above.
    this.target = null;
  }
}
