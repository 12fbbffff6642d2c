/*
 * Binds RegisterInfoFragment's next button and its three input fields, and routes clicks on the
 * button to onNextStep through a debouncing listener. unbind clears the fields, detaches the
 * listener and throws if it is called again.
 */
package com.alteza.pm.biz.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class RegisterInfoFragment_ViewBinding<T extends RegisterInfoFragment> implements Unbinder {
  protected T target;

  private View viewNextStep;

  @UiThread
  public RegisterInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The button is bound before the text fields, but its click handler reads the fields only on a
    // click, after the constructor has set them.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onNextStep'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextStep();
      }
    });
    target.registerName = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'registerName'", EditText.class);
    target.registerNickname = Utils.findRequiredViewAsType(source, R.id.register_nickname, "field 'registerNickname'", EditText.class);
    target.registerPwd = Utils.findRequiredViewAsType(source, R.id.register_psw, "field 'registerPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextStep = null;
    target.registerName = null;
    target.registerNickname = null;
    target.registerPwd = null;

    // The listener is detached so the view no longer calls back into a fragment whose fields are
    // now null.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;

    this.target = null;
  }
}
