/*
 * Finds the three views the feedback fragment needs in the given root view, assigns them to the
 * fragment's fields, and sets those fields back to null on unbind.
 */
package com.alteza.gjjmiddleware.biz.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.gjjmiddleware.R;

public class AppFeedback2Fragment_ViewBinding<T extends AppFeedback2Fragment> implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  protected T target;

  @UiThread
  public AppFeedback2Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in the error message.
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackEt'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.feedback_btn_commit, "field 'btnCommit'", Button.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", UnScrollableGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.feedbackEt = null;
    target.btnCommit = null;
    target.mGridView = null;

    this.target = null;
  }
}
