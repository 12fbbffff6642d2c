/*
 * Read-only chat screen for the notification helper session that closes itself when an
 * EventOfSetTab event arrives. It subscribes mEventReceiver to EventManager at the start of
 * onCreate and unsubscribes it in onDestroy, so the subscription spans the activity's life. Intent
 * parsing, the title bar and the message list are set up as on the approval helper screen. start
 * packs the account, session type and anchor, and onParseIntent reads them back before anything
 * uses them. The ModuleProxy callbacks do nothing except allow long-click.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alteza.common.biz.widget.GjjTitleBar;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.event.EventOfSetTab;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 通知消息会话窗口。
 */
public class HelperNotificationMessageActivity extends UI implements ModuleProxy {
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
     * This handler object is given to EventManager in registerMessage, and the same instance must
     * be passed to unsubscribe in unRegisterMessage.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(EventOfSetTab event) {
            Logger.log("Kai EventOfSetTab",new Object[0]);
            // Finishing is skipped when the activity is already closing, so repeated events do not
            // finish it twice.
            if (!HelperNotificationMessageActivity.this.isFinishing()) {
                HelperNotificationMessageActivity.this.finish();
            }
        }
    };

    /**
     * 启动聊天界面
     *
     * @param context 运行上下文
     * @param account 聊天对象帐号
     */
    public static void start(Context context, String account, SessionTypeEnum sessionType, IMMessage anchor) {
        Intent intent = new Intent();
        intent.setClass(context, HelperNotificationMessageActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, an instance already in the task is reused and the
        // activities above it are removed instead of a new screen being stacked.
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

        // The subscription starts here and is paired with unRegisterMessage in onDestroy.
        registerMessage();

        // 解析intent
        onParseIntent();

        // 标题栏
        mTitlebar = (GjjTitleBar) findViewById(R.id.message_list_titlebar);
        // Needs account and sessionType from onParseIntent above.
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
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        messageListPanel.onDestroy();
        // Pairs with registerMessage in onCreate. The receiver is an inner object that holds a
        // reference to this activity.
        unRegisterMessage();
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // Nothing is sent from this screen, and false reports the message as not handled.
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
        // The anchor may be missing, in which case it stays null.
        anchor = (IMMessage) getIntent().getSerializableExtra(EXTRA_ANCHOR);

        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSIONTYPE);
        setTitle(UserInfoHelper.getUserTitleName(account, sessionType));
    }



    protected void registerMessage() {
        EventManager.getInstance().subscribe(mEventReceiver);
        Logger.log("Kai registerMessage EventOfSetTab",new Object[0]);

    }

    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }
}
