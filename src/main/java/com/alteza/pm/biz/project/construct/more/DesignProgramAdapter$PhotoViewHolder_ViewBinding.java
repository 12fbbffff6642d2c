/*
 * Binds the three square thumbnail views of a photo-row holder to views in the row layout, and
 * clears them again on unbind. Each of the three ids is required, so a layout missing any of them
 * fails in the constructor.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.SquareCenterImageView;
import com.alteza.pm.R;

public class DesignProgramAdapter$PhotoViewHolder_ViewBinding<T extends DesignProgramAdapter.PhotoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DesignProgramAdapter$PhotoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.icon_design_01 = Utils.findRequiredViewAsType(source, R.id.icon_design_01, "field 'icon_design_01'", SquareCenterImageView.class);
    target.icon_design_02 = Utils.findRequiredViewAsType(source, R.id.icon_design_02, "field 'icon_design_02'", SquareCenterImageView.class);
    target.icon_design_03 = Utils.findRequiredViewAsType(source, R.id.icon_design_03, "field 'icon_design_03'", SquareCenterImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so this guard makes a second unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon_design_01 = null;
    target.icon_design_02 = null;
    target.icon_design_03 = null;

    this.target = null;
  }
}
