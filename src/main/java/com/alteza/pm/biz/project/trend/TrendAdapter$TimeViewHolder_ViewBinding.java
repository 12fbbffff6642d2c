/*
 * Binds the time row: the timestamp TextView and a bottom view kept only as a plain View. On
 * unbind it clears both and the holder reference, after which another unbind throws.
 */
package com.alteza.pm.biz.project.trend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class TrendAdapter$TimeViewHolder_ViewBinding<T extends TrendAdapter.TimeViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TrendAdapter$TimeViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.projectInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.project_info_time_tv, "field 'projectInfoTimeTv'", TextView.class);
        // Uses findRequiredView without a cast because the holder's field is typed as View, so any
        // view type with this id is accepted.
        target.projectTrendBottom = Utils.findRequiredView(source, R.id.project_trend_bottom, "field 'projectTrendBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.projectInfoTimeTv = null;
        target.projectTrendBottom = null;

        this.target = null;
    }
}
