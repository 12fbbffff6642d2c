/*
 * Binds the title row's three TextViews (heading, node name, node time) onto its holder and clears
 * them on unbind. TrendAdapter fills them from each title item's seq, nodeName and startTime.
 */
package com.alteza.pm.biz.project.trend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class TrendAdapter$TitleViewHolder_ViewBinding<T extends TrendAdapter.TitleViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TrendAdapter$TitleViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
        target.titleNodeName = Utils.findRequiredViewAsType(source, R.id.title_node_name, "field 'titleNodeName'", TextView.class);
        target.nodeTimeTv = Utils.findRequiredViewAsType(source, R.id.node_time_tv, "field 'nodeTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The holder reference doubles as the bound flag: once it is nulled below, any further
        // unbind throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.timeTitle = null;
        target.titleNodeName = null;
        target.nodeTimeTv = null;

        this.target = null;
    }
}
