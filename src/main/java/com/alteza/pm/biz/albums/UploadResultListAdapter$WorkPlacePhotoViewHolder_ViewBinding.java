/*
 * Sets the three image views, three result labels and bottom spacer of an
 * UploadResultListAdapter.WorkPlacePhotoViewHolder from its row view, and nulls them again in
 * unbind. The holder's constructor builds its images and resultViews arrays from these fields
 * right after binding, so they must all be set by then.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class UploadResultListAdapter$WorkPlacePhotoViewHolder_ViewBinding<T extends UploadResultListAdapter.WorkPlacePhotoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadResultListAdapter$WorkPlacePhotoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id.
    target.image_01 = Utils.findRequiredViewAsType(source, R.id.image_01, "field 'image_01'", ImageView.class);
    target.image_02 = Utils.findRequiredViewAsType(source, R.id.image_02, "field 'image_02'", ImageView.class);
    target.image_03 = Utils.findRequiredViewAsType(source, R.id.image_03, "field 'image_03'", ImageView.class);
    target.result_01 = Utils.findRequiredViewAsType(source, R.id.result_01, "field 'result_01'", TextView.class);
    target.result_02 = Utils.findRequiredViewAsType(source, R.id.result_02, "field 'result_02'", TextView.class);
    target.result_03 = Utils.findRequiredViewAsType(source, R.id.result_03, "field 'result_03'", TextView.class);
    target.bottom_space = Utils.findRequiredView(source, R.id.bottom_space, "field 'bottom_space'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_01 = null;
    target.image_02 = null;
    target.image_03 = null;
    target.result_01 = null;
    target.result_02 = null;
    target.result_03 = null;
    target.bottom_space = null;

    this.target = null;
  }
}
