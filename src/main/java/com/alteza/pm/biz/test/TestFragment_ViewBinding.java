/*
 * Connects TestFragment's fields and click handlers to views in the inflated layout. The
 * constructor looks up each id in source, casts the view to TextView where a field needs it, and
 * installs a DebouncingOnClickListener that calls the matching handler. Every clickable view is
 * also kept in a private field, including the three that have no fragment field, so unbind can
 * remove its listener. unbind nulls the fragment's fields, detaches all listeners and clears
 * target, and a second call throws IllegalStateException.
 */
package com.alteza.pm.biz.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class TestFragment_ViewBinding<T extends TestFragment> implements Unbinder {
  /**
   * It is set to null by unbind and serves as the marker that the bindings are already cleared.
   */
  protected T target;

  /**
   * This and the other view fields exist only so that unbind can remove the listeners set in the
   * constructor.
   */
  private View monkeyTvView;

  private View serverAddressView;

  private View uploadServerAddressView;

  private View aidView;

  private View monitorView;

  private View uploadView;

  private View configView;

  private View countOpenView;

  @UiThread
  public TestFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the description string names the field
    // and method that require the view, for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.test_monkey_tv, "field 'mMonkeyTV' and method 'goMonkey'");
    target.mMonkeyTV = Utils.castView(view, R.id.test_monkey_tv, "field 'mMonkeyTV'", TextView.class);
    monkeyTvView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not start two monkey
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMonkey();
      }
    });
    // A view with no click handler is looked up and cast in one call, and no reference to it is
    // kept here.
    target.mVersionTV = Utils.findRequiredViewAsType(source, R.id.test_version_tv, "field 'mVersionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_server_address_tv, "field 'mServerAddressTV' and method 'onClickSetAddress'");
    target.mServerAddressTV = Utils.castView(view, R.id.test_server_address_tv, "field 'mServerAddressTV'", TextView.class);
    serverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_upload_server_address_tv, "field 'mUploadServerAddressTV' and method 'onClickSetAddressUpload'");
    target.mUploadServerAddressTV = Utils.castView(view, R.id.test_upload_server_address_tv, "field 'mUploadServerAddressTV'", TextView.class);
    uploadServerAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetAddressUpload();
      }
    });
    target.mUserIdTV = Utils.findRequiredViewAsType(source, R.id.test_userid_tv, "field 'mUserIdTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_aid_tv, "field 'mAidTV' and method 'onClickSetAid'");
    target.mAidTV = Utils.castView(view, R.id.test_aid_tv, "field 'mAidTV'", TextView.class);
    aidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetAid();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_monitor, "field 'btn_go_show_monitor' and method 'clickMonitorCPU'");
    target.btn_go_show_monitor = Utils.castView(view, R.id.btn_go_monitor, "field 'btn_go_show_monitor'", TextView.class);
    monitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMonitorCPU();
      }
    });
    // This view only triggers a handler, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.test_upload, "method 'onClickTestUpload'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTestUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_config, "method 'onClickShowConfig'");
    configView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowConfig();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_count_open, "method 'onClickShowCountOpen'");
    countOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowCountOpen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // It throws instead of silently repeating the work, because target is null after the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMonkeyTV = null;
    target.mVersionTV = null;
    target.mServerAddressTV = null;
    target.mUploadServerAddressTV = null;
    target.mUserIdTV = null;
    target.mAidTV = null;
    target.btn_go_show_monitor = null;

    // Each listener captures target, so detaching it stops the views from keeping the fragment
    // reachable through this binding.
    monkeyTvView.setOnClickListener(null);
    monkeyTvView = null;
    serverAddressView.setOnClickListener(null);
    serverAddressView = null;
    uploadServerAddressView.setOnClickListener(null);
    uploadServerAddressView = null;
    aidView.setOnClickListener(null);
    aidView = null;
    monitorView.setOnClickListener(null);
    monitorView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    configView.setOnClickListener(null);
    configView = null;
    countOpenView.setOnClickListener(null);
    countOpenView = null;

    // target is cleared last, so any repeated call is caught by the check above.
    this.target = null;
  }
}
