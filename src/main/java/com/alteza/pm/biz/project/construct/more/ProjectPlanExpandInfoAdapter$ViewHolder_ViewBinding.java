/*
 * Attaches a ProjectPlanExpandInfoAdapter group row's arrow image, title text and top divider to
 * its holder, and clears them on unbind. The constructor has to run before the adapter touches any
 * of the three fields. After unbind the target is null, so the binding cannot be reused and a
 * repeated call throws.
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

public class ProjectPlanExpandInfoAdapter$ViewHolder_ViewBinding<T extends ProjectPlanExpandInfoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ProjectPlanExpandInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.workplan_raw = Utils.findRequiredViewAsType(source, R.id.workplan_raw, "field 'workplan_raw'", ImageView.class);
        target.workplan_project_title = Utils.findRequiredViewAsType(source, R.id.workplan_project_title, "field 'workplan_project_title'", TextView.class);
        // The divider is bound as a plain View because the adapter only changes its visibility.
        target.mTopLine = Utils.findRequiredView(source, R.id.list_item_top_line, "field 'mTopLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.workplan_raw = null;
        target.workplan_project_title = null;
        target.mTopLine = null;

        this.target = null;
    }
}
