/*
 * Chat row for sticker messages. It inflates a layout with one ImageView, turns the attachment's
 * catalog and sticker name into a URI through StickerManager, and loads that URI through the
 * default image loader with a sticker placeholder. Both background methods return 0, which keeps
 * the sticker without a bubble.
 */
package com.alteza.imcomponent.extension;

import android.widget.ImageView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds.DrawableRes;
import com.alteza.imcomponent.R;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 贴图消息（ChartletAttachment）：显示贴图，没有气泡
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {

    private ImageView stickerView;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    protected void inflateContentView() {
        // Caches the ImageView that bindContentView later loads into.
        stickerView = (ImageView) findViewById(R.id.message_item_sticker_image);
    }

    @Override
    protected void bindContentView() {
        // Returns without touching stickerView for any other attachment type, and for a null
        // attachment, since instanceof is false for null.
        if (!(message.getAttachment() instanceof ChartletAttachment)) {
            return;
        }
        ChartletAttachment attachment = (ChartletAttachment) message.getAttachment();
        // Catalog and sticker name together identify the image. StickerManager maps them to the
        // path the loader opens.
        String path = StickerManager.getInstance().getStickerUri(attachment.getCatalog(), attachment.getChartlet());
        // Loads through the application context, not the view's context.
        ImageLoaderFactory.createDefault()
                .loadImageWithPlaceholder(AppHelper.getContext(), stickerView, path, DrawableRes.sticker_placeholder);
    }

    @Override
    protected int leftBackground() {
        // Returning 0 here and in rightBackground gives the row no bubble on either side.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
