/*
 * Connects the view fields of a ConfirmationOfGoodsReceiptV2Fragment to the widgets of an inflated
 * layout, and later releases them. The constructor looks up each required view by id inside
 * source, checks its type and assigns it to the matching field on target. The two acceptance
 * choice layouts also get debounced click listeners that forward to target.onClick. unbind must
 * run once, after construction: it nulls every field, detaches both listeners and clears target,
 * so a second call throws IllegalStateException.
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

import com.alteza.common.biz.widget.CustomExpandableListView;
import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.gjjmiddleware.R;

public class ConfirmationOfGoodsReceiptV2Fragment_ViewBinding<T extends ConfirmationOfGoodsReceiptV2Fragment> implements Unbinder {
    /**
     * The fragment being filled. unbind sets it to null, and that null is what marks the bindings
     * as already cleared.
     */
    protected T target;
    /**
     * Kept apart from the target's field because unbind nulls that field before it removes this
     * view's click listener.
     */
    private View successLayoutView;
    private View unsuccessLayoutView;

    /**
     * Runs on the UI thread. Each lookup fails at once with an exception if an id is missing from
     * source or the view has the wrong type, so the layout must contain all of these ids.
     */
    @UiThread
    public ConfirmationOfGoodsReceiptV2Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Temporary reused for the two views that need both a field assignment and a click
        // listener.
        View view;
        // The quoted description only feeds the error message when the lookup fails. It names the
        // field so the failure points at the field to fix.
        target.mianMaterialOrderNum = Utils.findRequiredViewAsType(source, R.id.mian_material_order_num, "field 'mianMaterialOrderNum'", GjjTitleView.class);
        target.mianMaterialProjectName = Utils.findRequiredViewAsType(source, R.id.mian_material_project_name, "field 'mianMaterialProjectName'", GjjTitleView.class);
        target.mianMaterialAddress = Utils.findRequiredViewAsType(source, R.id.mian_material_address, "field 'mianMaterialAddress'", GjjTitleView.class);
        target.mianMaterialSupplyName = Utils.findRequiredViewAsType(source, R.id.mian_material_supply_name, "field 'mianMaterialSupplyName'", GjjTitleView.class);
        target.mianMaterialPmName = Utils.findRequiredViewAsType(source, R.id.mian_material_pm_name, "field 'mianMaterialPmName'", GjjTitleView.class);
        target.mianMaterialDeliveryName = Utils.findRequiredViewAsType(source, R.id.mian_material_delivery_name, "field 'mianMaterialDeliveryName'", GjjTitleView.class);
        target.mianMaterialReceiveName = Utils.findRequiredViewAsType(source, R.id.mian_material_receive_name, "field 'mianMaterialReceiveName'", GjjTitleView.class);
        target.mianMaterialDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.mian_material_delivery_status, "field 'mianMaterialDeliveryStatus'", GjjTitleView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", CustomExpandableListView.class);
        target.mainMaterialAcceptanceTitle = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_title, "field 'mainMaterialAcceptanceTitle'", TextView.class);
        target.mainMaterialAcceptanceContent = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_content, "field 'mainMaterialAcceptanceContent'", TextView.class);
        target.mainMaterialAcceptanceSuccessTv = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_success_tv, "field 'mainMaterialAcceptanceSuccessTv'", TextView.class);
        // Found as a plain View first and cast separately, because the same instance also gets the
        // listener and is saved for unbind.
        view = Utils.findRequiredView(source, R.id.main_material_acceptance_success_ll, "field 'mainMaterialAcceptanceSuccessLl' and method 'onClick'");
        target.mainMaterialAcceptanceSuccessLl = Utils.castView(view, R.id.main_material_acceptance_success_ll, "field 'mainMaterialAcceptanceSuccessLl'", LinearLayout.class);
        successLayoutView = view;
        // The debouncing listener swallows a rapid repeat tap, so a quick double tap on a choice
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                // Passes the clicked view itself, so the fragment's onClick can branch on its id
                // to tell success from unsuccess.
                target.onClick(finder);
            }
        });
        target.mainMaterialAcceptanceUnsuccessTv = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_unsuccess_tv, "field 'mainMaterialAcceptanceUnsuccessTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_material_acceptance_unsuccess_ll, "field 'mainMaterialAcceptanceUnsuccessLl' and method 'onClick'");
        target.mainMaterialAcceptanceUnsuccessLl = Utils.castView(view, R.id.main_material_acceptance_unsuccess_ll, "field 'mainMaterialAcceptanceUnsuccessLl'", LinearLayout.class);
        unsuccessLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onClick(finder);
            }
        });
        target.mainMaterialUploadTitle = Utils.findRequiredViewAsType(source, R.id.main_material_upload_title, "field 'mainMaterialUploadTitle'", TextView.class);
        target.mainMaterialUploadGrid = Utils.findRequiredViewAsType(source, R.id.main_material_upload_grid, "field 'mainMaterialUploadGrid'", UnScrollableGridView.class);
        target.mainMaterialRemarkTitle = Utils.findRequiredViewAsType(source, R.id.main_material_remark_title, "field 'mainMaterialRemarkTitle'", TextView.class);
        target.mainMaterialRemarkEt = Utils.findRequiredViewAsType(source, R.id.main_material_remark_et, "field 'mainMaterialRemarkEt'", EditText.class);
        target.confrimationGoodsReceiptLilyt = Utils.findRequiredViewAsType(source, R.id.confrimation_goods_receipt_lilyt, "field 'confrimationGoodsReceiptLilyt'", LinearLayout.class);

        // Bound without a type check, so any View subclass at these ids is accepted.
        target.acceptanceModule = Utils.findRequiredView(source, R.id.acceptance_module, "field 'acceptanceModule'");
        target.acceptanceLine = Utils.findRequiredView(source, R.id.acceptance_line, "field 'acceptanceLine'");
        target.uploadModule = Utils.findRequiredView(source, R.id.upload_module, "field 'uploadModule'");
        target.remarkModule = Utils.findRequiredView(source, R.id.remark_module, "field 'remarkModule'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against double unbind: after the first call target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping these references keeps the fragment from holding on to a view hierarchy it no
        // longer shows.
        target.mianMaterialOrderNum = null;
        target.mianMaterialProjectName = null;
        target.mianMaterialAddress = null;
        target.mianMaterialSupplyName = null;
        target.mianMaterialPmName = null;
        target.mianMaterialDeliveryName = null;
        target.mianMaterialReceiveName = null;
        target.mianMaterialDeliveryStatus = null;
        target.listView = null;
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
        target.confrimationGoodsReceiptLilyt = null;
        target.acceptanceModule = null;
        target.acceptanceLine = null;
        target.uploadModule = null;
        target.remarkModule = null;

        // Uses the saved views because the target's LinearLayout fields were already nulled above.
        successLayoutView.setOnClickListener(null);
        successLayoutView = null;
        unsuccessLayoutView.setOnClickListener(null);
        unsuccessLayoutView = null;

        // Cleared last, so a repeated unbind hits the guard instead of failing on the nulled saved
        // views.
        this.target = null;
    }
}
