/*
 * Binds a ProjectDetailDesignPhotoAdapter.ViewHolder to a grid item: the constructor fetches the
 * image view and the name text by id and checks their types, and unbind nulls both fields and then
 * the target, so a second unbind throws IllegalStateException.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class ProjectDetailDesignPhotoAdapter$ViewHolder_ViewBinding<T extends ProjectDetailDesignPhotoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ProjectDetailDesignPhotoAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // The icon_workspot image lands in cubeImageView, where getView loads the thumbnail and
        // attaches the click handler.
        target.cubeImageView = Utils.findRequiredViewAsType(source, R.id.icon_workspot, "field 'cubeImageView'", ImageView.class);
        target.photo_name = Utils.findRequiredViewAsType(source, R.id.photo_name, "field 'photo_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.cubeImageView = null;
        target.photo_name = null;
        this.target = null;
    }
}
