/*
 * Plugs the divider row into the message view holder base. It supplies only a layout, finds and
 * binds no views, and returns true from isMiddleItem and 0 from both background methods.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 会话里“以下为新消息”的分隔条：居中显示，没有头像和气泡
 */
public class NewMessageTagViewHolder extends MsgViewHolderBase {

    public NewMessageTagViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_new_message_tag;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
