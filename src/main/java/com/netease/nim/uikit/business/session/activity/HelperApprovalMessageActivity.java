/*
 * Read-only chat screen for the approval helper session that shows the message list for one
 * account and session type. start packs the account, session type and an optional anchor message
 * into the intent. onCreate parses them first, because both the title bar and the Container behind
 * MessageListPanelEx need them. The ModuleProxy callbacks do nothing, sendMessage reports false
 * without sending, and long-click on messages stays enabled.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alteza.common.biz.widget.GjjTitleBar;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 审批助手单聊会话窗口。
 */
public class HelperApprovalMessageActivity extends UI implements ModuleProxy {
    /**
     * Intent extra keys shared by start and onParseIntent.
     */
    private static String EXTRA_ACCOUNT = "account";
    private static String EXTRA_SESSIONTYPE = "sessionType";
    private static String EXTRA_ANCHOR = "anchor";


    // datas
    private IMMessage anchor;
    private String account;
    private SessionTypeEnum sessionType;

    // model
    private MessageListPanelEx messageListPanel;

    GjjTitleBar mTitlebar;

    /**
     * 启动聊天界面
     *
     * @param context 运行上下文
     * @param account 聊天对象帐号
     */
    public static void start(Context context, String account, SessionTypeEnum sessionType, IMMessage anchor) {
        Intent intent = new Intent();
        intent.setClass(context, HelperApprovalMessageActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, if this screen is already in the task, the activities
        // above it are removed and that instance is brought forward instead of a second one being
        // created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_SESSIONTYPE, sessionType);
        intent.putExtra(EXTRA_ANCHOR, anchor);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_message_list, null);
        setContentView(v);

        // 解析intent
        onParseIntent();

        // 标题栏
        mTitlebar = (GjjTitleBar) findViewById(R.id.message_list_titlebar);
        // account and sessionType are set by onParseIntent just above; calling this earlier would
        // pass nulls.
        mTitlebar.setTopTitle(UserInfoHelper.getUserTitleName(account, sessionType));
        mTitlebar.setBottomTitle("");

        mTitlebar.setBackClickListener(new GjjTitleBar.BackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // CONTAINER : 容器类可以访问 Activity 引用
        Container container = new Container(this, account, sessionType, this);
        // MessageList 模块
        messageListPanel = new MessageListPanelEx(container, v, anchor, true, false, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the list panel built in onCreate.
        messageListPanel.onDestroy();
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // Nothing is sent from this screen, and false tells callers the message was not handled.
        return false;
    }

    @Override
    public void onInputPanelExpand() {

    }

    @Override
    public void shouldCollapseInputPanel() {

    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    /**
     * 解析intent
     */
    protected void onParseIntent() {
        // The anchor may be absent; it then stays null and is passed on to MessageListPanelEx as
        // null.
        anchor = (IMMessage) getIntent().getSerializableExtra(EXTRA_ANCHOR);

        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSIONTYPE);
        setTitle(UserInfoHelper.getUserTitleName(account, sessionType));
    }

}
