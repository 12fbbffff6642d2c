/*
 * Fills the nine fields of a group row holder from its row view: a divider line, the title and
 * m-value texts, five star-count texts and the expand cursor image. Every lookup throws when its
 * id is missing. All lookups except the divider also check the view's class. unbind nulls all nine
 * fields and then target, so a repeated unbind throws instead of running twice.
 */
package com.alteza.pm.biz.mvalue.adater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class MvalueAdapter$GroupViewHolder_ViewBinding<T extends MvalueAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MvalueAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The divider is looked up without a type check because the holder keeps it as a plain View
    // and only toggles its visibility.
    target.group_line = Utils.findRequiredView(source, R.id.group_line, "field 'group_line'");
    target.tv_current_title = Utils.findRequiredViewAsType(source, R.id.tv_current_title, "field 'tv_current_title'", TextView.class);
    target.tv_current_m_value = Utils.findRequiredViewAsType(source, R.id.tv_current_m_value, "field 'tv_current_m_value'", TextView.class);
    // The adapter fills tv_start1 to tv_start5 in order from the first five review projects of the
    // group's record, so all five ids must be present even when a record has fewer projects.
    target.tv_start1 = Utils.findRequiredViewAsType(source, R.id.tv_start1, "field 'tv_start1'", TextView.class);
    target.tv_start2 = Utils.findRequiredViewAsType(source, R.id.tv_start2, "field 'tv_start2'", TextView.class);
    target.tv_start3 = Utils.findRequiredViewAsType(source, R.id.tv_start3, "field 'tv_start3'", TextView.class);
    target.tv_start4 = Utils.findRequiredViewAsType(source, R.id.tv_start4, "field 'tv_start4'", TextView.class);
    target.tv_start5 = Utils.findRequiredViewAsType(source, R.id.tv_start5, "field 'tv_start5'", TextView.class);
    // The cursor image is swapped between up and down drawables on each redraw to match the
    // group's expanded state.
    target.im_cursor = Utils.findRequiredViewAsType(source, R.id.im_cursor, "field 'im_cursor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.group_line = null;
    target.tv_current_title = null;
    target.tv_current_m_value = null;
    target.tv_start1 = null;
    target.tv_start2 = null;
    target.tv_start3 = null;
    target.tv_start4 = null;
    target.tv_start5 = null;
    target.im_cursor = null;

    this.target = null;
  }
}
