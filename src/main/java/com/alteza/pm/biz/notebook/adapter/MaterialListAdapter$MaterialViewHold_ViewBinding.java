/*
 * Sets a material row holder's name TextView and the LinearLayout that holds its attribute lines
 * from the row view, and clears both on unbind. This runs once for each inflated row, and recycled
 * rows keep these references.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class MaterialListAdapter$MaterialViewHold_ViewBinding<T extends MaterialListAdapter.MaterialViewHold> implements Unbinder {
  protected T target;

  @UiThread
  public MaterialListAdapter$MaterialViewHold_ViewBinding(T target, View source) {
    this.target = target;

    target.et_material_name = Utils.findRequiredViewAsType(source, R.id.et_material_name, "field 'et_material_name'", TextView.class);
    // The container must really be a LinearLayout, because findRequiredViewAsType throws if the
    // view has another type.
    target.layout_add_line = Utils.findRequiredViewAsType(source, R.id.layout_add_line, "field 'layout_add_line'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_material_name = null;
    target.layout_add_line = null;

    this.target = null;
  }
}
