/*
 * Shows the sub-accounts of one project and lets the user remove them or open the create screen.
 * The project id comes from the fragment arguments, and every load goes through doRequest, which
 * shows a loading dialog and sends the get-sub-account request with this fragment as listener.
 * Replies arrive in onRequestFinished and onRequestError, which branch on the request type string:
 * a list reply fills the adapter and switches between empty, error and list views, and a removal
 * reply triggers a reload. Reloads also come from taps on the empty and error views, and from a
 * SubAccountChangedEvent received while subscribed to the event bus.
 */
package com.alteza.gjjmiddleware.biz.childaccount;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.model.SubAccountChangedEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetSubAccountRsp;

import java.util.ArrayList;
import java.util.List;

public class ChildAccountListFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener, AccountListAdapter.UnbindListener {

    @BindView(2131493102)
    LinearLayout mEmptyLl;

    @BindView(2131493112)
    LinearLayout mErrorLl;

    private AccountListAdapter mAdapter;
    private EmptyStateHelper mEmptyErrorViewController;

    @BindView(2131493246)
    UnScrollableListView mListView;

    private String mProjectId;

    @BindView(2131493048)
    TextView mTipTv;

    /**
     * The error and empty views both reload with the same request; the argument is handed
     * unchanged to the base class's doRequest.
     */
    @OnClick({2131493112})
    void errorReload() {
        doRequest(2);
    }

    @OnClick({2131493102})
    void emptyReload() {
        doRequest(2);
    }

    /**
     * Opens the create-account screen by posting launch info on the event bus; the project id is
     * forwarded so the new account is added to the same project this list shows.
     */
    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        Bundle area = new Bundle();
        area.putString("project_id", this.mProjectId);
        area.putString("back_title", "");
        area.putInt("back_res", MiddlewareR.DrawableRes.ic_back);
        area.putString("top_title", getString(MiddlewareR.StringRes.create_child_account_title));
        EventManager.getInstance().post(new FragmentLaunchInfo(area, CreateChildAccountFragment.class.getName()));
    }

    @Override
    public View onCreateView(LayoutInflater view, ViewGroup viewGroup, Bundle bundle) {
        this.mRootView = view.inflate(MiddlewareR.LayoutRes.fragment_child_account_list, viewGroup, false);
        // Binding must come before initView, which uses the bound tip text view and list view.
        ButterKnife.bind(this, this.mRootView);
        initView();
        // Arguments must be set and hold "project_id", since doRequest sends this value;
        // getArguments() returning null here would throw.
        this.mProjectId = getArguments().getString("project_id");
        doRequest(2);
        return super.onCreateView(view, viewGroup, bundle);
    }

    /**
     * The adapter starts with an empty list and this fragment as its unbind listener, so a row's
     * unbind button reaches unBind below. The empty-state helper is given the empty, error and
     * list views plus a wrapper around the same adapter, so it can pick which view to show from
     * the adapter's contents.
     */
    private void initView() {
        SpannableString spannableString = new SpannableString(getString(MiddlewareR.StringRes.child_account_tip));
        // Highlight the first character of the tip
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(MiddlewareR.MiddlewareColor.tip_highlight)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.mTipTv.setText(spannableString);
        this.mAdapter = new AccountListAdapter(getActivity(), new ArrayList<>(), this);
        this.mListView.addHeaderView(getActivity().getLayoutInflater().inflate(MiddlewareR.LayoutRes.child_account_list_header, null));
        this.mListView.setAdapter(this.mAdapter);
        this.mEmptyErrorViewController = new EmptyStateHelper(this.mEmptyLl, this.mErrorLl, this.mListView, new EmptyStateHelper.AdapterWrapper(this.mAdapter));
    }

    /**
     * Subscribing makes onEventMainThread receive change events; unRegisterMessage undoes it so
     * events stop reaching this fragment.
     */
    @Override
    protected void registerMessage() {
        super.registerMessage();
        EventManager.getInstance().subscribe(this);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(this);
    }

    /**
     * Posted by the create screen after a successful add; the activity check skips the reload once
     * the fragment is detached.
     */
    public void onEventMainThread(SubAccountChangedEvent event) {
        if (getActivity() != null) {
            doRequest(2);
        }
    }

    /**
     * Every load and reload goes through here; the loading dialog shown first is dismissed in
     * whichever request callback fires.
     */
    @Override
    public void doRequest(int i) {
        super.doRequest(i);
        showLoadingDialog(MiddlewareR.StringRes.loading, false);
        RequestManager.getInstance().execute(AppApiRequests.getUserAppSubAccount(this.mProjectId), this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle bundle) {
        // Callbacks can arrive after the fragment has left its activity, so nothing is touched
        // without one.
        if (getActivity() != null) {
            dismissLoadingDialog();
            String e = request.getRequestType();
            if ("user_app.UserAppGetSubAccount".equals(e)) {
                // The response is unpacked on a background task and the adapter and views are
                // updated back on the UI thread. A null list field becomes an empty list, so the
                // adapter gets [] and the helper is called with true; a null body skips the
                // adapter and calls the helper with false.
                TaskExecutor.execute(() -> {
                    UserAppGetSubAccountRsp userAppGetSubAccountRsp = (UserAppGetSubAccountRsp) bundle.getSerializable("rsp.body");
                    if (userAppGetSubAccountRsp != null) {
                        List rpt_msg_sub_account;
                        if (userAppGetSubAccountRsp.rpt_msg_sub_account == null) {
                            rpt_msg_sub_account = new ArrayList<>();
                        } else {
                            rpt_msg_sub_account = userAppGetSubAccountRsp.rpt_msg_sub_account;
                        }
                        runOnUiThread(() -> {
                            mAdapter.setData(rpt_msg_sub_account);
                            mEmptyErrorViewController.showThirdOrFirstDelayed(true);
                        });
                    } else {
                        runOnUiThread(() -> {
                            mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                        });
                    }
                });
            } else if ("user_app.UserAppRemoveSubAccount".equals(e)) {
                // After a successful removal the whole list is fetched again, so the removed row
                // disappears only when the new list arrives.
                doRequest(2);
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle bundle, int code, int i2) {
        if (getActivity() != null) {
            dismissLoadingDialog();
            // Views are refreshed on any failure. The toast text prefers the server's prompt from
            // the response header, then a network-unavailable message when the code matches that
            // error, then a generic load-failure message.
            mEmptyErrorViewController.refreshDelayed();
            String e = request.getRequestType();
            if ("user_app.UserAppGetSubAccount".equals(e)) {
                Header responseHead = (Header) bundle.getSerializable("rsp.header");
                if (responseHead != null && !TextUtils.isEmpty(responseHead.str_prompt)) {
                    AppHelper.showToast(responseHead.str_prompt);
                } else if (code == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    AppHelper.showToast(getString(MiddlewareR.StringRes.network_unavailable));
                } else {
                    AppHelper.showToast(MiddlewareR.StringRes.get_child_account_failed);
                }
            } else if ("user_app.UserAppRemoveSubAccount".equals(e)) {
                // Removal failures have no network branch: without a header prompt they fall
                // straight to the generic unbind-failure message.
                Header responseHead = (Header) bundle.getSerializable("rsp.header");
                if (responseHead != null && !TextUtils.isEmpty(responseHead.str_prompt)) {
                    AppHelper.showToast(responseHead.str_prompt);
                } else {
                    AppHelper.showToast(MiddlewareR.StringRes.unbind_child_account_failed);
                }
            }
        }
    }

    /**
     * Called from the adapter; sends the removal for the given value within the current project,
     * and no loading dialog is shown before it.
     */
    @Override
    public void unBind(String name) {
        RequestManager.getInstance().execute(AppApiRequests.removeUserAppSubAccount(this.mProjectId, name), this);
    }
}
