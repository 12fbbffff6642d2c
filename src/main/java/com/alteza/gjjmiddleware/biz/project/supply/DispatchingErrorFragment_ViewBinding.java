/*
 * Connects DispatchingErrorFragment's bound view fields to the widgets in its inflated layout, and
 * routes taps on the two verdict layouts to the fragment's onClick. The constructor looks up each
 * id in source, type-checks it and assigns it to target. unbind, called once afterwards, nulls
 * those fields, removes both listeners and clears target, so a second call throws
 * IllegalStateException.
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
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.R;

public class DispatchingErrorFragment_ViewBinding<T extends DispatchingErrorFragment> implements Unbinder {
    /**
     * The fragment being filled. A null value here marks the bindings as cleared.
     */
    protected T target;

    /**
     * Saved so unbind can still remove the listener after the target's field has been set to null.
     */
    private View successLayoutView;

    private View unsuccessLayoutView;

    /**
     * Must run on the UI thread. If any id is missing from the layout or has an unexpected type,
     * the lookup throws, naming the field in its message.
     */
    @UiThread
    public DispatchingErrorFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Temporary shared by the two views that receive both a field and a click listener.
        View view;
        target.mianMaterialProjectName = Utils.findRequiredViewAsType(source, R.id.mian_material_project_name, "field 'mianMaterialProjectName'", GjjTitleView.class);
        target.mianMaterialRecordList = Utils.findRequiredViewAsType(source, R.id.mian_material_record_list, "field 'mianMaterialRecordList'", UnScrollableListView.class);
        target.mainMaterialAcceptanceTitle = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_title, "field 'mainMaterialAcceptanceTitle'", TextView.class);
        target.mainMaterialAcceptanceContent = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_content, "field 'mainMaterialAcceptanceContent'", TextView.class);
        target.mainMaterialAcceptanceSuccessTv = Utils.findRequiredViewAsType(source, R.id.main_material_acceptance_success_tv, "field 'mainMaterialAcceptanceSuccessTv'", TextView.class);
        // Looked up as a plain View so the same instance can be cast into the field, given a
        // listener and saved.
        view = Utils.findRequiredView(source, R.id.main_material_acceptance_success_ll, "field 'mainMaterialAcceptanceSuccessLl' and method 'onClick'");
        target.mainMaterialAcceptanceSuccessLl = Utils.castView(view, R.id.main_material_acceptance_success_ll, "field 'mainMaterialAcceptanceSuccessLl'", LinearLayout.class);
        successLayoutView = view;
        // A debounced listener, so a fast double tap calls onClick once; the clicked view is
        // passed on so onClick can read its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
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
        target.mainMaterialRemarkTitle = Utils.findRequiredViewAsType(source, R.id.main_material_remark_title, "field 'mainMaterialRemarkTitle'", TextView.class);
        target.mainMaterialRemarkEt = Utils.findRequiredViewAsType(source, R.id.main_material_remark_et, "field 'mainMaterialRemarkEt'", EditText.class);
        // The container that initRootView hides and setData shows again.
        target.mianMaterialLilyt = Utils.findRequiredViewAsType(source, R.id.mian_material_lilyt, "field 'mianMaterialLilyt'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mianMaterialProjectName = null;
        target.mianMaterialRecordList = null;
        target.mainMaterialAcceptanceTitle = null;
        target.mainMaterialAcceptanceContent = null;
        target.mainMaterialAcceptanceSuccessTv = null;
        target.mainMaterialAcceptanceSuccessLl = null;
        target.mainMaterialAcceptanceUnsuccessTv = null;
        target.mainMaterialAcceptanceUnsuccessLl = null;
        target.mainMaterialRemarkTitle = null;
        target.mainMaterialRemarkEt = null;
        target.mianMaterialLilyt = null;

        // Goes through the saved views since the matching target fields are already null at this
        // point.
        successLayoutView.setOnClickListener(null);
        successLayoutView = null;
        unsuccessLayoutView.setOnClickListener(null);
        unsuccessLayoutView = null;

        // Done last so the guard above catches any later call.
        this.target = null;
    }
}
