/*
 * Binds one CompanyInfoItem to a row of the position list by putting its title and value into the
 * row's two text views. CompanyPositionAdapter registers it for its single view type.
 */
package com.alteza.imcomponent.contact.userinfo.company;

import android.widget.TextView;

import com.alteza.imcomponent.ResourceIds;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

public class ImCompanyPositionViewholder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, CompanyInfoItem> {

    public ImCompanyPositionViewholder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, CompanyInfoItem data, int position, boolean isScrolling) {
        // isScrolling is ignored, and both texts are set on every bind, so a recycled row never
        // keeps a previous item's text.
        TextView friendName = holder.getView(ResourceIds.IdRes.positionTitle);
        TextView friendIndex = holder.getView(ResourceIds.IdRes.positionValue);
        friendName.setText(data.getTitle());
        friendIndex.setText(data.getValue());
    }


}
