/*
 * Binds the approval fragment's views by id and routes taps on the success and unsuccess layouts
 * to its onClick. The taps go through ButterKnife's DebouncingOnClickListener, which drops
 * repeated taps that arrive in quick succession. The two clicked views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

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

public class HydropowerCovertApprovalFragment_ViewBinding<T extends HydropowerCovertApprovalFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener set in the constructor.
   */
  private View successClickView;

  private View unsuccessClickView;

  @UiThread
  public HydropowerCovertApprovalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched once, cast for the field, and reused for the listener. Either step
    // throws if the id is missing or the view's type differs.
    view = Utils.findRequiredView(source, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl' and method 'onClick'");
    target.fgProjectChangeApprovalSuccessLl = Utils.castView(view, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl'", LinearLayout.class);
    successClickView = view;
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
    target.mSignatureText = Utils.findRequiredViewAsType(source, R.id.signature_text, "field 'mSignatureText'", Button.class);
    target.mSignatureImage = Utils.findRequiredViewAsType(source, R.id.signature_image, "field 'mSignatureImage'", ImageView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, and because this check comes first, nothing is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fgProjectChangeApprovalSuccessLl = null;
    target.fgProjectChangeApprovalUnsuccessLl = null;
    target.mSignatureText = null;
    target.mSignatureImage = null;
    target.remarkEdit = null;

    // Listeners are removed before the fields are dropped. Otherwise the views would keep the
    // anonymous listeners, and those listeners hold the fragment as target.
    successClickView.setOnClickListener(null);
    successClickView = null;
    unsuccessClickView.setOnClickListener(null);
    unsuccessClickView = null;

    this.target = null;
  }
}
