/*
 * Fills the four view fields of a child row holder from that row's view by id: project name, time,
 * evaluator and star bar. unbind sets them back to null. Every lookup throws when its id is absent
 * or the view has an unexpected class, so the child row layout must contain all four views with
 * matching types.
 */
package com.alteza.pm.biz.mvalue.adater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.HorseRaceLampTextView;
import com.alteza.gjjmiddleware.biz.widget.StarBar;
import com.alteza.pm.R;

public class MvalueAdapter$ChildContentViewHolder_ViewBinding<T extends MvalueAdapter.ChildContentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MvalueAdapter$ChildContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view with this id must be a HorseRaceLampTextView or a subclass of it; a plain TextView
    // fails the type check.
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", HorseRaceLampTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_evaluator = Utils.findRequiredViewAsType(source, R.id.tv_evaluator, "field 'tv_evaluator'", TextView.class);
    // The star bar must be the StarBar widget class, because the adapter calls setRating on it.
    target.starBar_designer = Utils.findRequiredViewAsType(source, R.id.starBar_designer, "field 'starBar_designer'", StarBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes any second call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_project_name = null;
    target.tv_time = null;
    target.tv_evaluator = null;
    target.starBar_designer = null;

    this.target = null;
  }
}
