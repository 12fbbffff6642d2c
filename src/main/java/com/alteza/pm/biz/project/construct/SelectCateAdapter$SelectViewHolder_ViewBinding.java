/*
 * Binds a category row's name text and its tappable container to SelectCateAdapter's row holder,
 * and clears both in unbind. Binding fails if either id is missing from the row layout. A second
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

public class SelectCateAdapter$SelectViewHolder_ViewBinding<T extends SelectCateAdapter.SelectViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectCateAdapter$SelectViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.selectNodeNameTv = Utils.findRequiredViewAsType(source, R.id.select_cate_name_tv, "field 'selectNodeNameTv'", TextView.class);
        target.selectCateNamelayout = Utils.findRequiredViewAsType(source, R.id.select_cate_name_layout, "field 'selectCateNamelayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.selectNodeNameTv = null;
        target.selectCateNamelayout = null;

        this.target = null;
    }
}
