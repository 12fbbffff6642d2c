/*
 * Binds the four TextView fields of a TestCountOpenRecyclerAdapter.ViewHolderItem to their ids in
 * one row view, and releases them on unbind. Each lookup uses findRequiredViewAsType, passing the
 * field's name as a description string. unbind clears all four fields before the target reference,
 * so a repeated unbind throws IllegalStateException.
 */
package com.alteza.pm.biz.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * @description: butterkife ViewBinding
 */
public class TestCountOpenRecyclerAdapter$ViewHolderItem_ViewBinding<T extends TestCountOpenRecyclerAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public TestCountOpenRecyclerAdapter$ViewHolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.mSessionIdTv = Utils.findRequiredViewAsType(source, R.id.session_id_tv, "field 'mSessionIdTv'", TextView.class);
    target.mUidTv = Utils.findRequiredViewAsType(source, R.id.uid_tv, "field 'mUidTv'", TextView.class);
    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
    target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSessionIdTv = null;
    target.mUidTv = null;
    target.mStartTimeTv = null;
    target.mEndTimeTv = null;

    this.target = null;
  }
}
