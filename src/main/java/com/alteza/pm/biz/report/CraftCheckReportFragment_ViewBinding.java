/*
 * Connects a CraftCheckReportFragment to its list, empty and error views. It also wires clicks on
 * the empty and error text to emptyReload and errorReload. The two clickable views are kept in
 * fields so unbind can remove their listeners, then clear the fragment's fields and the target.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class CraftCheckReportFragment_ViewBinding<T extends CraftCheckReportFragment> implements Unbinder {
	protected T target;

	private View emptyView;
	private View errorView;

	@UiThread
	public CraftCheckReportFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		// One view backs both a field and a click method, so it is found once and then cast to
		// TextView for the field.
		View emptyTv = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");

		target.mEmptyTextView = Utils.castView(emptyTv, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);

		emptyView = emptyTv;
		// DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not send two
		// reload requests.
		emptyTv.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.emptyReload();
			}
		});
		View errorTv = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");

		target.mErrorTextView = Utils.castView(errorTv, R.id.error_tv, "field 'mErrorTextView'", TextView.class);

		errorView = errorTv;
		errorTv.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.errorReload();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");


		target.mRecyclerView = null;
		target.mEmptyTextView = null;
		target.mErrorTextView = null;

		// Removing the listeners stops them from calling into the fragment after unbind. This
		// needs the saved view references, because the fragment's own fields are already null at
		// this point.
		emptyView.setOnClickListener(null);
		emptyView = null;
		errorView.setOnClickListener(null);
		errorView = null;

		this.target = null;
	}
}
