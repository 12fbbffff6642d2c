/*
 * Connects a TypeContentViewHolder to the five views of a quality row: name, description, result
 * state, result text and arrow image. The constructor stores each view found by id in the holder.
 * unbind nulls them all and then clears the target, so the holder no longer keeps the row's views.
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

public class CraftCheckReportAdapter$TypeContentViewHolder_ViewBinding<T extends CraftCheckReportAdapter.TypeContentViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public CraftCheckReportAdapter$TypeContentViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
		target.categoryDesc = Utils.findRequiredViewAsType(source, R.id.category_desc, "field 'categoryDesc'", TextView.class);
		target.resultState = Utils.findRequiredViewAsType(source, R.id.result_state, "field 'resultState'", TextView.class);
		target.resultDesc = Utils.findRequiredViewAsType(source, R.id.result_desc, "field 'resultDesc'", TextView.class);
		// The textArrow field is looked up under R.id.imageView2, not an id matching its name.
		// Renaming that id in the layout must be mirrored here and in the holder's @BindView.
		target.textArrow = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'textArrow'", ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Once the target is cleared, any further unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.categoryName = null;
		target.categoryDesc = null;
		target.resultState = null;
		target.resultDesc = null;
		target.textArrow = null;

		this.target = null;
	}
}
