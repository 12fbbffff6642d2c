// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * A message no registered view holder draws: its text, or a label of its type. Tips and
 * notifications go across the middle.
 */
public class MsgViewHolderUnknown extends MsgViewHolderBase {

    private TextView bodyText;

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_text_nim;
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification;
    }

    @Override
    protected void inflateContentView() {
        bodyText = (TextView) findViewById(R.id.message_item_text_nim);
    }

    @Override
    protected void bindContentView() {
        String content = message.getContent();
        bodyText.setText(message.getMsgType() != MsgTypeEnum.notification && !TextUtils.isEmpty(content)
                ? content : DefaultRecentCustomization.getDigest(message.getMsgType(), content));
    }
}
