/*
 * Binds a title-row holder's title and count text views to the row layout, and releases them on
 * unbind. Both lookups are required, so a layout missing either id fails at construction.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class DesignProgramAdapter$TitleViewHolder_ViewBinding<T extends DesignProgramAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DesignProgramAdapter$TitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.design_programent_title = Utils.findRequiredViewAsType(source, R.id.design_programent_title, "field 'design_programent_title'", TextView.class);
    target.design_programent_title_number = Utils.findRequiredViewAsType(source, R.id.design_programent_title_number, "field 'design_programent_title_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call ends by nulling target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.design_programent_title = null;
    target.design_programent_title_number = null;

    this.target = null;
  }
}
