/*
 * Opens a one-to-one chat for the IM account the fragment got from the presenter, then closes the
 * hosting activity. When no account has been set, it shows a toast instead.
 */
package com.alteza.imcomponent.contact.userinfo;

import android.text.TextUtils;
import android.view.View;

import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * 开启聊天页面
 */
final class ChatClickListener implements View.OnClickListener
{
    private final UserInfoFragment fragment;

    private ChatClickListener(UserInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    static View.OnClickListener create(UserInfoFragment fragment)
    {
        return new ChatClickListener(fragment);
    }

    @Override
    public void onClick(View view)
    {
        // imAccount stays null until the presenter calls setImAccount, and the presenter only does
        // that when the user info carries staff info.
        if (!TextUtils.isEmpty(fragment.imAccount))
        {
            NimUIKit.startP2PSession(fragment.getActivity(), fragment.imAccount);
            fragment.getActivity().finish();
        }
        else
        {
            AppHelper.showToast(ResourceIds.StringIds.chat_account_empty);
        }
    }
}
