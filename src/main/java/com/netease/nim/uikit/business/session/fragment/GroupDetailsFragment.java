/*
 * Shows one group's details: its name, member count, a grid of member cards, a mute switch and a
 * complaint entry. The member list starts from TeamInfoDataMananger's cached TeamInfo for groupId.
 * updateUserUIBackground requests fresh data and rebuilds the grid, both at setup and whenever
 * mEventReceiver gets a member-update or sub-account event while subscribed. The switch maps to
 * TeamService.muteTeam, tapping a member card opens UserProfileFragment, and the right title
 * button posts an add-member event picked by account type. GridAdapter reads the shared
 * mChatUserInfoList field, so replacing that list and resetting the adapter is how the grid
 * refreshes.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alteza.common.biz.widget.HorseRaceLampTextView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseFragment;
import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.feedback.AppFeedback2Fragment;
import com.alteza.gjjmiddleware.biz.model.SubAccountChangedEvent;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nim.uikit.event.EventOfGroupUserInfoUpdate;
import com.netease.nim.uikit.event.EventOfIMAddChildUser;
import com.netease.nim.uikit.event.EventOfIMAddMemberToGroup;
import com.netease.nim.uikit.net.MembersBean;
import com.netease.nim.uikit.net.RequstCallback;
import com.netease.nim.uikit.net.TeamInfo;
import com.netease.nim.uikit.net.TeamInfoDataMananger;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import gjj.account.account_api.RoleType;
import gjj.im.im_api.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsFragment extends BaseFragment {


    /**
     * These fields are filled by ButterKnife when initView binds mRootView, before any other setup
     * uses them.
     */
    @BindView(R.id.nim_group_name)
    HorseRaceLampTextView group_name;

    @BindView(R.id.nim_group_num)
    TextView group_num;

    @BindView(R.id.nim_gridview)
    UnScrollableGridView userGridView;

    @BindView(R.id.nim_switch_btn)
    SwitchButton switchButton;


    @BindView(R.id.nim_rl_switch_block_groupmsg)
    RelativeLayout nimRlSwitchBlockGroupmsg;

    //投诉功能
    @BindView(R.id.complain_rlt)
    RelativeLayout complainRlt;


    private GridAdapter adapter;

    private ProgressDialog progressDialog;

    private String groupId;

    private String mProjectId;

    /**
     * Starts empty, then holds the cached or refreshed member list; GridAdapter's getCount and
     * getItem read it directly, so it must never be null.
     */
    private List<UserInfo> mChatUserInfoList;

    /**
     * Kept from the bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.em_activity_group_details, container, false);
        initView();
        StatReporter.getInstance().addSimpleClickReport(312);

        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {
        ButterKnife.bind(this, mRootView);

        Bundle bundle = getArguments();
        // groupId is required for the cache lookup, the team lookup and muting; project_id only
        // travels on in the add-member events.
        groupId = bundle.getString("groupId");
        mProjectId = bundle.getString("project_id");
        String groupName = getArguments().getString("group_name");

        mChatUserInfoList = new ArrayList<>();

        // The cached TeamInfo gives the grid and the count something to show before the server
        // replies; with no cache they start at zero members.
        TeamInfo teamInfo = TeamInfoDataMananger.getInstance().getData(groupId);
        if (teamInfo != null) {
            mChatUserInfoList = teamInfo.getUserInfos();
        }

        Team team = NimUIKit.getTeamProvider().getTeamById(groupId);
        // With no local Team for groupId the page closes and setup stops here, so the adapter,
        // switch listener, background refresh and complaint click are never set up.
        if (team == null) {
            onBackPressed();
            return;
        }
        // The column count follows horizontal density: xdpi 320 gives 3 columns, and xdpi 160
        // gives 2.
        if (getResources().getDisplayMetrics().xdpi >= 240) {
            userGridView.setNumColumns(3);
        } else {
            userGridView.setNumColumns(2);
        }

        adapter = new GridAdapter(getActivity());
        userGridView.setAdapter(adapter);

        group_num.setText(getStringSafe(R.string.group_str_hint, mChatUserInfoList.size()));
        group_name.setText(groupName);

        // The switch is checked for any notify type other than All; a team set to Mute shows as
        // checked.
        boolean notice = team.getMessageNotifyType() != TeamMessageNotifyTypeEnum.All;
        Logger.debug("Alex notice=" + notice);
        switchButton.setCheck(notice);
        switchButton.setOnChangedListener(onChangedListener);

        // The refresh starts off the UI thread; updateUserUIBackground itself hands the request to
        // BackgroundExecutor again.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                updateUserUIBackground();
            }
        });

        //投诉功能
        complainRlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("back_title", getStringSafe(R.string.back_str));
                bundle.putString("top_title", getStringSafe(R.string.complain_title));
                bundle.putInt("key_is_complain", 1);
                PageLauncher.launch(AppFeedback2Fragment.class, bundle);
            }
        });
    }

    /**
     * 后台刷新
     */
    private void updateUserUIBackground() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The members come back through the callback, but the rebuild below reads
                // TeamInfoDataMananger.getData(groupId) again on the UI thread.
                TeamInfoDataMananger.getInstance().requestTeamInfoDataByTeamId(groupId, new RequstCallback<ArrayList<MembersBean>>() {
                    @Override
                    public void onSuccess(ArrayList<MembersBean> membersBeans) {
                        // A reply that arrives while the fragment is not visible is dropped; the
                        // grid keeps its older list until the next refresh.
                        if (isVisible()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TeamInfo teamInfo = TeamInfoDataMananger.getInstance().getData(groupId);
                                    if (teamInfo != null) {
                                        mChatUserInfoList = new ArrayList<>();
                                        // The list is replaced, not edited in place, and
                                        // setAdapter is called again so the grid re-reads getCount
                                        // and getItem from it.
                                        mChatUserInfoList = teamInfo.getUserInfos();
                                        //刷新头像列表
                                        group_num.setText(getStringSafe(R.string.group_str_hint, mChatUserInfoList.size()));

                                        if (getResources().getDisplayMetrics().xdpi >= 240) {
                                            userGridView.setNumColumns(3);
                                        } else {
                                            userGridView.setNumColumns(2);
                                        }

                                        userGridView.setAdapter(adapter);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

            }
        });
    }


    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        // Mirrors registerMessage: mEventReceiver gets events only between these two calls, whose
        // timing the base class decides.
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    public boolean goBack(boolean manual) {
        StatReporter.getInstance().addSimpleClickReport(313);
        return super.goBack(manual);
    }

    /**
     * 设置消息提醒开关
     */
    private SwitchButton.OnChangedListener onChangedListener = new SwitchButton.OnChangedListener() {
        @Override
        public void OnChanged(View v, final boolean checkState) {
            StatReporter.getInstance().addUserClickReport("event_3_14");


            Logger.debug("checkState=" + checkState);
            // Checked maps to Mute and unchecked maps to All; other notify types are never written
            // from here.
            TeamMessageNotifyTypeEnum notifyTypeEnum = checkState ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;

            NIMClient.getService(TeamService.class).muteTeam(groupId, notifyTypeEnum).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success the toast follows the new state; the extra report fires
                            // only when notifications are turned back on by an account that is not
                            // a child account and is the group owner.
                            if (checkState) {
                                AppHelper.showToast("关闭消息提醒");
                            } else {
                                AppHelper.showToast("开启消息提醒");

                                if(!CommonUtils.isChildAccount() && CommonUtils.isGroupOwner()){
                                    StatReporter.getInstance().addSimpleClickReport(613);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onFailed(int code) {
                    // Code 408 gets the network message, and any other code is shown raw; the
                    // switch is then set back to its previous state, since the mute setting was
                    // not applied.
                    if (code == 408) {
                        AppHelper.showToast(R.string.network_is_not_available);
                    } else {
                        AppHelper.showToast("on failed:" + code);
                    }
                    switchButton.setCheck(!checkState);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }
    };

    /**
     * Both handlers skip the refresh when getActivity() is null, so a detached fragment does not
     * start a request.
     */
    private Object mEventReceiver = new Object() {
        public void onEventBackgroundThread(EventOfGroupUserInfoUpdate event) {
            if (getActivity() != null) {
                updateUserUIBackground();
            }

        }

        /**
         * (子账户类型)接受绑定成功事件
         */
        public void onEventMainThread(SubAccountChangedEvent event) {
            if (getActivity() != null) {
                Logger.debug("EventOfBindChildSuccess=");
                updateUserUIBackground();
            }
        }
    };


    /**
     * The ArrayAdapter is built with no items; getCount and getItem are overridden to read
     * mChatUserInfoList, so the adapter's own add or clear would not change what is shown.
     */
    private class GridAdapter extends ArrayAdapter<UserInfo> {

        public GridAdapter(Context context) {
            super(context, R.layout.em_grid);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new view gets a ViewHolder stored as its tag, and a reused view
            // hands back that same holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.em_grid, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            UserInfo userInfo = getItem(position);
            // Storing the user on the root view under list_item_data lets clickItem read whichever
            // user the recycled row shows right now.
            holder.rootView.setTag(R.id.list_item_data, userInfo);
            holder.tv_user_type.setText(userInfo.str_title);

            // Users whose role is ROLE_TYPE_USER get the orange badge; every other role type gets
            // the gray one.
            if (userInfo.ui_role_type.intValue() == RoleType.ROLE_TYPE_USER.getValue()) {
                holder.tv_user_type.setBackgroundResource(R.drawable.user_type_bage_orage);
            } else {
                holder.tv_user_type.setBackgroundResource(R.drawable.user_type_bage_gray);
            }

            holder.textView.setText(userInfo.str_name);

            // A non-empty photo URL loads with the default head as placeholder; an empty one shows
            // the default head directly.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.str_photo)) {
                ImageLoaderFactory.createDefault().loadImageWithPlaceholder(getContext(), holder.imageView, userInfo.str_photo,
                        R.drawable.personal_img_head_default);
            } else {
                holder.imageView.setImageResource(R.drawable.personal_img_head_default);
            }

            return convertView;
        }

        @Override
        public int getCount() {
            return mChatUserInfoList.size();
        }

        @Override
        public UserInfo getItem(int position) {
            return mChatUserInfoList.get(position);
        }

    }

    class ViewHolder {

        @BindView(R.id.em_grid_item_rl)
        View rootView;

        @BindView(R.id.em_grid_item_iv_avatar)
        ImageView imageView;
        @BindView(R.id.em_grid_item_tv_name)
        TextView textView;
        @BindView(R.id.em_grid_item_tv_user_type)
        TextView tv_user_type;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.em_grid_item_rl)
        void clickItem() {
            StatReporter.getInstance().addSimpleClickReport(314);
            StatReporter.getInstance().addUserClickReport("event_3_15");

            // The user comes from the tag set in getView, not from a position, so it matches the
            // row as currently bound.
            UserInfo item = (UserInfo) rootView.getTag(R.id.list_item_data);
            switchToUserProfile(item);
        }
    }

    protected void switchToUserProfile(UserInfo item) {
        // The profile page gets an empty back title with the back icon instead, the tapped user,
        // and the current groupId.
        Bundle bundle = new Bundle();
        bundle.putString("back_title", "");
        //设置返回按钮的图片
        bundle.putInt("back_res", R.drawable.back_icon);
        bundle.putString("top_title", AppHelper.getString(R.string.title_user_profile));
        bundle.putSerializable("userInfo", item);
        bundle.putString("groupId", groupId);
        PageLauncher.launch(UserProfileFragment.class, bundle);
    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();

        // Child accounts post EventOfIMAddChildUser and main accounts post
        // EventOfIMAddMemberToGroup, both carrying mProjectId; an account that is neither posts
        // nothing.
        if (CommonUtils.isChildAccount()) {
            EventManager.getInstance().post(new EventOfIMAddChildUser(mProjectId));
        } else if (CommonUtils.isMainAccount()) {
            EventManager.getInstance().post(new EventOfIMAddMemberToGroup(mProjectId));
        }
    }

    public void setNotifyType(TeamMessageNotifyTypeEnum notifyTypeEnum) {
        // A null type is ignored, and every outcome of the call is discarded, so the switch is not
        // updated to match.
        if (notifyTypeEnum != null) {
            NIMClient.getService(TeamService.class).muteTeam(groupId, notifyTypeEnum).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base view teardown.
        unbinder.unbind();
    }
}
