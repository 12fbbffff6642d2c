/*
 * Binds AlbumsSelectFragment's grid and two buttons to views found in an inflated layout, and
 * routes the buttons' clicks to onPreview and onAdd. The button views are kept so that unbind can
 * detach their listeners and null the fragment's fields.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class AlbumsSelectFragment_ViewBinding<T extends AlbumsSelectFragment> implements Unbinder {
  protected T target;

  private View previewBtnView;

  private View addBtnView;

  @UiThread
  public AlbumsSelectFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing from source, naming the field in the message.
    target.albumsGrid = Utils.findRequiredViewAsType(source, R.id.albums_grid, "field 'albumsGrid'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.preview_btn, "field 'previewBtn' and method 'onPreview'");
    target.previewBtn =
        Utils.castView(view, R.id.preview_btn, "field 'previewBtn'", Button.class);
    previewBtnView = view;
    // A debouncing listener ignores further taps that arrive before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onAdd'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdd();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.albumsGrid = null;
    target.previewBtn = null;
    target.addBtn = null;

    // Detaching the listeners drops the views' references to the fragment.
    previewBtnView.setOnClickListener(null);
    previewBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;

    this.target = null;
  }
}
