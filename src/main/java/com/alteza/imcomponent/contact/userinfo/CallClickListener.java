/*
 * Click listener that sends a tap on the call area to the fragment's callPhone, which either opens
 * the dialer or shows a toast.
 */
package com.alteza.imcomponent.contact.userinfo;

import android.view.View;

/**
 * 拨打电话
 */
final class CallClickListener implements View.OnClickListener
{
    private final UserInfoFragment fragment;

    private CallClickListener(UserInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    static View.OnClickListener create(UserInfoFragment fragment)
    {
        return new CallClickListener(fragment);
    }

    @Override
    public void onClick(View view)
    {
        fragment.callPhone();
    }
}
