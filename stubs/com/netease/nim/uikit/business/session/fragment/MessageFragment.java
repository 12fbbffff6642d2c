// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alteza.common.page.BaseFragment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.FileAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.actions.MessageTemplateAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat: the session's messages, a text input with a send button, and in team chats the action
 * buttons (send a file, a place when the app has a location provider, a message template). The
 * arguments are EXTRA_ACCOUNT (the session id), EXTRA_TYPE (a SessionTypeEnum, P2P when missing)
 * and EXTRA_ANCHOR (the message to show first). The actions' results come in through
 * onActivityResult, which TeamMessageActivity forwards.
 */
public class MessageFragment extends BaseFragment implements ModuleProxy {

    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ANCHOR = "anchor";

    private String sessionId;
    private SessionTypeEnum sessionType;
    private MessageListPanelEx messageListPanel;
    private EditText messageInput;
    private final List<BaseAction> actions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.message_fragment_nim, container, false);
            initSession();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initSession() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        sessionId = args.getString(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) args.getSerializable(EXTRA_TYPE);
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        IMMessage anchor = (IMMessage) args.getSerializable(EXTRA_ANCHOR);

        Container container = new Container(getActivity(), sessionId, sessionType, this);
        messageListPanel = new MessageListPanelEx(container, mRootView, anchor, false, false, 0);

        messageInput = (EditText) mRootView.findViewById(R.id.message_input_nim);
        mRootView.findViewById(R.id.message_send_nim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });

        if (sessionType == SessionTypeEnum.Team) {
            actions.add(new FileAction());
            if (NimUIKitImpl.getLocationProvider() != null) {
                actions.add(new LocationAction());
            }
            actions.add(new MessageTemplateAction());
        }
        LinearLayout actionBar = (LinearLayout) mRootView.findViewById(R.id.message_actions_nim);
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(container);
            action.setIndex(i);
            Button button = new Button(getActivity());
            button.setText(action.getTitleId());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionBar.addView(button);
        }
        actionBar.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * @return the session id: the other account, or the team id
     */
    public String getSessionId() {
        return sessionId;
    }

    private void sendText() {
        String text = messageInput.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) {
            messageInput.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    /**
     * Hands the result to the session customization, and to the action whose index the request
     * code carries (see BaseAction.makeRequestCode).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SessionCustomization customization = sessionType == SessionTypeEnum.Team
                ? NimUIKitImpl.getCommonTeamSessionCustomization() : NimUIKitImpl.getCommonP2PSessionCustomization();
        if (customization != null) {
            customization.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        return true;
    }

    /**
     * The input row is always shown, so there is nothing to make room for.
     */
    @Override
    public void onInputPanelExpand() {
    }

    @Override
    public void shouldCollapseInputPanel() {
        hideKeyboardForCurrentFocus();
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    /**
     * Messages have no footer here.
     */
    @Override
    public void onItemFooterClick(IMMessage message) {
    }
}
