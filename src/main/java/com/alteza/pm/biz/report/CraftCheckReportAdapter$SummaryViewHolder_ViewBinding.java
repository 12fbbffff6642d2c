/*
 * Connects a SummaryViewHolder to the one text view of its summary row by id. unbind clears that
 * field and the target again, and it can run only once.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class CraftCheckReportAdapter$SummaryViewHolder_ViewBinding<T extends CraftCheckReportAdapter.SummaryViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public CraftCheckReportAdapter$SummaryViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Calling unbind again after the target has been cleared throws instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.summaryTv = null;

		this.target = null;
	}
}
