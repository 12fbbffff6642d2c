/*
 * Binds the six views of a material list row to a StuffListAdapter.ViewHolderItem: the root
 * layout, name, date and state text views, arrow image and check button. unbind releases all six
 * and throws on a second call.
 */
package com.alteza.pm.biz.project.stuff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class StuffListAdapter$ViewHolderItem_ViewBinding<T extends StuffListAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public StuffListAdapter$ViewHolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.stuff_item_root, "field 'mRoot'", RelativeLayout.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.stuff_name, "field 'mNameTV'", TextView.class);
    // The date text is bound from stuff_content, so the field name and the view id differ.
    target.mDateTV = Utils.findRequiredViewAsType(source, R.id.stuff_content, "field 'mDateTV'", TextView.class);
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.stuff_state_tv, "field 'mStateTV'", TextView.class);
    target.mRawIV = Utils.findRequiredViewAsType(source, R.id.raw_iv, "field 'mRawIV'", ImageView.class);
    // The holder attaches its own click listener to this button after binding, so the field must
    // be set before that happens.
    target.mCheckBtn = Utils.findRequiredViewAsType(source, R.id.stuff_check_btn, "field 'mCheckBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so null here means the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRoot = null;
    target.mNameTV = null;
    target.mDateTV = null;
    target.mStateTV = null;
    target.mRawIV = null;
    target.mCheckBtn = null;

    this.target = null;
  }
}
