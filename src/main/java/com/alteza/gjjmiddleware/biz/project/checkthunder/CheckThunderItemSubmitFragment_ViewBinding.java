/*
 * Binds the fragment's seven view fields to the views with matching ids in its inflated layout and
 * clears them again. The constructor looks each view up with findRequiredViewAsType, so a missing
 * view or one of the wrong type fails right away instead of leaving a null field. unbind nulls
 * every field and then drops the fragment, so a second call throws.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.R;

public class CheckThunderItemSubmitFragment_ViewBinding<T extends CheckThunderItemSubmitFragment> implements Unbinder {
    /**
     * Held until unbind, which sets it to null to mark the bindings as cleared.
     */
    protected T target;

    @UiThread
    public CheckThunderItemSubmitFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCheckThunderCheckItem = Utils.findRequiredViewAsType(source, R.id.tv_check_thunder_check_item, "field 'tvCheckThunderCheckItem'", TextView.class);
        target.tvCheckThunderConclusion = Utils.findRequiredViewAsType(source, R.id.tv_check_thunder_conclusion, "field 'tvCheckThunderConclusion'", TextView.class);
        target.checkThunderConclusionList = Utils.findRequiredViewAsType(source, R.id.check_thunder_conclusion_list, "field 'checkThunderConclusionList'", UnScrollableListView.class);
        target.etCheckThunderEstimatedCost = Utils.findRequiredViewAsType(source, R.id.et_check_thunder_estimated_cost, "field 'etCheckThunderEstimatedCost'", EditText.class);
        target.tvCheckThunderEstimatedCost = Utils.findRequiredViewAsType(source, R.id.tv_check_thunder_estimated_cost, "field 'tvCheckThunderEstimatedCost'", TextView.class);
        target.etCheckThunderCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_check_thunder_check_remark, "field 'etCheckThunderCheckRemark'", EditText.class);
        target.checkThunderAlbumsGrid = Utils.findRequiredViewAsType(source, R.id.check_thunder_albums_grid, "field 'checkThunderAlbumsGrid'", UnScrollableGridView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails loudly because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCheckThunderCheckItem = null;
        target.tvCheckThunderConclusion = null;
        target.checkThunderConclusionList = null;
        target.etCheckThunderEstimatedCost = null;
        target.tvCheckThunderEstimatedCost = null;
        target.etCheckThunderCheckRemark = null;
        target.checkThunderAlbumsGrid = null;

        // Dropping the reference lets the fragment be collected and makes any later unbind call
        // throw.
        this.target = null;
    }
}
