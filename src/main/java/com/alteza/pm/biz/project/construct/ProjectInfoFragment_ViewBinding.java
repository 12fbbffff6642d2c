/*
 * Binds the fragment's ViewPager from its layout and fails at bind time if the view is missing.
 * unbind clears it again and throws if called a second time.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ProjectInfoFragment_ViewBinding<T extends ProjectInfoFragment> implements Unbinder {
	protected T target;

	@UiThread
	public ProjectInfoFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mPageVp = Utils.findRequiredViewAsType(source, R.id.page_vp, "field 'mPageVp'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mPageVp = null;

		// Clearing the target is what makes a repeated unbind throw.
		this.target = null;
	}
}
