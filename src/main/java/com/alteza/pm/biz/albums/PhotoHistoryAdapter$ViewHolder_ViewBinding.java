/*
 * Connects a PhotoHistoryAdapter.ViewHolder to its item layout: the constructor finds the image
 * view by id and stores it in the holder's field, and unbind clears that field and drops the
 * target.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.SquareCenterImageView;
import com.alteza.pm.R;

public class PhotoHistoryAdapter$ViewHolder_ViewBinding<T extends PhotoHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.photoHistoryIm = Utils.findRequiredViewAsType(source, R.id.photo_history_im, "field 'photoHistoryIm'", SquareCenterImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoHistoryIm = null;

    this.target = null;
  }
}
