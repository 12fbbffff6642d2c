/*
 * Binds MainMaterialRecordFragment's eight annotated view fields to views in the given source
 * view, and clears them again on unbind. The constructor looks up each id and fails with an error
 * naming the field if a view is missing or has the wrong type. unbind nulls every field and then
 * the target, so a second call throws.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.R;

/**
 * Refers to the fragment only between construction and unbind.
 */
public class MainMaterialRecordFragment_ViewBinding<T extends MainMaterialRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainMaterialRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a LinearLayout, and the
    // quoted field description appears in that error.
    target.mian_material_lilyt = Utils.findRequiredViewAsType(source, R.id.mian_material_record_lilyt, "field 'mian_material_lilyt'", LinearLayout.class);
    target.mianMaterialProjectName = Utils.findRequiredViewAsType(source, R.id.mian_material_project_name, "field 'mianMaterialProjectName'", GjjTitleView.class);
    target.mianMaterialMerchandiserName = Utils.findRequiredViewAsType(source, R.id.mian_material_merchandiser_name, "field 'mianMaterialMerchandiserName'", GjjTitleView.class);
    target.mianMaterialManagerName = Utils.findRequiredViewAsType(source, R.id.mian_material_manager_name, "field 'mianMaterialManagerName'", GjjTitleView.class);
    target.mianMaterialFreeCount = Utils.findRequiredViewAsType(source, R.id.mian_material_free_count, "field 'mianMaterialFreeCount'", GjjTitleView.class);
    target.mianMaterialDispatchingOverview = Utils.findRequiredViewAsType(source, R.id.mian_material_dispatching_overview, "field 'mianMaterialDispatchingOverview'", GjjTitleView.class);
    target.mianMaterialDispatchingRecordList = Utils.findRequiredViewAsType(source, R.id.mian_material_dispatching_record_list, "field 'mianMaterialDispatchingRecordList'", UnScrollableListView.class);
    // Lookups run in the order written, so the first missing view stops the binding before later
    // fields are set.
    target.mianMaterialApplyFor = Utils.findRequiredViewAsType(source, R.id.mian_material_apply_for, "field 'mianMaterialApplyFor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to the old view tree.
    target.mian_material_lilyt = null;
    target.mianMaterialProjectName = null;
    target.mianMaterialMerchandiserName = null;
    target.mianMaterialManagerName = null;
    target.mianMaterialFreeCount = null;
    target.mianMaterialDispatchingOverview = null;
    target.mianMaterialDispatchingRecordList = null;
    target.mianMaterialApplyFor = null;

    this.target = null;
  }
}
