/*
 * Hosts the user-info screen. It reads uid and account from the launching intent, reuses or
 * creates the UserInfoFragment in the container, and pairs a new presenter with that fragment.
 */
package com.alteza.imcomponent.contact.userinfo;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.storage.ImRoutes;
import com.netease.nim.uikit.business.session.activity.BaseActivity;
import com.netease.nim.uikit.common.util.ActivityUtils;

/**
 * IM用户信息界面
 */
@Route(path = "/im/userinfoactivity")
public class ImUserInfoActivity extends BaseActivity
{
    /**
     * 用户id
     */
    @Autowired(name = "im_key_uid")
    String uid;

    /**
     * 网易account
     */
    @Autowired(name = "im_key_account")
    String account;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate so uid and account are already set for any setup
        // that happens inside it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentLayout()
    {
        return ResourceIds.LayoutRes.activity_user_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // The presenter built at the end is held only by the fragment, because its constructor
        // calls setPresenter on the fragment and no other reference is kept.
        mTitleBar.setTitle(AppHelper.getString2(ResourceIds.StringIds.user_info_title));
        // 1 获取(或创建)Fragment
        UserInfoFragment fragment = (UserInfoFragment) getSupportFragmentManager().findFragmentById(ResourceIds.IdRes.fragment_container);
        // After a configuration change the fragment manager already holds the restored fragment,
        // so a new one is built from account and uid through ImRoutes only when none is found.
        if (fragment == null)
        {
            fragment = (UserInfoFragment) ImRoutes.getUserInfoFragment(account, uid);
            // 2 将Fragment与Activity绑定
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, ResourceIds.IdRes.fragment_container);
        }
        // 3 创建Presenter。
        new UserInfoPresenterImpl(fragment, account, uid);
    }
}
