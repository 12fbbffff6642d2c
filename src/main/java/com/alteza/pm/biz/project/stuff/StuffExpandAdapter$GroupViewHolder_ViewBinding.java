/*
 * Binds a group row's root layout, name and count text views, arrow image and top divider line to
 * a StuffExpandAdapter.GroupViewHolder. unbind clears the same five fields and throws if bindings
 * were already cleared.
 */
package com.alteza.pm.biz.project.stuff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class StuffExpandAdapter$GroupViewHolder_ViewBinding<T extends StuffExpandAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StuffExpandAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.stuff_name_tv, "field 'mNameTV'", TextView.class);
    // The count text is bound from stuff_content_tv, so the field name and the view id differ.
    target.mNumTV = Utils.findRequiredViewAsType(source, R.id.stuff_content_tv, "field 'mNumTV'", TextView.class);
    target.mRawIV = Utils.findRequiredViewAsType(source, R.id.raw_iv, "field 'mRawIV'", ImageView.class);
    target.mTopLine = Utils.findRequiredView(source, R.id.list_item_top_line, "field 'mTopLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so reaching here with null means a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootLayout = null;
    target.mNameTV = null;
    target.mNumTV = null;
    target.mRawIV = null;
    target.mTopLine = null;

    this.target = null;
  }
}
