/*
 * Binds the fragment's grid field to the view with id photo_grid and clears it on unbind.
 * Construction fails if the id is absent. A second unbind throws because target is already null.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class DesignProgramFragment_ViewBinding<T extends DesignProgramFragment> implements Unbinder {
    protected T target;

    @UiThread
    public DesignProgramFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mPhotoGridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'mPhotoGridView'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPhotoGridView = null;

        this.target = null;
    }
}
