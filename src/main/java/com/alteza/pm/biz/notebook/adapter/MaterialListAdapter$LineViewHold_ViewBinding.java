/*
 * Sets the spec and unit TextViews of a material attribute line holder from a newly inflated line
 * view and clears them on unbind. MaterialListAdapter creates a fresh line holder for every
 * attribute each time a material row is bound, so this runs on every bind.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class MaterialListAdapter$LineViewHold_ViewBinding<T extends MaterialListAdapter.LineViewHold> implements Unbinder {
  protected T target;

  @UiThread
  public MaterialListAdapter$LineViewHold_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in the line layout as TextViews, or the lookup throws and names the
    // missing field.
    target.et_material_spec = Utils.findRequiredViewAsType(source, R.id.et_material_spec, "field 'et_material_spec'", TextView.class);
    target.et_material_unit = Utils.findRequiredViewAsType(source, R.id.et_material_unit, "field 'et_material_unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_material_spec = null;
    target.et_material_unit = null;

    this.target = null;
  }
}
