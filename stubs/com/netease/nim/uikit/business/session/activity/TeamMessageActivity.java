// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.module.net.request.ApiRequests;
import com.alteza.common.module.net.request.RequestManager;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.widget.ConstructPlanPopupWindow;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.net.TeamInfoDataMananger;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import gjj.im.im_api.GetProjectConstructInfoRsp;

/**
 * The chat screen of a team: the group's name, a MessageFragment (which gets the results of the
 * activities its actions start), and the app maker's project menu. On opening, the screen asks the
 * server for the members' profiles (im.BatGetUserInfo, kept by TeamInfoDataMananger for the
 * profile pages) and for the group's project (im.GetProjectConstructInfo); once the project is
 * known, its menu entry shows the construction progress popup.
 */
public class TeamMessageActivity extends UI {

    /**
     * Project id of the team chat opened last, for the pages that act on the project (the site
     * check-in): the optional "pid" extra, else the project the server names for the group. null
     * until one is known.
     */
    public static String pid;

    private static final String EXTRA_PID = "pid";

    private MessageFragment messageFragment;
    private TextView titleView;
    private View projectButton;
    private ConstructPlanPopupWindow constructPlanWindow;
    private String teamId;

    private final DataRequestCallbacks.RequestListener constructInfoListener = new DataRequestCallbacks.RequestListener() {
        @Override
        public void onRequestFinished(DataRequest request, Bundle resultData) {
            GetProjectConstructInfoRsp rsp = (GetProjectConstructInfoRsp) resultData.getSerializable("rsp.body");
            if (rsp == null || isFinishing() || !TextUtils.equals(request.getString("group_id"), teamId)) {
                return;
            }
            if (TextUtils.isEmpty(pid)) {
                pid = rsp.str_pid;
            }
            constructPlanWindow = new ConstructPlanPopupWindow(TeamMessageActivity.this, rsp);
            projectButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorType) {
        }
    };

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
        titleView = (TextView) findViewById(R.id.team_title_nim);
        projectButton = findViewById(R.id.team_project_nim);
        projectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (constructPlanWindow.isShow()) {
                    constructPlanWindow.dismiss();
                } else {
                    constructPlanWindow.showAsDropDown(findViewById(R.id.team_header_nim), 0, 0);
                }
            }
        });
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
        teamId = intent.getStringExtra(MessageFragment.EXTRA_ACCOUNT);
        String title = UserInfoHelper.getUserTitleName(teamId, SessionTypeEnum.Team);
        setTitle(title);
        titleView.setText(title);
        projectButton.setVisibility(View.GONE);
        if (constructPlanWindow != null) {
            constructPlanWindow.dismiss();
            constructPlanWindow = null;
        }
        TeamInfoDataMananger.getInstance().requestTeamInfoDataByTeamId(teamId);
        RequestManager.getInstance().execute(ApiRequests.projectConstructInfoRequest(teamId), constructInfoListener);
    }

    private void showChat(Intent intent) {
        messageFragment = new MessageFragment();
        messageFragment.setArguments(intent.getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.message_fragment_container_nim, messageFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancel(constructInfoListener);
        if (constructPlanWindow != null) {
            constructPlanWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
