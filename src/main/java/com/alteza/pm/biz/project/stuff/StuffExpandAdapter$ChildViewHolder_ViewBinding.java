/*
 * Binds a child row's product name, content and amount text views and its top divider line to a
 * StuffExpandAdapter.ChildViewHolder. unbind nulls the same four fields and throws if it is called
 * a second time.
 */
package com.alteza.pm.biz.project.stuff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class StuffExpandAdapter$ChildViewHolder_ViewBinding<T extends StuffExpandAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StuffExpandAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here with an exception naming the field, so
    // layout and holder must stay in step.
    target.mStuffTV = Utils.findRequiredViewAsType(source, R.id.stuff_name, "field 'mStuffTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.stuff_content, "field 'mContentTV'", TextView.class);
    target.mAmountTV = Utils.findRequiredViewAsType(source, R.id.stuff_amount, "field 'mAmountTV'", TextView.class);
    target.mTopLine = Utils.findRequiredView(source, R.id.list_item_top_line, "field 'mTopLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStuffTV = null;
    target.mContentTV = null;
    target.mAmountTV = null;
    target.mTopLine = null;

    this.target = null;
  }
}
