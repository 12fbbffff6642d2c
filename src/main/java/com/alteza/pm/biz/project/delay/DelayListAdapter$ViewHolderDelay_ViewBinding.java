/*
 * Connects a delay list row holder to its item layout. The constructor looks up eight required
 * views by id and stores them in the holder's fields; a missing id throws. unbind nulls those
 * fields and the target, and throws if called a second time. The row has no click handling here.
 */
package com.alteza.pm.biz.project.delay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class DelayListAdapter$ViewHolderDelay_ViewBinding<T extends DelayListAdapter.ViewHolderDelay> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so delay_list_item must contain all eight ids.
   */
  @UiThread
  public DelayListAdapter$ViewHolderDelay_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.delay_title, "field 'mTitleTV'", TextView.class);
    target.mDelayToTV = Utils.findRequiredViewAsType(source, R.id.delay_to_tv, "field 'mDelayToTV'", TextView.class);
    target.mCommentsTV = Utils.findRequiredViewAsType(source, R.id.result_comments, "field 'mCommentsTV'", TextView.class);
    target.mDescriptionTV = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'mDescriptionTV'", TextView.class);
    target.mReasonTitle = Utils.findRequiredViewAsType(source, R.id.delay_reason_title, "field 'mReasonTitle'", TextView.class);
    target.mReasonContent = Utils.findRequiredViewAsType(source, R.id.delay_reason_content, "field 'mReasonContent'", TextView.class);
    target.mStateIV = Utils.findRequiredViewAsType(source, R.id.icon_result, "field 'mStateIV'", ImageView.class);
    target.mStateTitleTV = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'mStateTitleTV'", TextView.class);
  }

  /**
   * The target field being null marks the bindings as already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleTV = null;
    target.mDelayToTV = null;
    target.mCommentsTV = null;
    target.mDescriptionTV = null;
    target.mReasonTitle = null;
    target.mReasonContent = null;
    target.mStateIV = null;
    target.mStateTitleTV = null;

    this.target = null;
  }
}
