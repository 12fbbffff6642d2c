/*
 * Binds the four views of a material row holder, the icon, date, date label and title, to the row
 * layout, and nulls them on unbind. Each id is required, so a layout lacking any of them fails at
 * construction. After one unbind target is null, and another unbind throws.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class MaterialAdapter$ViewHolder_ViewBinding<T extends MaterialAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MaterialAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tipIcon = Utils.findRequiredViewAsType(source, R.id.tip_icon, "field 'tipIcon'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.dateTip = Utils.findRequiredViewAsType(source, R.id.date_tip, "field 'dateTip'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tipIcon = null;
    target.date = null;
    target.dateTip = null;
    target.title = null;

    this.target = null;
  }
}
