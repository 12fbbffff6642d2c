/*
 * ButterKnife binding for the entry view page. It assigns the seven view fields from the inflated
 * layout, throwing if any required view is missing, and routes clicks on the screenshot image to
 * doScreenshots. unbind nulls every field and the click listener, and calling it a second time
 * throws.
 */
package com.alteza.pm.biz.notebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class QueryNoteBookfragment_ViewBinding<T extends QueryNoteBookfragment> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public QueryNoteBookfragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.layout_tip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layout_tip'", LinearLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.mMaterialListview = Utils.findRequiredViewAsType(source, R.id.material_listview, "field 'mMaterialListview'", ListView.class);
    target.tx_notebook_title = Utils.findRequiredViewAsType(source, R.id.tx_notebook_title, "field 'tx_notebook_title'", TextView.class);
    target.tx_notebook_time = Utils.findRequiredViewAsType(source, R.id.tx_notebook_time, "field 'tx_notebook_time'", TextView.class);
    target.tx_notebook_description = Utils.findRequiredViewAsType(source, R.id.tx_notebook_description, "field 'tx_notebook_description'", TextView.class);
    clickView = Utils.findRequiredView(source, R.id.im_screenshots, "method 'doScreenshots'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so one tap produces one screenshot.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.doScreenshots();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scroll_view = null;
    target.layout_tip = null;
    target.layout_top = null;
    target.mMaterialListview = null;
    target.tx_notebook_title = null;
    target.tx_notebook_time = null;
    target.tx_notebook_description = null;

    // The listener is removed so the clicked view no longer holds a reference to the fragment.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
