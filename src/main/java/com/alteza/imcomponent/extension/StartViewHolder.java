/*
 * Renders the welcome message from a StartAttachment as a text line above a non-scrolling list of
 * staff contacts. bindContentView sets the text, using an empty string for null, and gives the
 * list a new ContactAdapter built from the staff list on each bind. No tap handling is added.
 */
package com.alteza.imcomponent.extension;

import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.imcomponent.R;
import com.alteza.imcomponent.net.CustomInfoAtRobot;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 开启施工节点管家时的欢迎消息
 */

public class StartViewHolder extends MsgViewHolderBase {

    private TextView mTvMessage;
    private UnScrollableListView mListView;

    CustomInfoAtRobot mData;

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    public StartViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.gjj_imcomponent_item_message_staff_contact_list;
    }

    @Override
    protected void inflateContentView() {
        mTvMessage = (TextView) findViewById(R.id.tv_text_message);
        mListView = (UnScrollableListView) findViewById(R.id.lv_staff);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof StartAttachment) {
            final StartAttachment attachment = (StartAttachment) message.getAttachment();
            mData = attachment.getData();

            if (mData != null) {
                if (mData.getText() != null) {
                    mTvMessage.setText(mData.getText());
                } else {
                    mTvMessage.setText("");
                }

                // A new adapter on each bind means the list always shows this message's staff,
                // even in a reused row.
                ContactAdapter contactAdapter = new ContactAdapter(context, mData.getStaff_list());
                mListView.setAdapter(contactAdapter);

            }
        }
    }
}
