/*
 * Connects AddNoteBookfragment's bound fields and click handlers to the views inside a given
 * source view. The constructor looks up each required view by id, assigns it to the target, and
 * attaches debounced click listeners that call selectNotebookTitle and addMaterial. unbind nulls
 * those fields, removes the listeners and drops the target, so it can run only once.
 */
package com.alteza.pm.biz.notebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class AddNoteBookfragment_ViewBinding<T extends AddNoteBookfragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked views so that unbind can remove their listeners.
   */
  private View view2131558971;

  private View view2131558975;

  @UiThread
  public AddNoteBookfragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMaterialRecyclerView = Utils.findRequiredViewAsType(source, R.id.material_listview, "field 'mMaterialRecyclerView'", RecyclerView.class);
    target.et_notebook_title = Utils.findRequiredViewAsType(source, R.id.et_notebook_title, "field 'et_notebook_title'", EditText.class);
    target.et_notebook_description = Utils.findRequiredViewAsType(source, R.id.et_notebook_description, "field 'et_notebook_description'", EditText.class);
    // tv_notebook_menu1 serves as both a field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_notebook_menu1, "field 'tv_notebook_menu1' and method 'selectNotebookTitle'");
    target.tv_notebook_menu1 = Utils.castView(view, R.id.tv_notebook_menu1, "field 'tv_notebook_menu1'", TextView.class);
    view2131558971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNotebookTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_material, "method 'addMaterial'");
    view2131558975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMaterial();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMaterialRecyclerView = null;
    target.et_notebook_title = null;
    target.et_notebook_description = null;
    target.tv_notebook_menu1 = null;

    view2131558971.setOnClickListener(null);
    view2131558971 = null;
    view2131558975.setOnClickListener(null);
    view2131558975 = null;

    this.target = null;
  }
}
