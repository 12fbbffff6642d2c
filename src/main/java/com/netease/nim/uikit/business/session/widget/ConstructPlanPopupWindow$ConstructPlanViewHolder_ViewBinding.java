/*
 * Fills each view field of a ConstructPlanViewHolder from a view tree by resource id, and clears
 * those fields again on unbind. The constructor keeps the holder as target and looks up every view
 * with Utils.findRequiredViewAsType, which throws if an id is absent or the view is not of the
 * requested class; the quoted field name is used in that error message. unbind nulls every field
 * the constructor set and then drops the target, so a second unbind call throws.
 */
package com.netease.nim.uikit.business.session.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ConstructPlanPopupWindow$ConstructPlanViewHolder_ViewBinding<T extends ConstructPlanPopupWindow.ConstructPlanViewHolder>
        implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    protected T target;

    @UiThread
    public ConstructPlanPopupWindow$ConstructPlanViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mPopLayout = Utils.findRequiredViewAsType(source, R.id.im_pop_lilyt, "field 'mPopLayout'", LinearLayout.class);
        // The view with id im_pop_root is requested as a LinearLayout, so the layout must declare
        // it as a LinearLayout or a subclass, or the lookup throws.
        target.mPopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.im_pop_root, "field 'mPopRelativeLayout'", LinearLayout.class);
        target.mDaysTV = Utils.findRequiredViewAsType(source, R.id.im_construct_plan_days_tv, "field 'mDaysTV'", TextView.class);
        target.mNodeTV = Utils.findRequiredViewAsType(source, R.id.im_construct_plan_node_tv, "field 'mNodeTV'", TextView.class);
        target.mNextNodeTV = Utils.findRequiredViewAsType(source, R.id.im_construct_plan_next_node_tv, "field 'mNextNodeTV'", TextView.class);
        target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.im_area_tv, "field 'mAreaTv'", TextView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.im_type_tv, "field 'mTypeTv'", TextView.class);
        target.mTopRl = Utils.findRequiredViewAsType(source, R.id.area_top_ll, "field 'mTopRl'", LinearLayout.class);
        target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", TextView.class);
        target.designer = Utils.findRequiredViewAsType(source, R.id.designer, "field 'designer'", TextView.class);
        target.manger = Utils.findRequiredViewAsType(source, R.id.manger, "field 'manger'", TextView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        // This is the only lookup that requests a RelativeLayout, so the review view in the layout
        // must be one.
        target.reviewRelayout = Utils.findRequiredViewAsType(source, R.id.review_relayout, "field 'reviewRelayout'", RelativeLayout.class);
        target.mConstructPlanNodeLl = Utils.findRequiredViewAsType(source, R.id.im_construct_plan_node_lilyt, "field 'mConstructPlanNodeLl'", LinearLayout.class);
        target.mPmInfoLl = Utils.findRequiredViewAsType(source, R.id.im_pm_info_lilyt, "field 'mPmInfoLl'", LinearLayout.class);
        target.mainMaterialDelivery = Utils.findRequiredViewAsType(source, R.id.im_main_material_delivery, "field 'mainMaterialDelivery'", TextView.class);
        target.payInfo = Utils.findRequiredViewAsType(source, R.id.im_pay_info, "field 'payInfo'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version so the holder's fields are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise silently null fields on a holder
        // that may have been bound again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mPopLayout = null;
        target.mPopRelativeLayout = null;
        target.mDaysTV = null;
        target.mNodeTV = null;
        target.mNextNodeTV = null;
        target.mAreaTv = null;
        target.mTypeTv = null;
        target.mTopRl = null;
        target.review = null;
        target.designer = null;
        target.manger = null;
        target.describe = null;
        target.reviewRelayout = null;
        target.mConstructPlanNodeLl = null;
        target.mPmInfoLl = null;
        target.mainMaterialDelivery = null;
        target.payInfo = null;

        // Cleared last, so the null check above catches any later call.
        this.target = null;
    }
}
