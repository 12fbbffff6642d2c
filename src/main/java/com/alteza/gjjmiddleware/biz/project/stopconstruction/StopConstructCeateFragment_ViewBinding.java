/*
 * Binds each view field of StopConstructCeateFragment to its view in the layout by resource id
 * when constructed, and clears the same fields in unbind. The target is held until unbind, and
 * once bindings are cleared a second unbind is refused.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.gjjmiddleware.R;

public class StopConstructCeateFragment_ViewBinding<T extends StopConstructCeateFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    @UiThread
    public StopConstructCeateFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the view by id and casts it to the given class. If the
        // id is missing from the source view, it fails with a message that names the field.
        target.lilytContent = Utils.findRequiredViewAsType(source, R.id.lilyt_content, "field 'lilytContent'", LinearLayout.class);
        target.stopworkHeaderImage = Utils.findRequiredViewAsType(source, R.id.stopwork_header_image, "field 'stopworkHeaderImage'", ImageView.class);
        target.stopworkHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.stopwork_header_title_tv, "field 'stopworkHeaderTitleTv'", TextView.class);
        target.stopworkHeaderStageTv = Utils.findRequiredViewAsType(source, R.id.stopwork_header_stage_tv, "field 'stopworkHeaderStageTv'", TextView.class);
        target.stopworkHeaderDaysTv = Utils.findRequiredViewAsType(source, R.id.stopwork_header_days_tv, "field 'stopworkHeaderDaysTv'", TextView.class);
        target.stopworkHeaderPmTv = Utils.findRequiredViewAsType(source, R.id.stopwork_header_pm_tv, "field 'stopworkHeaderPmTv'", TextView.class);
        target.stopworkTitleEdit = Utils.findRequiredViewAsType(source, R.id.stopwork_title_edit, "field 'stopworkTitleEdit'", EditText.class);
        target.stopworkReasonEdit = Utils.findRequiredViewAsType(source, R.id.stopwork_reason_edit, "field 'stopworkReasonEdit'", EditText.class);
        target.stopworkDaysEt = Utils.findRequiredViewAsType(source, R.id.stopwork_days_et, "field 'stopworkDaysEt'", EditText.class);
        target.stopworkAlbumsGrid = Utils.findRequiredViewAsType(source, R.id.stopwork_albums_grid, "field 'stopworkAlbumsGrid'", UnScrollableGridView.class);
        target.stopworkApprovalResult = Utils.findRequiredViewAsType(source, R.id.stopwork_approval_result, "field 'stopworkApprovalResult'", GjjTitleView.class);
        target.stopworkApprovalOpinion = Utils.findRequiredViewAsType(source, R.id.stopwork_approval_opinion, "field 'stopworkApprovalOpinion'", TextView.class);
        target.stopworkApprovalOpinionLilyt = Utils.findRequiredViewAsType(source, R.id.stopwork_approval_opinion_lilyt, "field 'stopworkApprovalOpinionLilyt'", LinearLayout.class);
        target.tv_node_name = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tv_node_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling every bound field lets the fragment drop its references to these views once they
        // are destroyed.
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
        target.tv_node_name = null;

        // Clearing the target is what makes any later unbind call fail the check above.
        this.target = null;
    }
}
