/*
 * Binds StopConstructApprovalSubmintFragment's views by id and sends clicks on the two day
 * buttons, the two status layouts and the submit button to target.onClick. The constructor looks
 * up each view with Utils.findRequiredView or findRequiredViewAsType, which throw with the given
 * description when an id is absent or has the wrong type. It keeps each clickable view so unbind
 * can detach its listener later. unbind clears the target's fields and the listeners and works
 * only once per binding.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.gjjmiddleware.R;

public class StopConstructApprovalSubmintFragment_ViewBinding<T extends StopConstructApprovalSubmintFragment> implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings are already cleared.
     */
    protected T target;
    /**
     * Clickable views are held only so unbind can remove their listeners.
     */
    private View reduceDaysView;
    private View addDaysView;
    private View successView;
    private View unsuccessView;
    private View submitView;

    @UiThread
    public StopConstructApprovalSubmintFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string becomes part of the exception message if this id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_reduce_days, "field 'projectChangeApprovalAdjustConstructionReduceDays' and method 'onClick'");
        target.projectChangeApprovalAdjustConstructionReduceDays = Utils.castView(view, R.id.project_change_approval_adjust_construction_reduce_days, "field 'projectChangeApprovalAdjustConstructionReduceDays'", ImageView.class);
        reduceDaysView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are only looked up and cast to their field type.
        target.projectChangeApprovalAdjustConstructionDays = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_days, "field 'projectChangeApprovalAdjustConstructionDays'", EditText.class);
        view = Utils.findRequiredView(source, R.id.project_change_approval_adjust_construction_add_days, "field 'projectChangeApprovalAdjustConstructionAddDays' and method 'onClick'");
        target.projectChangeApprovalAdjustConstructionAddDays = Utils.castView(view, R.id.project_change_approval_adjust_construction_add_days, "field 'projectChangeApprovalAdjustConstructionAddDays'", ImageView.class);
        addDaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.projectChangeApprovalAdjustConstructionRelyt = Utils.findRequiredViewAsType(source, R.id.project_change_approval_adjust_construction_relyt, "field 'projectChangeApprovalAdjustConstructionRelyt'", RelativeLayout.class);
        target.fgProjectChangeApprovalLl = Utils.findRequiredViewAsType(source, R.id.fg_project_change_approval_ll, "field 'fgProjectChangeApprovalLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl' and method 'onClick'");
        target.fgProjectChangeApprovalSuccessLl = Utils.castView(view, R.id.fg_project_change_approval_success_ll, "field 'fgProjectChangeApprovalSuccessLl'", LinearLayout.class);
        successView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl' and method 'onClick'");
        target.fgProjectChangeApprovalUnsuccessLl = Utils.castView(view, R.id.fg_project_change_approval_unsuccess_ll, "field 'fgProjectChangeApprovalUnsuccessLl'", LinearLayout.class);
        unsuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fgProjectChangeApprovalOpinionEt = Utils.findRequiredViewAsType(source, R.id.fg_project_change_approval_opinion_et, "field 'fgProjectChangeApprovalOpinionEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fg_project_change_approval_submit_btn, "field 'fgProjectChangeApprovalSubmitBtn' and method 'onClick'");
        target.fgProjectChangeApprovalSubmitBtn = Utils.castView(view, R.id.fg_project_change_approval_submit_btn, "field 'fgProjectChangeApprovalSubmitBtn'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from holding views after its view is destroyed.
        target.projectChangeApprovalAdjustConstructionReduceDays = null;
        target.projectChangeApprovalAdjustConstructionDays = null;
        target.projectChangeApprovalAdjustConstructionAddDays = null;
        target.projectChangeApprovalAdjustConstructionRelyt = null;
        target.fgProjectChangeApprovalLl = null;
        target.fgProjectChangeApprovalSuccessLl = null;
        target.fgProjectChangeApprovalUnsuccessLl = null;
        target.fgProjectChangeApprovalOpinionEt = null;
        target.fgProjectChangeApprovalSubmitBtn = null;

        // Removing the listeners drops the anonymous listeners that reference target.
        reduceDaysView.setOnClickListener(null);
        reduceDaysView = null;
        addDaysView.setOnClickListener(null);
        addDaysView = null;
        successView.setOnClickListener(null);
        successView = null;
        unsuccessView.setOnClickListener(null);
        unsuccessView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // Marks this binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}
