/*
 * Shows one contact's profile, taken from the serialized UserInfo in the fragment arguments, and
 * offers call, chat and complaint actions. onCreateView reads "groupId" and "userInfo", fills the
 * labels in a layout that depends on the contact's role, and then starts an asynchronous query of
 * the group's member list. That query sets the IM account whose extension "uid" equals the profile
 * uid. sendMssageClick can open a chat only after the query has set the account. The fields
 * mUserInfo, groupId and account are shared state between onCreateView, the query callback and the
 * click handlers.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.page.BaseFragment;
import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.feedback.AppFeedback2Fragment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import gjj.account.account_api.RoleType;
import gjj.im.im_api.UserInfo;

import java.util.List;

public class UserProfileFragment extends BaseFragment {
    @BindView(R.id.user_head_avatar)
    ImageView mUserHeadAvatar;
    @BindView(R.id.user_username)
    TextView mUserUsername;
    @BindView(R.id.company_tv_hint)
    TextView mCompanyTvHint;
    @BindView(R.id.company_tv)
    TextView mCompanyTv;
    @BindView(R.id.company_layout)
    RelativeLayout mCompanyLayout;
    @BindView(R.id.department_tv_hint)
    TextView mDepartmentTvHint;
    @BindView(R.id.department_tv)
    TextView mDepartmentTv;
    @BindView(R.id.department_layout)
    RelativeLayout mDepartmentLayout;
    @BindView(R.id.houseNumber_tv_hint)
    TextView mHouseNumberTvHint;
    @BindView(R.id.houseNumber_tv)
    TextView mHouseNumberTv;
    @BindView(R.id.houseNumber_layout)
    RelativeLayout mHouseNumberLayout;
    @BindView(R.id.houseNumber_line)
    View mHouseNumberLine;
    /**
     * Profile read from the "userInfo" argument; it can be null, so every handler checks it before
     * use.
     */
    private UserInfo mUserInfo;
    /**
     * Team id whose member list is searched for the contact's IM account.
     */
    private String groupId;
    /**
     * IM account set by the member-list callback; it stays null until a member matches, so chat
     * requests before that do nothing.
     */
    private String account;

    @OnClick(R.id.feedback_layout)
    void feedBack() {
        // Opens the feedback page in complaint mode, passing its titles and a complaint flag of 1
        // under the keys that page reads.
        Bundle bundle = new Bundle();
        bundle.putString("back_title", getStringSafe(R.string.back_str));
        bundle.putString("top_title", getStringSafe(R.string.complain_title));
        bundle.putInt("key_is_complain", 1);
        PageLauncher.launch(AppFeedback2Fragment.class, bundle);
    }

    @OnClick(R.id.call_tv)
    void callClick() {
        // Statistics are recorded before the data checks, so a click counts even when no call is
        // placed.
        StatReporter.getInstance().addSimpleClickReport(317);
        StatReporter.getInstance().addUserClickReport("event_3_18");
        // A call needs both a display name and a mobile number; if either is empty the click does
        // nothing.
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.str_name) && !TextUtils.isEmpty(mUserInfo.str_mobile)) {
            CommonUtils.callPhone(getActivity(), mUserInfo.str_name, mUserInfo.str_mobile);
        }
    }

    @OnClick(R.id.send_message_tv)
    void sendMssageClick() {
        StatReporter.getInstance().addUserClickReport("event_3_17");
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.str_uid) && !TextUtils.isEmpty(mUserInfo.str_uid)) {
            // Members whose uid contains either marker are refused with a toast instead of opening
            // a chat.
            if (mUserInfo.str_uid.contains("gongdizhushou") || mUserInfo.str_uid.contains("olderp_gongdizhushou")) {    //工地助手去掉
                AppHelper.showToast(R.string.im_can_p2p_with_gongdizhushou);
                return;
            }
            UserInfo2 userInfo2 = AppHelper.getAccountManager().getUserInfo();
            // Chatting with oneself is blocked by comparing against the logged-in uid; an empty
            // local uid skips this check.
            if (!TextUtils.isEmpty(userInfo2.uid) && mUserInfo.str_uid.equals(userInfo2.uid)) {
                AppHelper.showToast(R.string.im_can_p2p_with_self);
                return;
            }
            // An empty account means the member query has not returned yet or found no match, and
            // the click is then silently ignored.
            if (!TextUtils.isEmpty(account)) {
                NimUIKit.startP2PSession(getActivity(), account);
            }
        }

    }

    @Override
    public boolean goBack(boolean isSys) {
        // Records the back action before normal back handling, so the event is logged whether or
        // not the parent consumes it.
        StatReporter.getInstance().addSimpleClickReport(316);
        return super.goBack(isSys);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.em_activity_user_profile, container, false);
        ButterKnife.bind(this, mRootView);
        StatReporter.getInstance().addSimpleClickReport(315);
        // The fragment must be launched with arguments, because groupId and userInfo are read from
        // them without a null check.
        Bundle bundle = getArguments();
        groupId = bundle.getString("groupId");
        Logger.d("groupId========" + groupId);
        mUserInfo = (UserInfo) bundle.getSerializable("userInfo");
        if (mUserInfo != null) {
            // The avatar is loaded only for a non-empty photo URL, with the default head image as
            // placeholder; otherwise the layout's image stays.
            if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.str_photo)) {
                ImageLoaderFactory.createDefault().loadImageWithPlaceholder(AppHelper.getContext(), mUserHeadAvatar, mUserInfo.str_photo, R.drawable.personal_img_head_default);
            }
            mUserUsername.setText(mUserInfo.str_name == null ? "" : mUserInfo.str_name);
            // For ROLE_TYPE_USER the rows read identity (str_title), area (str_company) and house
            // number (str_dep), with the third row shown. Any other role gets company
            // (str_company) and department (str_dep), and the house-number row and its divider are
            // hidden.
            if (mUserInfo.ui_role_type == RoleType.ROLE_TYPE_USER.getValue()) {
                mCompanyTvHint.setText(R.string.identity);
                mCompanyTv.setText(mUserInfo.str_title == null ? "" : mUserInfo.str_title);
                mDepartmentTvHint.setText(R.string.em_area);
                mDepartmentTv.setText(mUserInfo.str_company == null ? "" : mUserInfo.str_company);
                mHouseNumberTv.setText(mUserInfo.str_dep == null ? "" : mUserInfo.str_dep);
                mHouseNumberLayout.setVisibility(View.VISIBLE);
                mHouseNumberLine.setVisibility(View.VISIBLE);
            } else {
                mCompanyTvHint.setText(R.string.company);
                mCompanyTv.setText(mUserInfo.str_company == null ? "" : mUserInfo.str_company);
                mDepartmentTvHint.setText(R.string.department);
                mDepartmentTv.setText(mUserInfo.str_dep == null ? "" : mUserInfo.str_dep);
                mHouseNumberLayout.setVisibility(View.GONE);
                mHouseNumberLine.setVisibility(View.GONE);
            }
        }
        // The query runs even when mUserInfo is null, but no member can match then, because the
        // callback compares against mUserInfo.
        getIm_uid();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // Finds the team member whose extension "uid" matches the profile's uid and keeps its IM account
    private void getIm_uid() {
        // The result arrives in a callback; the code argument is not inspected, and a null list
        // leaves account unchanged.
        NIMClient.getService(TeamService.class).queryMemberList(groupId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                String im_uid = "";
                if (result != null) {
                    for (int i = 0; i < result.size(); i++) {
                        // Each member's account is resolved through the UI kit's user-info
                        // provider and cast to NimUserInfo; a null result has no extension to
                        // read.
                        NimUserInfo nim = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(result.get(i).getAccount());
                        if (nim != null && nim.getExtensionMap() != null) {
                            Object uid = nim.getExtensionMap().get("uid");
                            if (uid != null) {
                                im_uid = uid.toString();
                            }
                        }
                        // The first member whose extension uid equals the profile uid wins, and
                        // the break stops further lookups.
                        if (!TextUtils.isEmpty(im_uid) && mUserInfo != null && im_uid.equals(mUserInfo.str_uid)) {
                            account = nim.getAccount();
                            break;
                        }
                    }
                }
            }

            // Failures are ignored, so account stays unset and the chat button keeps doing
            // nothing.
            @Override
            public void onFailed(int code) {

            }
        });
    }

}
