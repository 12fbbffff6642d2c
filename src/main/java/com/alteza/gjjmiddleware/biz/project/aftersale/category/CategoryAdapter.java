/*
 * Supplies the display text for a wheel of categories: the row at an index shows that category's
 * name.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.category;

import android.content.Context;

import com.alteza.common.biz.ui.ListWheelAdapter;
import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleCategory;

import java.util.List;

public class CategoryAdapter extends ListWheelAdapter<AfterSaleCategory> {
	public CategoryAdapter(Context context, List<AfterSaleCategory> categories) {
		super(context, categories);
	}

	@Override
	protected CharSequence getItemText(int index) {
		// If getItem gives null for this index, the row text is null instead of throwing.
		AfterSaleCategory category = getItem(index);
		return category != null ? category.getName() : null;
	}
}
