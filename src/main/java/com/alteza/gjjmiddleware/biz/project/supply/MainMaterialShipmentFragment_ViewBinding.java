/*
 * Binds MainMaterialShipmentFragment's nine annotated view fields to views in the given source
 * view, and clears them on unbind. Each lookup fails with an error naming the field when its id is
 * missing or the view has another type, so the layout must contain all nine. The submit button
 * that the fragment uses is not bound here. unbind can run only once, and a second call throws
 * IllegalStateException.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagFlowLayout;

public class MainMaterialShipmentFragment_ViewBinding<T extends MainMaterialShipmentFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind.
   */
  protected T target;

  @UiThread
  public MainMaterialShipmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in the order written, and the first missing view stops the binding with an
    // error.
    target.mianMaterialProjectName = Utils.findRequiredViewAsType(source, R.id.mian_material_project_name, "field 'mianMaterialProjectName'", GjjTitleView.class);
    target.mainMaterialRemarkTitle = Utils.findRequiredViewAsType(source, R.id.main_material_remark_title, "field 'mainMaterialRemarkTitle'", TextView.class);
    target.mainMaterialRemarkEt = Utils.findRequiredViewAsType(source, R.id.main_material_remark_et, "field 'mainMaterialRemarkEt'", EditText.class);
    target.mianMaterialLilyt = Utils.findRequiredViewAsType(source, R.id.mian_material_lilyt, "field 'mianMaterialLilyt'", LinearLayout.class);
    target.mianMaterialRecordList = Utils.findRequiredViewAsType(source, R.id.mian_material_record_list, "field 'mianMaterialRecordList'", UnScrollableListView.class);
    target.mainMaterialTypeTitle = Utils.findRequiredViewAsType(source, R.id.main_material_type_title, "field 'mainMaterialTypeTitle'", TextView.class);
    // The view at this id must be a TagFlowLayout from the evaluate package or a subclass of it.
    target.mainMaterialTypeTagflowlyt = Utils.findRequiredViewAsType(source, R.id.main_material_type_tagflowlyt, "field 'mainMaterialTypeTagflowlyt'", TagFlowLayout.class);
    target.mainMaterialUploadTitle = Utils.findRequiredViewAsType(source, R.id.main_material_upload_title, "field 'mainMaterialUploadTitle'", TextView.class);
    target.mainMaterialUploadGrid = Utils.findRequiredViewAsType(source, R.id.main_material_upload_grid, "field 'mainMaterialUploadGrid'", UnScrollableGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound field so that the fragment keeps no views after unbind.
    target.mianMaterialProjectName = null;
    target.mainMaterialRemarkTitle = null;
    target.mainMaterialRemarkEt = null;
    target.mianMaterialLilyt = null;
    target.mianMaterialRecordList = null;
    target.mainMaterialTypeTitle = null;
    target.mainMaterialTypeTagflowlyt = null;
    target.mainMaterialUploadTitle = null;
    target.mainMaterialUploadGrid = null;

    this.target = null;
  }
}
