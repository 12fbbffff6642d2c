/*
 * Binds RegisterSubmitFragment to its layout: looks up the code field, the two buttons and the tip
 * text by id into the fragment's fields, and routes clicks on the resend button, the register
 * button and the agreement text to onGetSms, onRegister and onNextStep. The three clicked views
 * are kept so unbind can detach their listeners. unbind clears every field and can run only once.
 */
package com.alteza.pm.biz.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class RegisterSubmitFragment_ViewBinding<T extends RegisterSubmitFragment> implements Unbinder {
  protected T target;

  private View sendAgainBtnView;

  private View registerBtnView;

  private View agreeTvView;

  @UiThread
  public RegisterSubmitFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, with the quoted
    // text naming the field or method.
    target.smsVer = Utils.findRequiredViewAsType(source, R.id.sms_edit, "field 'smsVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_again_btn, "field 'getSmsBtn' and method 'onGetSms'");
    target.getSmsBtn = Utils.castView(view, R.id.send_again_btn, "field 'getSmsBtn'", Button.class);
    sendAgainBtnView = view;
    // DebouncingOnClickListener ignores a second click that comes before the first has been
    // handled, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'registerBtn' and method 'onRegister'");
    target.registerBtn = Utils.castView(view, R.id.btn_register, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegister();
      }
    });
    target.smsTip = Utils.findRequiredViewAsType(source, R.id.sms_tip, "field 'smsTip'", TextView.class);
    // The agreement text is bound only for its click, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.agree_tv, "method 'onNextStep'");
    agreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextStep();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smsVer = null;
    target.getSmsBtn = null;
    target.registerBtn = null;
    target.smsTip = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // fragment through them.
    sendAgainBtnView.setOnClickListener(null);
    sendAgainBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    agreeTvView.setOnClickListener(null);
    agreeTvView = null;

    this.target = null;
  }
}
