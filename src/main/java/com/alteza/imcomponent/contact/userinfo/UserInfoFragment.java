/*
 * Shows one contact's name and avatar, plus one tab per organization, and offers chat and call
 * actions. A presenter must be attached through setPresenter before initData runs, because
 * initData starts it. The presenter then calls back showUserInfo, setImAccount, showTabs or
 * hideContent. The phone number and IM account it passes in are kept in fields that the call and
 * chat listeners read on each click.
 */
package com.alteza.imcomponent.contact.userinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.contact.userinfo.UserInfoContract.UserInfoPresenter;
import com.alteza.imcomponent.contact.userinfo.UserInfoContract.UserInfoView;
import com.alteza.imcomponent.widget.tablayout.DynamicPagerIndicator;
import com.netease.nim.uikit.common.BasePresenter;
import com.netease.nim.uikit.common.BaseRequestFragment;

import java.util.ArrayList;

/**
 * 展示联系人详情。点击聊天则开启聊天页面
 */
@Route(path = "/im/userinfofragment")
public class UserInfoFragment extends BaseRequestFragment implements UserInfoView
{
    private TextView nameView;
    private ImageView avatarView;
    private DynamicPagerIndicator pagerIndicator;
    private FixViewPager viewPager;
    private FrameLayout chatContainer;
    private FrameLayout callContainer;

    /**
     * Created on the first showTabs call and reused after that. It holds the same fragments and
     * titles lists as this fragment, so those lists are refilled in place.
     */
    private UserInfoPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private UserInfoPresenter presenter;
    /**
     * Set by showUserInfo and read by callPhone. A null or empty value makes the call button show
     * a toast.
     */
    private String phone;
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
    public void setPresenter(BasePresenter presenter)
    {
        setUserInfoPresenter((UserInfoPresenter) presenter);
    }

    @Override
    protected int setContentLayout()
    {
        // Account and uid are injected from the arguments as a side effect of supplying the layout
        // id.
        ARouter.getInstance().inject(this);
        return ResourceIds.LayoutRes.fragment_user_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // When neither account nor uid is present, views and listeners stay unbound and no load is
        // started.
        if (!TextUtils.isEmpty(account) || !TextUtils.isEmpty(uid))
        {
            bindViews();
            bindListeners();
            presenter.start();
        }
    }

    private void bindViews()
    {
        TextView nameView;
        nameView = (TextView) mRootView.findViewById(ResourceIds.IdRes.name_text);
        this.nameView = nameView;

        ImageView avatarView;
        avatarView = (ImageView) mRootView.findViewById(ResourceIds.IdRes.avatar_image);
        this.avatarView = avatarView;

        FrameLayout callContainer;
        callContainer = (FrameLayout) mRootView.findViewById(ResourceIds.IdRes.call_layout);
        this.callContainer = callContainer;

        FrameLayout chatContainer;
        chatContainer = (FrameLayout) mRootView.findViewById(ResourceIds.IdRes.chat_layout);
        this.chatContainer = chatContainer;

        DynamicPagerIndicator pagerIndicator;
        pagerIndicator = (DynamicPagerIndicator) mRootView.findViewById(ResourceIds.IdRes.pager_indicator);
        this.pagerIndicator = pagerIndicator;

        FixViewPager viewPager;
        viewPager = (FixViewPager) mRootView.findViewById(ResourceIds.IdRes.view_pager);
        this.viewPager = viewPager;
    }

    private void bindListeners()
    {
        chatContainer.setOnClickListener(ChatClickListener.create(this));
        callContainer.setOnClickListener(CallClickListener.create(this));
    }

    final void callPhone()
    {
        if (TextUtils.isEmpty(phone))
        {
            AppHelper.showToast(ResourceIds.StringIds.phone_empty);
        }
        else
        {
            // ACTION_DIAL only opens the dialer with the number filled in. For example, phone
            // "123" opens it at tel:123 without placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    public void setUserInfoPresenter(UserInfoPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void showUserInfo(String username, String phone, String avatarUrl)
    {
        nameView.setText(username);
        this.phone = phone;
        ImageLoaderFactory.createDefault().loadImageWithPlaceholder(getActivity(), avatarView, avatarUrl, ResourceIds.DrawableRes.default_avatar);
    }

    /**
     * Package-private so ChatClickListener can read it. It is null until setImAccount runs.
     */
    String imAccount;

    @SuppressWarnings("unchecked")
    @Override
    public void showTabs(ArrayList fragments, ArrayList titles)
    {
        // The views are bound only when initData found an account or uid, so tab data is ignored
        // otherwise.
        if (viewPager == null || pagerIndicator == null)
        {
            return;
        }
        // The incoming lists are copied into the fields instead of being kept. The adapter holds
        // these field lists, so replacing them would leave it reading stale data.
        if (this.fragments != null && this.titles != null)
        {
            this.fragments.clear();
            this.titles.clear();
        }
        else
        {
            this.fragments = new ArrayList<>();
            this.titles = new ArrayList<>();
        }
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);

        pagerIndicator.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // The first call builds and installs the adapter. Later calls only notify it, so the pager
        // re-reads the count and titles from the refilled lists.
        if (pagerAdapter == null)
        {
            pagerAdapter = new UserInfoPagerAdapter(getChildFragmentManager(), this.fragments, this.titles);
            viewPager.setAdapter(pagerAdapter);
        }
        else
        {
            pagerAdapter.notifyDataSetChanged();
        }
        pagerIndicator.setViewPager(viewPager);
    }

    @Override
    public void hideContent()
    {
        pagerIndicator.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void setImAccount(String account)
    {
        this.imAccount = account;
    }

    @Override
    protected void doRefresh()
    {
        // Reloads through the presenter, which shows the loading state again and then either
        // re-renders or reports the error message.
        presenter.loadUserInfo();
    }
}
