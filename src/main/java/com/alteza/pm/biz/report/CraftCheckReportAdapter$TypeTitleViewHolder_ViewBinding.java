/*
 * Connects a TypeTitleViewHolder to the title text view of its row by id. unbind clears that field
 * and the target, and it can run only once.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class CraftCheckReportAdapter$TypeTitleViewHolder_ViewBinding<T extends CraftCheckReportAdapter.TypeTitleViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public CraftCheckReportAdapter$TypeTitleViewHolder_ViewBinding(T target, View source) {
		this.target = target;


		target.typeTitle = Utils.findRequiredViewAsType(source, R.id.type_title, "field 'typeTitle'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// unbind is not idempotent. A second call sees the cleared target and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");


		target.typeTitle = null;

		this.target = null;
	}
}
