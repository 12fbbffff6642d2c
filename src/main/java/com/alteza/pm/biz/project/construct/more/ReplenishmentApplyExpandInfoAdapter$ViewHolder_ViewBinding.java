/*
 * Attaches a ReplenishmentApplyExpandInfoAdapter group row's arrow image, title and time text
 * views, and top divider to its holder, and clears them on unbind. The adapter writes only the
 * arrow and the divider. The title and time views are bound but keep whatever text the layout
 * gives them.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ReplenishmentApplyExpandInfoAdapter$ViewHolder_ViewBinding<T extends ReplenishmentApplyExpandInfoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ReplenishmentApplyExpandInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.replenishment_raw = Utils.findRequiredViewAsType(source, R.id.replenishment_raw, "field 'replenishment_raw'", ImageView.class);
        target.replenishment_project_title = Utils.findRequiredViewAsType(source, R.id.replenishment_project_title, "field 'replenishment_project_title'", TextView.class);
        target.replenishment_project_time = Utils.findRequiredViewAsType(source, R.id.replenishment_project_time, "field 'replenishment_project_time'", TextView.class);
        // Bound as a plain View because only its visibility changes.
        target.mTopLine = Utils.findRequiredView(source, R.id.list_item_top_line, "field 'mTopLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.replenishment_raw = null;
        target.replenishment_project_title = null;
        target.replenishment_project_time = null;
        target.mTopLine = null;

        this.target = null;
    }
}
