/*
 * Recycler adapter that shows a list of CompanyInfoItem entries using a single view type. Each
 * entry is bound by ImCompanyPositionViewholder with the position item layout.
 */
package com.alteza.imcomponent.contact.userinfo.company;

import android.support.v7.widget.RecyclerView;

import com.alteza.imcomponent.ResourceIds;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;

import java.util.List;

public class CompanyPositionAdapter extends BaseMultiItemQuickAdapter {

    private List<CompanyInfoItem> positions;

    public CompanyPositionAdapter(RecyclerView recyclerView, List data) {
        super(recyclerView, data);
        this.positions = data;
        addItemType(0, ResourceIds.LayoutRes.companyPositionItem, ImCompanyPositionViewholder.class);

    }

    @Override
    protected String getItemKey(Object item) {
        return resolveItemKey((CompanyInfoItem) item);
    }

    @Override
    protected int getViewType(Object item) {
        return resolveViewType((CompanyInfoItem) item);
    }

    /**
     * Every item maps to type 0, the only type registered in the constructor, so returning another
     * value would leave that item without a layout.
     */
    protected int resolveViewType(CompanyInfoItem item) {

        return 0;
    }

    protected String resolveItemKey(CompanyInfoItem item) {
        // Keys come from the item's hashCode, so two items with the same hash share a key.
        return String.valueOf(item.hashCode());
    }


}
