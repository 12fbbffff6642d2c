/*
 * Binds a list row's title, time and content TextViews, found by id in the row view, onto a
 * NewsListAdapter.ViewHolderItem. unbind nulls the three fields and then the target, so a second
 * unbind throws IllegalStateException instead of acting on a cleared holder.
 */
package com.alteza.pm.biz.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class NewsListAdapter$ViewHolderItem_ViewBinding<T extends NewsListAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public NewsListAdapter$ViewHolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'mTitleTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'mTimeTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'mContentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTV = null;
    target.mTimeTV = null;
    target.mContentTV = null;

    this.target = null;
  }
}
