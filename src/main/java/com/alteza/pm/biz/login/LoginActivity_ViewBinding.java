/*
 * Binds LoginActivity's views and click handlers. The constructor looks up each required view,
 * assigns it to the target's fields and wires the send and login buttons to onGetSms and login.
 * unbind reverses this by clearing the fields and detaching both listeners, and it can run only
 * once.
 */
package com.alteza.pm.biz.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View viewBtnLogin;

  private View viewSendAgainBtn;

  /**
   * Each lookup throws if the layout has no view with that id, and the description string names
   * the field or method in that error.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAccountET = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'mAccountET'", EditText.class);
    target.mIdentifyCodeET = Utils.findRequiredViewAsType(source, R.id.login_identify_code, "field 'mIdentifyCodeET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_again_btn, "field 'mGetSmsBtn' and method 'onGetSms'");
    target.mGetSmsBtn = Utils.castView(view, R.id.send_again_btn, "field 'mGetSmsBtn'", TextView.class);
    viewSendAgainBtn = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap sends one SMS
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetSms();
      }
    });
    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'mIconImg'", ImageView.class);
    target.mPolicyCheckBox = Utils.findRequiredViewAsType(source, R.id.policy_check_box, "field 'mPolicyCheckBox'", CheckBox.class);
    target.mPolicyText = Utils.findRequiredViewAsType(source, R.id.policy_text, "field 'mPolicyText'", TextView.class);
    // The login button has no bound field; its view is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAccountET = null;
    target.mIdentifyCodeET = null;
    target.mGetSmsBtn = null;
    target.mIconImg = null;
    target.mPolicyCheckBox = null;
    target.mPolicyText = null;

    viewSendAgainBtn.setOnClickListener(null);
    viewSendAgainBtn = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;

    this.target = null;
  }
}
