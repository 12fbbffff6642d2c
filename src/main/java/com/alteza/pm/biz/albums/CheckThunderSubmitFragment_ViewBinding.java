/*
 * Binds CheckThunderSubmitFragment's scroll view and photo grid from its root, and routes
 * upload_sure_btn clicks to onUpload through a debouncing listener. The button is not stored in
 * the fragment, so its view is held here only so unbind can detach the listener. unbind nulls the
 * fields, drops the target and throws if called twice.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class CheckThunderSubmitFragment_ViewBinding<T extends CheckThunderSubmitFragment> implements Unbinder {
    protected T target;
    private View uploadView;

    @UiThread
    public CheckThunderSubmitFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'mScrollView'", ScrollView.class);
        target.mAlbumsGridView = Utils.findRequiredViewAsType(source, R.id.albums_grid, "field 'mAlbumsGridView'", GridView.class);
        // The description names only the method because no field receives this view. A missing
        // upload_sure_btn still makes the lookup throw.
        view = Utils.findRequiredView(source, R.id.upload_sure_btn, "method 'onUpload'");
        uploadView = view;
        uploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mScrollView = null;
        target.mAlbumsGridView = null;

        uploadView.setOnClickListener(null);
        uploadView = null;

        this.target = null;
    }
}
