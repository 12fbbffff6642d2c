/*
 * Renders a plain text message with a line of mentioned users above it. bindContentView takes the
 * CustomInfoText from a TextAttachment, builds the @name line and sets the text. It reads the text
 * from the data object, not from the attachment's own text field. No tap handling is added.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.imcomponent.R;
import com.alteza.imcomponent.net.CustomInfoText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class TextViewHolder extends MsgViewHolderBase {
    private TextView mTvAtUser;
    private TextView mTvMessage;

    CustomInfoText mData;

    public TextViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.gjj_imcomponent_item_message_text;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(R.id.tv_at_user);
        mTvMessage = (TextView) findViewById(R.id.tv_text_message);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof TextAttachment) {
            final TextAttachment attachment = (TextAttachment) message.getAttachment();

            mData = attachment.getData();

            if (mData != null) {
                StringBuilder sbAtUserNames = new StringBuilder();

                // Each mentioned id adds @ and its name, so ids a and b named Li and Wang give
                // @Li@Wang. A null array adds nothing, and a lookup exception keeps the names
                // appended before it.
                try {
                    String[] atUserIds = mData.getAt_uid_list();

                    if (mData.getAt_uid_list() != null) {
                        for (int i = 0; i < atUserIds.length; i++) {
                            String atUserId = atUserIds[i];
                            String userName = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), atUserId);
                            sbAtUserNames.append("@").append(userName);
                        }
                    }
                } catch (Exception e) {
                    // 忽略获取名称时的异常
                    sbAtUserNames.append("");
                }

                // An empty builder hides the mention line with GONE, so a message without mentions
                // leaves no space for it.
                if (!TextUtils.isEmpty(sbAtUserNames)) {
                    mTvAtUser.setText(sbAtUserNames);
                    mTvAtUser.setVisibility(View.VISIBLE);
                } else {
                    mTvAtUser.setVisibility(View.GONE);
                }

                // Null text becomes an empty string so a reused row drops the text it showed
                // before.
                if (mData.getText() != null) {
                    mTvMessage.setText(mData.getText());
                } else {
                    mTvMessage.setText("");
                }
            }
        }
    }
}
