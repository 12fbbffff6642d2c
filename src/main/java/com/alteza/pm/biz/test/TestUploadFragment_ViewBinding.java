/*
 * Binds the views of TestUploadFragment's layout. ButterKnife.bind in the fragment finds this
 * class by its name. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it to the target's fields. It also routes clicks on the upload button to
 * onTestUpload. unbind undoes all of this.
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

import com.alteza.pm.R;

public class TestUploadFragment_ViewBinding<T extends TestUploadFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener once the target's field is cleared.
   */
  private View uploadBtnView;

  @UiThread
  public TestUploadFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.filesDesc = Utils.findRequiredViewAsType(source, R.id.test_files, "field 'filesDesc'", TextView.class);
    target.projectId = Utils.findRequiredViewAsType(source, R.id.test_project_id, "field 'projectId'", EditText.class);
    target.constructId = Utils.findRequiredViewAsType(source, R.id.test_construct_id, "field 'constructId'", EditText.class);
    target.categoryId = Utils.findRequiredViewAsType(source, R.id.test_cagetory_id, "field 'categoryId'", EditText.class);
    target.uploadResult = Utils.findRequiredViewAsType(source, R.id.test_result, "field 'uploadResult'", TextView.class);
    target.test_repeat_count = Utils.findRequiredViewAsType(source, R.id.test_repeat_count, "field 'test_repeat_count'", EditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.test_progress, "field 'progressTv'", TextView.class);
    View view;
    // Looked up once and used both for the uploadBtn field and for the click listener.
    view = Utils.findRequiredView(source, R.id.test_upload, "field 'uploadBtn' and method 'onTestUpload'");
    target.uploadBtn = Utils.castView(view, R.id.test_upload, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    // DebouncingOnClickListener ignores a repeat click posted before the previous one is handled,
    // so one tap cannot both start and stop a run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTestUpload();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.filesDesc = null;
    target.projectId = null;
    target.constructId = null;
    target.categoryId = null;
    target.uploadResult = null;
    target.test_repeat_count = null;
    target.scrollview = null;
    target.progressTv = null;
    target.uploadBtn = null;
    target.progressBar = null;
    target.tvLog = null;

    // Removes the listener so the view no longer holds a reference to the fragment through the
    // anonymous class.
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;

    this.target = null;
  }
}
