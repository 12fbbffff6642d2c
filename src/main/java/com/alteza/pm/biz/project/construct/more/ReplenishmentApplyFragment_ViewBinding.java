/*
 * Binds the fragment's expandable list field to the view with id replenishment_elistview when
 * constructed, and clears it on unbind, following ButterKnife's Unbinder contract.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.PaperStyleExpandableListView;
import com.alteza.pm.R;

public class ReplenishmentApplyFragment_ViewBinding<T extends ReplenishmentApplyFragment> implements Unbinder {
  protected T target;

  @UiThread public ReplenishmentApplyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks this id or the view is not a
    // PaperStyleExpandableListView, so a layout mismatch shows up at bind time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.replenishment_elistview, "field 'mListView'", PaperStyleExpandableListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}
