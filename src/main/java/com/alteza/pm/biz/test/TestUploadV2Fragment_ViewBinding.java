/*
 * Connects a TestUploadV2Fragment's view fields to the views of an inflated layout and sends
 * clicks on the scan and upload buttons to its handler methods. The constructor looks up every
 * view by id and keeps the two button views so unbind can later detach their listeners. unbind
 * nulls every bound field on the fragment and then clears the target, so a second unbind throws.
 */
package com.alteza.pm.biz.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.pm.R;

public class TestUploadV2Fragment_ViewBinding<T extends TestUploadV2Fragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's scanBtn field holds the same
   * view cast to Button.
   */
  private View scanBtnView;

  private View uploadBtnView;

  @UiThread
  public TestUploadV2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type, so the layout must contain every id bound here.
    target.filesDesc = Utils.findRequiredViewAsType(source, R.id.test_files, "field 'filesDesc'", TextView.class);
    target.projectId = Utils.findRequiredViewAsType(source, R.id.test_project_id, "field 'projectId'", EditText.class);
    target.constructId = Utils.findRequiredViewAsType(source, R.id.test_construct_id, "field 'constructId'", EditText.class);
    target.categoryId = Utils.findRequiredViewAsType(source, R.id.test_cagetory_id, "field 'categoryId'", EditText.class);
    target.uploadResult = Utils.findRequiredViewAsType(source, R.id.test_result, "field 'uploadResult'", TextView.class);
    target.test_group_num = Utils.findRequiredViewAsType(source, R.id.test_group_num, "field 'test_group_num'", EditText.class);
    target.test_repeat_count = Utils.findRequiredViewAsType(source, R.id.test_repeat_count, "field 'test_repeat_count'", EditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.test_progress, "field 'progressTv'", TextView.class);
    View view;
    // The button is fetched once, then cast for the field and given the listener, so the field and
    // the click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.test_scan, "field 'scanBtn' and method 'onTestScan'");
    target.scanBtn = Utils.castView(view, R.id.test_scan, "field 'scanBtn'", Button.class);
    scanBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs onTestScan only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_upload, "field 'uploadBtn' and method 'onTestUpload'");
    target.uploadBtn = Utils.castView(view, R.id.test_upload, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestUpload();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.test_grid, "field 'gridView'", UnScrollableGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so this check turns a second call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.filesDesc = null;
    target.projectId = null;
    target.constructId = null;
    target.categoryId = null;
    target.uploadResult = null;
    target.test_group_num = null;
    target.test_repeat_count = null;
    target.scrollview = null;
    target.progressTv = null;
    target.scanBtn = null;
    target.uploadBtn = null;
    target.progressBar = null;
    target.tvLog = null;
    target.gridView = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;

    this.target = null;
  }
}
