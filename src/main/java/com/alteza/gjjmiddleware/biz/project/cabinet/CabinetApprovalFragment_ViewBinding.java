/*
 * Fills CabinetApprovalFragment's four view fields from a source view. Clicks on the two option
 * layouts and the submit button go to target.onClick through DebouncingOnClickListener. The
 * clicked views are kept so that unbind can clear their listeners and null the fragment's fields.
 * unbind works once; a second call throws.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.R;

public class CabinetApprovalFragment_ViewBinding<T extends CabinetApprovalFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View successClickView;

  private View unsuccessClickView;

  private View submitClickView;

  @UiThread
  public CabinetApprovalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source; the description text names the
    // field and method in that error.
    View successView = Utils.findRequiredView(source, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl' and method 'onClick'");
    target.fgProjectChangeApprovalSuccessLl = Utils.castView(successView, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl'", LinearLayout.class);
    successClickView = successView;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a fast double tap reaches onClick once.
    successView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View unsuccessView = Utils.findRequiredView(source, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl' and method 'onClick'");
    target.fgProjectChangeApprovalUnsuccessLl = Utils.castView(unsuccessView, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl'", LinearLayout.class);
    unsuccessClickView = unsuccessView;
    unsuccessView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgProjectChangeApprovalOpinionEt = Utils.findRequiredViewAsType(source, R.id.fg_project_change_approval_opinion_et, "field 'fgProjectChangeApprovalOpinionEt'", EditText.class);
    View submitView = Utils.findRequiredView(source, R.id.fg_project_change_approval_submit_btn, "field 'fgProjectChangeApprovalSubmitBtn' and method 'onClick'");
    target.fgProjectChangeApprovalSubmitBtn = Utils.castView(submitView, R.id.fg_project_change_approval_submit_btn, "field 'fgProjectChangeApprovalSubmitBtn'", Button.class);
    submitClickView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fgProjectChangeApprovalSuccessLl = null;
    target.fgProjectChangeApprovalUnsuccessLl = null;
    target.fgProjectChangeApprovalOpinionEt = null;
    target.fgProjectChangeApprovalSubmitBtn = null;

    // The anonymous listeners capture target, so they are cleared to stop the views from keeping
    // the fragment reachable.
    successClickView.setOnClickListener(null);
    successClickView = null;
    unsuccessClickView.setOnClickListener(null);
    unsuccessClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // Marks this binding as released; the check above relies on this.
    this.target = null;
  }
}
