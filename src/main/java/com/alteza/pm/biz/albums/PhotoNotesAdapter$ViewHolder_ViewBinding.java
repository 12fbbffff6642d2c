/*
 * Binds the title text, three image views and bottom spacer of one PhotoNotesAdapter row by id.
 * Unbind clears all five fields so the holder no longer references the row's views.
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

public class PhotoNotesAdapter$ViewHolder_ViewBinding<T extends PhotoNotesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoNotesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    // The spacer is looked up as a plain View, because the adapter only ever changes its
    // visibility.
    target.bottom_space = Utils.findRequiredView(source, R.id.bottom_space, "field 'bottom_space'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise quietly clear an already cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.bottom_space = null;

    this.target = null;
  }
}
