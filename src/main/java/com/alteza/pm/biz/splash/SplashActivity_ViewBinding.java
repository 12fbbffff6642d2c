/*
 * Binds the splash ImageView into the activity's field and sends its clicks to onClickSplash
 * through a debouncing listener. unbind clears the field, the listener and the target, so a second
 * unbind throws.
 */
package com.alteza.pm.biz.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
	protected T target;

	private View viewSplash;

	@UiThread
	public SplashActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// Fails with the given message if the layout lacks this id.
		View view1 = Utils.findRequiredView(source, R.id.splash_rl, "field 'mRootView' and method 'onClickSplash'");
        target.mRootView = Utils.castView(view1, R.id.splash_rl, "field 'mRootView'", ImageView.class);
        this.viewSplash = view1;
        // The debouncing listener drops rapid repeat clicks.
        view1.setOnClickListener(new DebouncingOnClickListener() {
				@Override
                public void doClick(View v) {
					target.onClickSplash();
				}
			});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mRootView = null;

        this.viewSplash.setOnClickListener(null);
        this.viewSplash = null;

        this.target = null;
	}
}
