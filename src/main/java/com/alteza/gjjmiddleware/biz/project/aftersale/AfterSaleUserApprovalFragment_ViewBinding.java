/*
 * Connects AfterSaleUserApprovalFragment's annotated fields and click handler to views under a
 * given root view, and later releases them through the Unbinder contract. The constructor looks up
 * each required view, casts it to the field's type and, for the two result layouts, installs click
 * listeners that forward to the fragment's onClick. unbind clears those fields and listeners and
 * may run only once.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.R;

public class AfterSaleUserApprovalFragment_ViewBinding<T extends AfterSaleUserApprovalFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View successClickView;

  private View unsuccessClickView;

  @UiThread
  public AfterSaleUserApprovalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl' and method 'onClick'");
    target.fgProjectChangeApprovalSuccessLl = Utils.castView(view, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl'", LinearLayout.class);
    successClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl' and method 'onClick'");
    target.fgProjectChangeApprovalUnsuccessLl = Utils.castView(view, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl'", LinearLayout.class);
    unsuccessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remark_tv view is bound as a Button to mSignatureText.
    target.mSignatureText = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mSignatureText'", Button.class);
    target.mSignatureImage = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'mSignatureImage'", ImageView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fgProjectChangeApprovalSuccessLl = null;
    target.fgProjectChangeApprovalUnsuccessLl = null;
    target.mSignatureText = null;
    target.mSignatureImage = null;
    target.remarkEdit = null;

    // Listeners are detached so the views no longer hold the fragment.
    successClickView.setOnClickListener(null);
    successClickView = null;
    unsuccessClickView.setOnClickListener(null);
    unsuccessClickView = null;

    this.target = null;
  }
}
