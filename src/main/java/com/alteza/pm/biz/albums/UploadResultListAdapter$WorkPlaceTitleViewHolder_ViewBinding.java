/*
 * Finds the upload time and construct name labels of an
 * UploadResultListAdapter.WorkPlaceTitleViewHolder and stores them on the holder; unbind nulls
 * both and may run only once.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class UploadResultListAdapter$WorkPlaceTitleViewHolder_ViewBinding<T extends UploadResultListAdapter.WorkPlaceTitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadResultListAdapter$WorkPlaceTitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the title row layout lacks either id.
    target.uploadTime = Utils.findRequiredViewAsType(source, R.id.upload_time, "field 'uploadTime'", TextView.class);
    target.uploadConstruct = Utils.findRequiredViewAsType(source, R.id.upload_construct, "field 'uploadConstruct'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uploadTime = null;
    target.uploadConstruct = null;

    this.target = null;
  }
}
