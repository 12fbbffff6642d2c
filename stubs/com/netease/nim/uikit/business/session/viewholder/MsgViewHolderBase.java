// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Draws one message of a chat: the sender's avatar (left for received, right for sent messages),
 * the sender's name in team chats, and the subclass's content view inside a bubble.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    /** The row's context. */
    protected Context context;
    /** The row view. */
    protected View view;
    /** The message being drawn. */
    protected IMMessage message;

    private ImageView avatarLeft;
    private ImageView avatarRight;
    private LinearLayout bodyContainer;
    private TextView nameText;
    private FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * @return the layout of the content, inflated into the bubble
     */
    protected abstract int getContentResId();

    /**
     * Looks up the content's views (findViewById).
     */
    protected abstract void inflateContentView();

    /**
     * Fills the content's views from message.
     */
    protected abstract void bindContentView();

    /**
     * A tap on the content. Does nothing by default.
     */
    protected void onItemClick() {
    }

    /**
     * @return true for a message drawn across the middle, without avatar and name
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * @return the bubble of received messages; 0 for none
     */
    protected int leftBackground() {
        return R.drawable.message_left_bg_nim;
    }

    /**
     * @return the bubble of sent messages; 0 for none
     */
    protected int rightBackground() {
        return R.drawable.message_right_bg_nim;
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.getConvertView();
        context = view.getContext();
        message = data;
        avatarLeft = holder.getView(R.id.message_item_avatar_left_nim);
        avatarRight = holder.getView(R.id.message_item_avatar_right_nim);
        bodyContainer = holder.getView(R.id.message_item_body_nim);
        nameText = holder.getView(R.id.message_item_name_nim);
        contentContainer = holder.getView(R.id.message_item_content_nim);
        // Rows are recycled within one view type, which always has the same content layout.
        if (contentContainer.getChildCount() == 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        }
        inflateContentView();
        bindFrame();
        bindContentView();
    }

    private void bindFrame() {
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        boolean showHead = isShowHeadImage() && !middle;
        avatarLeft.setVisibility(showHead && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(showHead && !received ? View.VISIBLE : View.GONE);
        bindAvatar(received ? avatarLeft : avatarRight);

        if (!middle && received && message.getSessionType() == SessionTypeEnum.Team) {
            nameText.setText(TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), message.getFromAccount()));
            nameText.setVisibility(View.VISIBLE);
        } else {
            nameText.setVisibility(View.GONE);
        }

        bodyContainer.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.LEFT : Gravity.RIGHT);
        contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
    }

    private void bindAvatar(ImageView avatar) {
        final IMMessage clicked = message;
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionEventListener listener = NimUIKitImpl.getSessionListener();
                if (listener != null) {
                    listener.onAvatarClicked(context, clicked);
                }
            }
        });
        avatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SessionEventListener listener = NimUIKitImpl.getSessionListener();
                if (listener != null) {
                    listener.onAvatarLongClicked(context, clicked);
                }
                return listener != null;
            }
        });
    }
}
