/*
 * Shows a sticker chat message as a single image. bindContentView takes the CustomInfoExpression
 * from an ExpressionAttachment and asks StickerManager for the sticker's URI from its catalog and
 * chartlet names. The default image loader then fetches that URI into ivExpression, with a
 * placeholder drawable shown until it loads.
 */
package com.alteza.imcomponent.extension;

import android.widget.ImageView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds.DrawableRes;
import com.alteza.imcomponent.ResourceIds.IdRes;
import com.alteza.imcomponent.ResourceIds.LayoutRes;
import com.alteza.imcomponent.net.CustomInfoExpression;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ExpressionViewHolder extends MsgViewHolderBase {

    ImageView ivExpression;
    CustomInfoExpression mData;

    public ExpressionViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return LayoutRes.nim_message_item_expression;
    }

    @Override
    protected void inflateContentView() {
        ivExpression = (ImageView) findViewById(IdRes.iv_expression);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null || !(message.getAttachment() instanceof ExpressionAttachment)) {
            return;
        }

        mData = ((ExpressionAttachment) message.getAttachment()).getExpression();

        // Both catalog and chartlet are needed to build the sticker URI; if the payload or either
        // value is missing, the method returns before loading and leaves the image view as it was.
        if (mData == null || mData.getData() == null || mData.getData().getCatalog() == null || mData.getData().getChartlet() == null) {
            return;
        }

        String path = StickerManager.getInstance().getStickerUri(mData.getData().getCatalog(), mData.getData().getChartlet());
        ImageLoaderFactory.createDefault()
                .loadImageWithPlaceholder(AppHelper.getContext(), ivExpression, path, DrawableRes.sticker_placeholder);

    }


}
