/*
 * Connects NewsDetailFragment to its inflated layout. The constructor looks up the four required
 * TextViews by id and assigns them to the fragment's package-private fields. It also routes clicks
 * on the call button, through a debouncing listener, to call(). unbind nulls those fields and
 * removes the listener; it throws IllegalStateException if it is called after bindings are already
 * cleared.
 */
package com.alteza.pm.biz.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class NewsDetailFragment_ViewBinding<T extends NewsDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View callView;

  @UiThread
  public NewsDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    target.mMsgContentTV = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'mMsgContentTV'", TextView.class);
    target.mDateTV = Utils.findRequiredViewAsType(source, R.id.msg_date, "field 'mDateTV'", TextView.class);
    target.mPhoneTV = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'call'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTV = null;
    target.mMsgContentTV = null;
    target.mDateTV = null;
    target.mPhoneTV = null;

    callView.setOnClickListener(null);
    callView = null;

    this.target = null;
  }
}
