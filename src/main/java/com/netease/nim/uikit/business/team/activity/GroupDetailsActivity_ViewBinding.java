/*
 * Connects GroupDetailsActivity's annotated fields to views found under a source view, and sends
 * clicks on the back and both add views to the activity's single onClick. The constructor fills
 * the fields and keeps references to the clickable views. unbind later uses those references to
 * remove the listeners and null every field, and a second unbind call throws.
 */
package com.netease.nim.uikit.business.team.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class GroupDetailsActivity_ViewBinding<T extends GroupDetailsActivity> implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  protected T target;

  private View backTvView;

  private View addOwnerTvView;

  private View addColleagueTvView;

  @UiThread
  public GroupDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing under source, findRequiredView throws using the given description.
    // castView throws the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onClick'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable post has run,
    // which keeps a fast double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so no view reference is kept for it and unbind has no
    // listener to remove.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_owner_tv, "field 'addOwnerTv' and method 'onClick'");
    target.addOwnerTv = Utils.castView(view, R.id.add_owner_tv, "field 'addOwnerTv'", TextView.class);
    addOwnerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_colleague_tv, "field 'addColleagueTv' and method 'onClick'");
    target.addColleagueTv = Utils.castView(view, R.id.add_colleague_tv, "field 'addColleagueTv'", TextView.class);
    addColleagueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast when bindings were already cleared instead of dereferencing nulls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTv = null;
    target.titleTv = null;
    target.addOwnerTv = null;
    target.addColleagueTv = null;

    // Removing each listener breaks the path from the views back to the activity before the
    // references are dropped.
    backTvView.setOnClickListener(null);
    backTvView = null;
    addOwnerTvView.setOnClickListener(null);
    addOwnerTvView = null;
    addColleagueTvView.setOnClickListener(null);
    addColleagueTvView = null;

    this.target = null;
  }
}
