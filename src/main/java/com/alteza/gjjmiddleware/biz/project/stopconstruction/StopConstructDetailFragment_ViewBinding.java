/*
 * Connects the fragment's view fields to the views of an inflated layout and releases them again.
 * The constructor looks up each view by id inside the source view and stores it, typed, in the
 * matching field of the target. unbind clears every field the constructor set and then the target
 * itself. The calls must come in that order, each once: bind at construction, then a single
 * unbind.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.gjjmiddleware.R;

/**
 * Generic over the fragment type so subclasses of the fragment can use the same bindings; it holds
 * the target only until unbind.
 */
public class StopConstructDetailFragment_ViewBinding<T extends StopConstructDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public StopConstructDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted text names the field and appears in the error message when that lookup fails.
        target.lilytContent             = Utils.findRequiredViewAsType(source, R.id.lilyt_content, "field 'lilytContent'", LinearLayout.class);
        target.stopworkHeaderImage      = Utils.findRequiredViewAsType(source, R.id.stopwork_header_image, "field 'stopworkHeaderImage'", ImageView.class);
        target.stopworkHeaderTitleTv    = Utils.findRequiredViewAsType(source, R.id.stopwork_header_title_tv, "field 'stopworkHeaderTitleTv'", TextView.class);
        target.stopworkHeaderStageTv    = Utils.findRequiredViewAsType(source, R.id.stopwork_header_stage_tv, "field 'stopworkHeaderStageTv'", TextView.class);
        target.stopworkHeaderDaysTv     = Utils.findRequiredViewAsType(source, R.id.stopwork_header_days_tv, "field 'stopworkHeaderDaysTv'", TextView.class);
        target.stopworkHeaderPmTv       = Utils.findRequiredViewAsType(source, R.id.stopwork_header_pm_tv, "field 'stopworkHeaderPmTv'", TextView.class);
        target.stopworkTitleEdit        = Utils.findRequiredViewAsType(source, R.id.stopwork_title_edit, "field 'stopworkTitleEdit'", EditText.class);
        target.stopworkReasonEdit       = Utils.findRequiredViewAsType(source, R.id.stopwork_reason_edit, "field 'stopworkReasonEdit'", EditText.class);
        target.stopworkDaysEt           = Utils.findRequiredViewAsType(source, R.id.stopwork_days_et, "field 'stopworkDaysEt'", EditText.class);
        target.stopworkAlbumsGrid       = Utils.findRequiredViewAsType(source, R.id.stopwork_albums_grid, "field 'stopworkAlbumsGrid'", UnScrollableGridView.class);
        target.stopworkApprovalResult   = Utils.findRequiredViewAsType(source, R.id.stopwork_approval_result, "field 'stopworkApprovalResult'", GjjTitleView.class);
        target.stopworkApprovalOpinion  = Utils.findRequiredViewAsType(source, R.id.stopwork_approval_opinion, "field 'stopworkApprovalOpinion'", TextView.class);
        target.stopworkApprovalOpinionLilyt= Utils.findRequiredViewAsType(source, R.id.stopwork_approval_opinion_lilyt, "field 'stopworkApprovalOpinionLilyt'", LinearLayout.class);
        target.stopworkApprovalSignLilyt= Utils.findRequiredViewAsType(source, R.id.stopwork_approval_sign_lilyt, "field 'stopworkApprovalSignLilyt'", LinearLayout.class);

        target.framelyt_owner_signature = Utils.findRequiredViewAsType(source, R.id.framelyt_owner_signature, "field 'framelyt_owner_signature'", FrameLayout.class);
        target.framelyt_pm_signature    = Utils.findRequiredViewAsType(source, R.id.framelyt_pm_signature, "field 'framelyt_pm_signature'", FrameLayout.class);
        //业主签字
        target.tv_owner_signature        = Utils.findRequiredViewAsType(source, R.id.tv_owner_signature, "field 'tv_owner_signature'", TextView.class);
        //项目经理签字
        target.tv_pm_signature           = Utils.findRequiredViewAsType(source, R.id.tv_pm_signature, "field 'tv_pm_signature'", TextView.class);
        //业主图片
        target.iv_owner_signature        = Utils.findRequiredViewAsType(source, R.id.iv_owner_signature, "field 'iv_owner_signature'", ImageView.class);
        //项目经理图片
        target.iv_pm_signature           = Utils.findRequiredViewAsType(source, R.id.iv_pm_signature, "field 'iv_pm_signature'", ImageView.class);
        // The view with id job_name fills tv_node_name, which the fragment uses to show the node
        // remark.
        target.tv_node_name         = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'tv_node_name'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds the target already null and throws, because the last step below
        // clears it.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling each field leaves the fragment holding no views after unbinding; any later use
        // of these fields before a new bind meets null.
        target.lilytContent = null;
        target.stopworkHeaderImage = null;
        target.stopworkHeaderTitleTv = null;
        target.stopworkHeaderStageTv = null;
        target.stopworkHeaderDaysTv = null;
        target.stopworkHeaderPmTv = null;

        target.stopworkTitleEdit = null;
        target.stopworkReasonEdit = null;
        target.stopworkDaysEt = null;
        target.stopworkAlbumsGrid = null;
        target.stopworkApprovalResult = null;
        target.stopworkApprovalOpinion = null;
        target.stopworkApprovalOpinionLilyt = null;
        target.stopworkApprovalSignLilyt = null;

        target.framelyt_owner_signature = null;
        target.framelyt_pm_signature = null;
        target.tv_owner_signature = null;
        target.tv_pm_signature = null;
        target.iv_owner_signature = null;
        target.iv_pm_signature = null;

        target.tv_node_name = null;

        // Cleared last, so the guard at the top catches any repeated call.
        this.target = null;
    }
}
