/*
 * Chat row for tip messages. It fills one TextView with the message content, isMiddleItem returns
 * true, and both background methods return 0.
 */
package com.alteza.imcomponent.message_holder;

import android.widget.TextView;

import com.alteza.imcomponent.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 提示消息：居中显示消息文字，没有头像和气泡
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView tipText;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        tipText = (TextView) findViewById(R.id.message_item_tip_text);
    }

    @Override
    protected void bindContentView() {
        // A null content leaves the TextView empty, since setText treats null as empty text.
        tipText.setText(message.getContent());
    }

    @Override
    protected boolean isMiddleItem() {
        // Returning true places the row in the middle rather than on the sender's side.
        return true;
    }

    @Override
    protected int leftBackground() {
        // Returning 0 here and in rightBackground gives the tip no bubble on either side.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
