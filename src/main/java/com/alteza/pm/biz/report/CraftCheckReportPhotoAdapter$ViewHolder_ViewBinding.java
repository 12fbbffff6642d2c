/*
 * Looks up the thumbnail image and count text of a photo grid cell and assigns them to a
 * CraftCheckReportPhotoAdapter.ViewHolder, then nulls them on unbind.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class CraftCheckReportPhotoAdapter$ViewHolder_ViewBinding<T extends CraftCheckReportPhotoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CraftCheckReportPhotoAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the cell layout lacks either id or a view has another class; the quoted field
        // name appears in that error.
        target.cubeImageView = Utils.findRequiredViewAsType(source, R.id.icon_workspot, "field 'cubeImageView'", ImageView.class);
        target.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A binding supports one unbind, because it leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cubeImageView = null;
        target.numberText = null;

        this.target = null;
    }
}
