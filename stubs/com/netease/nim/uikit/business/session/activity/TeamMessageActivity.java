// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The chat screen of a team: a MessageFragment, which gets the results of the activities its
 * actions start.
 */
public class TeamMessageActivity extends UI {

    /**
     * Project id of the team chat opened last, read from the optional "pid" extra, for the pages
     * that act on the project (the site check-in). null when the opener named none.
     */
    public static String pid;

    private static final String EXTRA_PID = "pid";

    private MessageFragment messageFragment;

    /**
     * @param anchor the message to show first, or null for the newest
     */
    public static void start(Context context, String teamId, IMMessage anchor) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra(MessageFragment.EXTRA_ACCOUNT, teamId);
        intent.putExtra(MessageFragment.EXTRA_TYPE, SessionTypeEnum.Team);
        intent.putExtra(MessageFragment.EXTRA_ANCHOR, anchor);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_message_activity_nim);
        readSession(getIntent());
        if (savedInstanceState == null) {
            showChat(getIntent());
        } else {
            messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentById(R.id.message_fragment_container_nim);
        }
    }

    /**
     * Opening another team while this screen is on top replaces its chat.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readSession(intent);
        showChat(intent);
    }

    private void readSession(Intent intent) {
        pid = intent.getStringExtra(EXTRA_PID);
        setTitle(UserInfoHelper.getUserTitleName(intent.getStringExtra(MessageFragment.EXTRA_ACCOUNT), SessionTypeEnum.Team));
    }

    private void showChat(Intent intent) {
        messageFragment = new MessageFragment();
        messageFragment.setArguments(intent.getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.message_fragment_container_nim, messageFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
