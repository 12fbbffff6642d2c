/*
 * Routed host activity that shows fragment pages under a shared title bar, with the page stack
 * inherited from PageActivity. onCreate inflates and binds the views, attaches the keyboard
 * helper, builds the pages, registers a title bar visibility subscriber and wires the title bar
 * listeners. Title bar clicks and keyboard changes go to whatever BaseFragment sits in the content
 * container at that moment, and tab clicks are posted as CountHolderAb events. handleIntent reuses
 * an open chat page when the incoming chat target matches it.
 */
package com.alteza.pm.biz.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.common.biz.widget.GjjTitleBar;
import com.alteza.common.biz.widget.KeyboardStateHelper;
import com.alteza.common.event.TitleBarVisibleEvent;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseFragment;
import com.alteza.common.page.PageActivity;
import com.alteza.pm.R;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.parcel.CountHolderAb;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/pm/topnavsubactivity/")
public class TopNavSubActivity extends PageActivity implements KeyboardStateHelper.OnKeyboardStateChangeListener {

	@BindView(R.id.content)
	FrameLayout content;
	@BindView(R.id.root_ll)
	LinearLayout rootLl;
	@BindView(R.id.title_bar)
	GjjTitleBar mTitleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before initPages and initTitleBarListeners, because the overridden
		// setContentView binds mTitleBar and the other views.
		setContentView(R.layout.activity_top_nav);
		KeyboardStateHelper.attach(this);
		initPages(savedInstanceState);
		// The anonymous subscriber registered here is unsubscribed in onDestroy.
		EventManager.getInstance().register(subscriber);
		initTitleBarListeners();
	}

	private void initTitleBarListeners() {
		mTitleBar.setTabListener(new GjjTitleBar.TabListener() {
			@Override
			public void onRightTabSelected() {
				// The right tab posts a count of 1 and the left tab posts 0.
				EventManager.getInstance().post(new CountHolderAb(1));
			}

			@Override
			public void onLeftTabSelected() {
				EventManager.getInstance().post(new CountHolderAb(0));
			}
		});
		mTitleBar.setBackListener(new GjjTitleBar.TitleActionListener() {

			@Override
			public void onLeftClick() {
				goBack(false);
			}

			@Override
			public void onRightLayoutClick() {
				// The fragment in R.id.content is looked up on every click, so the callback
				// follows whichever page is currently shown.
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
				if (fragment != null && fragment instanceof BaseFragment) {
					((BaseFragment) fragment).onTitleBtnClick();
				}
			}

			@Override
			public void onRightTitleClick() {
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
				if (fragment != null && fragment instanceof BaseFragment) {
					((BaseFragment) fragment).onRightBtnClick0();
				}
			}

			@Override
			public void onRightSubtitleClick() {
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
				if (fragment != null && fragment instanceof BaseFragment) {
					((BaseFragment) fragment).onRightBtnClick();
				}
			}

		});
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Binding happens after super.setContentView so the inflated views exist when the fields
		// are filled.
		ButterKnife.bind(this);
	}

	@Override
	public void handleIntent(Intent intent) {
		String name = intent.getStringExtra("class_name");
		// Only chat pages get special handling, and every other class name goes straight to the
		// parent's handling.
		if (MessageFragment.class.getName().equals(name)) {
			FragmentManager manager = getSupportFragmentManager();
			// Pops back to the back stack entry named after the chat class and keeps that entry,
			// because the flags are 0.
			manager.popBackStack(name, 0);
			Fragment contentFragment = manager.findFragmentById(R.id.content);
			if (contentFragment != null) {
				Bundle args = contentFragment.getArguments();
				// Re-applies the arguments of the page now on top, so the title bar shows that
				// page's titles again.
				bindArgs(args);
			}
			BaseFragment tempFragment = getCurrentFragment();
			if (tempFragment != null && tempFragment instanceof MessageFragment) {
				MessageFragment mMessageFragment = (MessageFragment) tempFragment;
				// 当前显示的单聊界面与传过来的聊天对象不同，则重新启动单聊
				String account = getIntent().getExtras().getString("account");
				// When the account is missing or differs from the open session, the chat page is
				// popped and the intent is handled normally to open a new chat. When the account
				// matches, the existing chat stays and nothing else happens.
				if (account == null || !(account).equals(mMessageFragment.getSessionId())) {
					popPages(1);
					super.handleIntent(intent);
				}
			} else {
				super.handleIntent(intent);
			}
		} else {
			super.handleIntent(intent);
		}
	}

	@Override
	protected void bindArgs(Bundle args) {
		super.bindArgs(args);
		// With null args, neither the title bar nor the fragment is updated.
		if (args != null) {
			// The title bar reads the keys that PageNavigator.startPageWithAllOptions writes, such
			// as back_title and top_title.
			mTitleBar.bindBundle(args);
			Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
			if (fragment != null && fragment instanceof BaseFragment) {
				((BaseFragment) fragment).handleArgs(args);
				((BaseFragment) fragment).onRightBtnInit(mTitleBar);
			}
		}
	}

	@Override
	public String getBackTitle() {
		return mTitleBar.getBackTitle();
	}

	@Override
	public void setTopTitle(String topTitle) {
		mTitleBar.setTopTitle(topTitle);
	}

	/**
	 * A separate object is the subscriber instead of the activity. GONE hides the title bar so it
	 * takes no layout space.
	 */
	private Object subscriber = new Object() {
		public void onEventMainThread(TitleBarVisibleEvent event) {
			mTitleBar.setVisibility(event.visible ? View.VISIBLE : View.GONE);
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventManager.getInstance().unsubscribe(subscriber);
	}

	@Override
	public void finish() {
		// When no MainActivity instance exists and this page was opened with from set to
		// notification, MainActivity is started with CLEAR_TOP before this page closes.
		if (MainActivity.getInstance() == null) {
			Intent intent = this.getIntent();
			if (intent != null) {
				String from = intent.getStringExtra("from");
				if ("notification".equals(from)) {
					Intent i = new Intent(this.getApplicationContext(), MainActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					this.startActivity(i);
				}
			}
		}
		super.finish();
		// The exit animation keeps the page below in place while this page slides out to the
		// right.
		this.overridePendingTransition(R.anim.base_stay_orig, R.anim.right_side_out);
	}

	@Override
	public void onKeyboardStateChanged(boolean open, int keyboardHeight) {
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
		if (fragment != null && fragment instanceof BaseFragment) {
			((BaseFragment) fragment).onSoftKeyboardStateChange(open, keyboardHeight);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Pairs with MobclickAgent.onPause in onPause for Umeng session statistics.
		MobclickAgent.onResume(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void setTabSelection(boolean isRight) {
		mTitleBar.setTabSelection(isRight);
	}
}
