/*
 * Attaches the receipt fragment's fields to views found by id in the inflated root and wires the
 * two result rows to its onClick; unbind undoes all of it. Each view is looked up as required, so
 * a layout that lacks one of these ids makes the bind throw. The two clickable rows are also kept
 * in private fields so their listeners can still be removed after the fragment's fields are
 * cleared. unbind may run only once: it nulls every bound field, clears both listeners and drops
 * the target, and a second call throws.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.R;

public class ConfirmationOfGoodsReceiptFragment_ViewBinding<T extends ConfirmationOfGoodsReceiptFragment> implements Unbinder {
    protected T target;

    /**
     * Saved so unbind can detach the click listeners after the fragment's own fields have been
     * nulled.
     */
    private View successLayoutView;
    private View unsuccessLayoutView;

    @UiThread
    public ConfirmationOfGoodsReceiptFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mianMaterialProjectName = Utils.findRequiredViewAsType(source, R.id.mian_material_project_name, "field 'mianMaterialProjectName'", GjjTitleView.class);
        target.mainMaterialAcceptanceTitle = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_title, "field 'mainMaterialAcceptanceTitle'", TextView.class);
        target.mainMaterialAcceptanceContent = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_content, "field 'mainMaterialAcceptanceContent'", TextView.class);
        target.mainMaterialAcceptanceSuccessTv = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_success_tv, "field 'mainMaterialAcceptanceSuccessTv'", TextView.class);
        // The row is found once as a plain View and then cast, so the same instance receives both
        // the field value and the listener.
        view = Utils.findRequiredView(source, R.id.main_material_acceptance_success_ll, "field 'mainMaterialAcceptanceSuccessLl' and method 'onClick'");
        target.mainMaterialAcceptanceSuccessLl = Utils.castView(view, R.id.main_material_acceptance_success_ll, "field 'mainMaterialAcceptanceSuccessLl'", LinearLayout.class);
        successLayoutView = view;
        // The debouncing listener drops rapid repeat clicks. Both rows pass the clicked view to
        // the same onClick, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mainMaterialAcceptanceUnsuccessTv = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_unsuccess_tv, "field 'mainMaterialAcceptanceUnsuccessTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_material_acceptance_unsuccess_ll, "field 'mainMaterialAcceptanceUnsuccessLl' and method 'onClick'");
        target.mainMaterialAcceptanceUnsuccessLl = Utils.castView(view, R.id.main_material_acceptance_unsuccess_ll, "field 'mainMaterialAcceptanceUnsuccessLl'", LinearLayout.class);
        unsuccessLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mainMaterialUploadTitle = Utils.findRequiredViewAsType(source, R.id.main_material_upload_title, "field 'mainMaterialUploadTitle'", TextView.class);
        target.mainMaterialUploadGrid = Utils.findRequiredViewAsType(source, R.id.main_material_upload_grid, "field 'mainMaterialUploadGrid'", UnScrollableGridView.class);
        target.mainMaterialRemarkTitle = Utils.findRequiredViewAsType(source, R.id.main_material_remark_title, "field 'mainMaterialRemarkTitle'", TextView.class);
        target.mainMaterialRemarkEt = Utils.findRequiredViewAsType(source, R.id.main_material_remark_et, "field 'mainMaterialRemarkEt'", EditText.class);
        // The content container that initRootView hides and setData reveals.
        target.mianMaterialLilyt = Utils.findRequiredViewAsType(source, R.id.mian_material_lilyt, "field 'mianMaterialLilyt'", LinearLayout.class);
        target.mianMaterialRecordList = Utils.findRequiredViewAsType(source, R.id.mian_material_record_list, "field 'mianMaterialRecordList'", UnScrollableListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means the bindings were already cleared.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this point, any fragment code that still uses these views gets null.
        target.mianMaterialProjectName = null;
        target.mainMaterialAcceptanceTitle = null;
        target.mainMaterialAcceptanceContent = null;
        target.mainMaterialAcceptanceSuccessTv = null;
        target.mainMaterialAcceptanceSuccessLl = null;
        target.mainMaterialAcceptanceUnsuccessTv = null;
        target.mainMaterialAcceptanceUnsuccessLl = null;
        target.mainMaterialUploadTitle = null;
        target.mainMaterialUploadGrid = null;
        target.mainMaterialRemarkTitle = null;
        target.mainMaterialRemarkEt = null;
        target.mianMaterialLilyt = null;
        target.mianMaterialRecordList = null;

        // The listeners are cleared through the saved references, because the target's row fields
        // are already null.
        successLayoutView.setOnClickListener(null);
        successLayoutView = null;
        unsuccessLayoutView.setOnClickListener(null);
        unsuccessLayoutView = null;

        // Clearing the target marks the binding as released, so a second unbind throws.
        this.target = null;
    }
}
