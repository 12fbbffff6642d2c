/*
 * Connects MvalueFragment's annotated members to views in its layout. The constructor looks up the
 * list view by id and attaches a click listener to the banner image that calls goMvalueIntroduce.
 * unbind undoes both and clears the target, so the binding can only be released once.
 */
package com.alteza.pm.biz.mvalue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class MvalueFragment_ViewBinding<T extends MvalueFragment> implements Unbinder {
  protected T target;

  private View imgBannerView;

  @UiThread
  public MvalueFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type, and the message names the field.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mExpandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.img_banner, "method 'goMvalueIntroduce'");
    // The banner view is kept only so that unbind can detach its listener.
    imgBannerView = view;
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMvalueIntroduce();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpandableListView = null;

    imgBannerView.setOnClickListener(null);
    imgBannerView = null;

    this.target = null;
  }
}
