/*
 * Attaches SettingFragment's views and click handlers to an inflated layout, and removes them
 * again. For each id, the constructor finds the required view and, where a fragment field exists,
 * casts and assigns it. It keeps the view in a field of this class and sets a debouncing click
 * listener that calls the matching fragment method. unbind nulls the fragment fields and removes
 * every listener from the kept views, then clears those views and the target, so it can run only
 * once.
 */
package com.alteza.pm.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  /**
   * Non-null until unbind; null means the binding is already unbound.
   */
  protected T target;

  /**
   * The ten kept views exist so that unbind can remove their listeners. Four of them also back
   * fragment fields; the other six have no field.
   */
  private View settingVersionView;

  private View goTestView;

  private View uploadLogView;

  private View showLogView;

  private View userAgreementView;

  private View privacyPolicyView;

  private View clearAccountView;

  private View feedbackView;

  private View logoutView;

  private View upgradeView;

  @UiThread
  public SettingFragment_ViewBinding(final T target, View source)
  {
    this.target = target;

    target.mVersionTV = Utils.findRequiredViewAsType(source, R.id.setting_version_tv, "field 'mVersionTV'", TextView.class);
    // findRequiredView throws when the id is missing. The quoted text names both the field and the
    // handler, so the error points at what needs the view.
    View view = Utils.findRequiredView(source, R.id.setting_version_rl, "field 'setting_version_rl' and method 'onClickOpenlog'");
    target.setting_version_rl = Utils.castView(view, R.id.setting_version_rl, "field 'setting_version_rl'", RelativeLayout.class);
    settingVersionView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
    // onClickOpenlog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenlog();
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_go_test_tv, "field 'mGoTestTV' and method 'goTest'");
    target.mGoTestTV = Utils.castView(view, R.id.btn_go_test_tv, "field 'mGoTestTV'", TextView.class);
    goTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTest();
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_go_upload_log_tv, "field 'mBtnGoSaveLogTV' and method 'onClickUploadLog'");
    target.mBtnGoSaveLogTV = Utils.castView(view, R.id.btn_go_upload_log_tv, "field 'mBtnGoSaveLogTV'", TextView.class);
    uploadLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadLog();
      }
    });

    target.mUpgradeResultTipTV = Utils.findRequiredViewAsType(source, R.id.setting_upgrade_result_tip_tv, "field 'mUpgradeResultTipTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_show_log_tv, "field 'mBtnGoShowLogTV' and method 'onClickShowLog'");
    target.mBtnGoShowLogTV = Utils.castView(view, R.id.btn_go_show_log_tv, "field 'mBtnGoShowLogTV'", TextView.class);
    showLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowLog();
      }
    });

    // Views that have a handler but no fragment field are only looked up with findRequiredView,
    // with no cast.
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'userAgreement'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement();
      }
    });

    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'privacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPolicy();
      }
    });

    view = Utils.findRequiredView(source, R.id.clear_account, "method 'clearAccount'");
    clearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAccount();
      }
    });

    view = Utils.findRequiredView(source, R.id.setting_feedback_tv, "method 'goFeedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeedback();
      }
    });

    view = Utils.findRequiredView(source, R.id.setting_logout_btn, "method 'functionLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.functionLogout();
      }
    });

    view = Utils.findRequiredView(source, R.id.setting_upgrade_rl, "method 'checkUpdate'");
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVersionTV = null;
    target.setting_version_rl = null;
    target.mGoTestTV = null;
    target.mBtnGoSaveLogTV = null;
    target.mUpgradeResultTipTV = null;
    target.mBtnGoShowLogTV = null;

    // Clearing each listener drops the anonymous class that still references target, so the views
    // no longer hold the fragment after unbinding.
    settingVersionView.setOnClickListener(null);
    settingVersionView = null;
    goTestView.setOnClickListener(null);
    goTestView = null;
    uploadLogView.setOnClickListener(null);
    uploadLogView = null;
    showLogView.setOnClickListener(null);
    showLogView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    clearAccountView.setOnClickListener(null);
    clearAccountView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;

    this.target = null;
  }
}
