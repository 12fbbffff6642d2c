/*
 * Connects AskForDelayFragment to its layout. The constructor finds each required view by id,
 * stores it in the matching fragment field, and attaches debouncing click listeners that call
 * submit, plus, dec and onCategoryClick. The four clickable views are also kept here so that
 * unbind can remove their listeners. unbind clears every field and listener and may run only once.
 */
package com.alteza.pm.biz.project.delay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.ObservableScrollView;
import com.alteza.pm.R;

public class AskForDelayFragment_ViewBinding<T extends AskForDelayFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners.
   */
  private View submitView;

  private View plusView;

  private View decView;

  private View categorySelectView;

  /**
   * Utils.findRequiredView throws if the layout lacks an id, so every view listed here must exist
   * in fragment_ask_for_delay.
   */
  @UiThread
  public AskForDelayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDelayDayTV = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'mDelayDayTV'", EditText.class);
    target.mDelayToTV = Utils.findRequiredViewAsType(source, R.id.ask_for_delay_to_time, "field 'mDelayToTV'", TextView.class);
    // The submit button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ask_for_delay_submit, "field 'mSubmitBtn' and method 'submit'");
    target.mSubmitBtn = Utils.castView(view, R.id.ask_for_delay_submit, "field 'mSubmitBtn'", Button.class);
    submitView = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'mScrollView'", ObservableScrollView.class);
    target.mCategoryTV = Utils.findRequiredViewAsType(source, R.id.delay_category_spinner, "field 'mCategoryTV'", TextView.class);
    target.mReasonTV = Utils.findRequiredViewAsType(source, R.id.delay_reason_tv, "field 'mReasonTV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_plus, "method 'plus'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.plus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dec, "method 'dec'");
    decView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dec();
      }
    });
    view = Utils.findRequiredView(source, R.id.delay_select, "method 'onCategoryClick'");
    categorySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryClick();
      }
    });
  }

  /**
   * Throws if called a second time. Otherwise it nulls the fragment's view fields, removes all
   * four click listeners and drops the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mDelayDayTV = null;
    target.mDelayToTV = null;
    target.mSubmitBtn = null;
    target.mScrollView = null;
    target.mCategoryTV = null;
    target.mReasonTV = null;

    submitView.setOnClickListener(null);
    submitView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    decView.setOnClickListener(null);
    decView = null;
    categorySelectView.setOnClickListener(null);
    categorySelectView = null;

    this.target = null;
  }
}
