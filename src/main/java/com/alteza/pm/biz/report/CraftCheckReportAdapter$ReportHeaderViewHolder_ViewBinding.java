/*
 * Connects a ReportHeaderViewHolder to the four views of its header row and later releases them.
 * The constructor finds each view in the row by id and stores it in the matching holder field.
 * unbind clears those fields and this binding's target, and it can run only once.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.pm.R;

public class CraftCheckReportAdapter$ReportHeaderViewHolder_ViewBinding<T extends CraftCheckReportAdapter.ReportHeaderViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public CraftCheckReportAdapter$ReportHeaderViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup fails at once if the row has no view with that id or the view is of another
		// type. The quoted text names the field in that error.
		target.constructName = Utils.findRequiredViewAsType(source, R.id.construct_name, "field 'constructName'", TextView.class);
		target.reportDate = Utils.findRequiredViewAsType(source, R.id.report_date, "field 'reportDate'", TextView.class);
		target.reportResult = Utils.findRequiredViewAsType(source, R.id.report_result, "field 'reportResult'", ImageView.class);
		target.gridView = Utils.findRequiredViewAsType(source, R.id.pic_grid, "field 'gridView'", UnScrollableGridView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws, so each binding must be unbound
		// exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.constructName = null;
		target.reportDate = null;
		target.reportResult = null;
		target.gridView = null;

		this.target = null;
	}
}
