/*
 * Binds MainActivity to its layout: finds the tab radio group, the task, personal and IM tab
 * buttons, the personal red tip, the task, IM and finance count labels, and the title bar by id
 * into the activity's fields. Clicks on the task and personal frame layouts go to clickTaskLayout
 * and clickPersonLayout. Only those two views carry listeners, so only they are kept for unbind;
 * the tab buttons get none here. unbind nulls every field and listener and can run only once.
 */
package com.alteza.pm.biz.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.GjjTitleBar;
import com.alteza.common.biz.widget.NestRadioGroup;
import com.alteza.pm.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View taskLayoutView;

  private View personalLayoutView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids, or giving a view of another
    // type, throws here rather than later.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.group_tab, "field 'mRadioGroup'", NestRadioGroup.class);
    target.mPersonalRedTip = Utils.findRequiredViewAsType(source, R.id.tab_personal_redTip, "field 'mPersonalRedTip'", ImageView.class);
    target.mTaskRedCountTV = Utils.findRequiredViewAsType(source, R.id.tab_task_count_tv, "field 'mTaskRedCountTV'", TextView.class);
    target.mTaskTab = Utils.findRequiredViewAsType(source, R.id.tab_task, "field 'mTaskTab'", RadioButton.class);
    target.mPersonalTab = Utils.findRequiredViewAsType(source, R.id.tab_personal, "field 'mPersonalTab'", RadioButton.class);
    target.mIMTab = Utils.findRequiredViewAsType(source, R.id.im_tab, "field 'mIMTab'", RadioButton.class);
    target.mIMCountTV = Utils.findRequiredViewAsType(source, R.id.im_count_tv, "field 'mIMCountTV'", TextView.class);
    target.mFinanceCountTv = Utils.findRequiredViewAsType(source, R.id.fund_count_tv, "field 'mFinanceCountTv'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", GjjTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.task_fl, "method 'clickTaskLayout'");
    taskLayoutView = view;
    // Debounced, so a quick second tap does not call clickTaskLayout again before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTaskLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_fl, "method 'clickPersonLayout'");
    personalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPersonLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRadioGroup = null;
    target.mPersonalRedTip = null;
    target.mTaskRedCountTV = null;
    target.mTaskTab = null;
    target.mPersonalTab = null;
    target.mIMTab = null;
    target.mIMCountTV = null;
    target.mFinanceCountTv = null;
    target.mTitleBar = null;

    // Listeners are cleared before the views are dropped so they no longer hold the activity
    // through them.
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
    personalLayoutView.setOnClickListener(null);
    personalLayoutView = null;

    this.target = null;
  }
}
