/*
 * Binds CheckBaseStuffFragment's expandable list and confirm button from its layout, and forwards
 * button taps to onCheck through a debouncing listener. The constructor keeps the button view so
 * that unbind can detach its listener. unbind nulls the fragment's fields and this binding's
 * references, and it throws if it is called a second time.
 */
package com.alteza.pm.biz.project.stuff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class CheckBaseStuffFragment_ViewBinding<T extends CheckBaseStuffFragment> implements Unbinder {
    protected T target;
	private View checkView;

    @UiThread
    public CheckBaseStuffFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mExpandableView = Utils.findRequiredViewAsType(source, R.id.base_stuff_list, "field 'mExpandableView'", ExpandableListView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_check_stuff, "field 'mCheckBtn' and method 'onCheck'");
		target.mCheckBtn = Utils.castView(view, R.id.btn_check_stuff, "field 'mCheckBtn'", Button.class);
		// The button view is kept only so that unbind can clear its click listener.
		checkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCheck();
			}
		});
	}

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mExpandableView = null;
		target.mCheckBtn = null;

		// Removing the listener drops the anonymous listener that holds the fragment.
		checkView.setOnClickListener(null);
		checkView = null;

        this.target = null;
    }
}
