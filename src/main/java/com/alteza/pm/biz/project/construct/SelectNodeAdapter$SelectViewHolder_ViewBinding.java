/*
 * Binds a node row's name text and its tappable container to SelectNodeAdapter's row holder, and
 * clears both in unbind. Binding fails if either id is missing from the row layout. A second
 * unbind throws because the target reference is cleared the first time.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class SelectNodeAdapter$SelectViewHolder_ViewBinding<T extends SelectNodeAdapter.SelectViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectNodeAdapter$SelectViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.selectNodeNameTv = Utils.findRequiredViewAsType(source, R.id.select_node_name_tv, "field 'selectNodeNameTv'", TextView.class);
        target.selectNoteNameLayout = Utils.findRequiredViewAsType(source, R.id.select_note_name_layout, "field 'selectNoteNameLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.selectNodeNameTv = null;
        target.selectNoteNameLayout = null;

        this.target = null;
    }
}
