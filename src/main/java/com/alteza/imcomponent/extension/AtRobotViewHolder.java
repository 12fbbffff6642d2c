/*
 * Shows an AtRobotAttachment message as a text line above a non-scrolling list of staff contacts.
 * bindContentView reads the CustomInfoAtRobot payload, sets the text (empty when null) and builds
 * a new ContactAdapter from the payload's staff list on every bind; avatar, bubble and placement
 * come from the MsgViewHolderBase defaults.
 */
package com.alteza.imcomponent.extension;

import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.imcomponent.R;
import com.alteza.imcomponent.net.CustomInfoAtRobot;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class AtRobotViewHolder extends MsgViewHolderBase {
    private TextView mTvMessage;
    private UnScrollableListView mListView;

    public AtRobotViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.staff_list;
    }

    CustomInfoAtRobot mData;

    @Override
    protected void inflateContentView() {
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        mListView = (UnScrollableListView) findViewById(R.id.list);

    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof AtRobotAttachment) {
            mData = ((AtRobotAttachment) message.getAttachment()).getCustomInfo();
            if (mData != null) {
                if (mData.getText() != null) {
                    mTvMessage.setText(mData.getText());
                } else {
                    mTvMessage.setText("");
                }
                // A fresh adapter per bind means a recycled row never keeps the staff list of the
                // message bound before it.
                ContactAdapter adapter = new ContactAdapter(context, mData.getStaff_list());
                mListView.setAdapter(adapter);
            }
        }
    }


}
