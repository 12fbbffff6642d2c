/*
 * Binds ViewHolder_SHADOW.line to the required shadow_top_line view found under the source view,
 * and clears it again on unbind.
 */
package com.alteza.pm.biz.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class BasePaperStyleExpandAdapter$ViewHolder_SHADOW_ViewBinding<T extends BasePaperStyleExpandAdapter.ViewHolder_SHADOW> implements Unbinder {
  protected T target;

  @UiThread
  public BasePaperStyleExpandAdapter$ViewHolder_SHADOW_ViewBinding(T target, View source) {
    this.target = target;

    target.line = Utils.findRequiredView(source, R.id.shadow_top_line, "field 'line'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line = null;

    this.target = null;
  }
}
