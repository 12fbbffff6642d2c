/*
 * Finds the feedback EditText for FeedbackFragment and clears it on unbind. Unbind leaves target
 * null, so a second call throws IllegalStateException.
 */
package com.alteza.pm.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FeedbackFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout lacks feedback_et or that view is not an EditText.
        target.mFeedbackET = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'mFeedbackET'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFeedbackET = null;

        this.target = null;
    }
}
