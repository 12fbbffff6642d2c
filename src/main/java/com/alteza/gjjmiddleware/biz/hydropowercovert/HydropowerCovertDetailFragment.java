/*
 * Shows one acceptance sheet in a pull-to-refresh list and lets what loaded decide the bottom
 * button. Arguments read in onCreateView pick the path: doRequest asks the presenter for the saved
 * sheet when hcId is set, and for the branches otherwise. Results arrive through setData,
 * showError or showEmpty. setData stores the sheet in mInfo, which later decides whether the
 * bottom button opens the approval page or the signing step with the branches and typed
 * quantities. The signature page's result is passed to the presenter, and an ApprovalDoneEvent
 * received while registered pops this page.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.hydropowercovert.adapter.HiddenHydropAdapter;
import com.alteza.gjjmiddleware.biz.hydropowercovert.model.HiddenHydropRow;
import com.alteza.gjjmiddleware.biz.hydropowercovert.presenter.HiddenHydropPresenter;
import com.alteza.gjjmiddleware.biz.hydropowercovert.view.HiddenHydropContract;
import com.alteza.gjjmiddleware.biz.model.ApprovalDoneEvent;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropBranch;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 水电隐蔽工程验收单。With "key_hydropower_covert_id" the saved sheet is shown read-only, and the
 * user whose confirmation it waits for (the project manager in the PM app, the owner in the user
 * app) can go on to approve it. Without it the project's hidden-hydropower branches are listed
 * for a new sheet: quantities are typed per branch, and the next step signs and submits them.
 */
public class HydropowerCovertDetailFragment extends BaseRequestFragment implements HiddenHydropContract.HiddenHydropView {

    /**
     * Request code of the signature page; HiddenHydropPresenter.handleResult reacts to it.
     */
    private static final int REQUEST_CODE_SIGNATURE = 272;

    PullToRefreshRecyclerView mListView;
    private Button mBottomBtn;
    private View mBottomLine;

    private HiddenHydropPresenter mPresenter;
    private HiddenHydropAdapter mAdapter;

    private String pid;
    private String projectName;
    /** 已有验收单的 id，为空时新建 */
    private String hcId;
    private HiddenHydropInfo mInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_hydropower_covert_detail, container, false);
        // getArguments() must be non-null here; a missing key leaves the field null, and a null or
        // empty hcId both count as a new sheet in doRequest.
        pid = getArguments().getString("project_id");
        projectName = getArguments().getString("project_name");
        hcId = getArguments().getString("key_hydropower_covert_id");
        initView();
        // The presenter hands itself to setPresenter while it is built.
        mPresenter = new HiddenHydropPresenter(getContext(), this, projectName, pid);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {
        mListView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.hydropower_covert_list);
        mListView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setOnPreparedListener(DetailPrepareListener.create(this));
        mListView.setOnRefreshListener(DetailRefreshListener.create(this));

        mBottomLine = mRootView.findViewById(R.id.hydropower_covert_line);
        mBottomBtn = (Button) mRootView.findViewById(R.id.hydropower_covert_bottom_btn);
        mBottomBtn.setOnClickListener(v -> onBottomClick());
        // Hidden until setData knows whether there is anything to approve or submit.
        showBottom(false);
    }

    /**
     * Starts the first load once the list is laid out.
     */
    static void refreshOnPrepare(HydropowerCovertDetailFragment fragment) {
        // Puts the list into its refreshing state; the refresh listener then leads to doRequest.
        fragment.mListView.setRefreshing();
    }

    /**
     * A pull reloads the sheet; mode 3 once a server response has been seen, otherwise 4.
     */
    static void onPullRefresh(HydropowerCovertDetailFragment fragment, PullToRefreshBase refreshView) {
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retry from the error page switches back to the list and starts the same load again.
        setErrorPageListener(v -> {
            showContentView();
            mListView.setRefreshing();
        });
    }

    @Override
    public void doRequest(int requestType) {
        super.doRequest(requestType);
        if (!TextUtils.isEmpty(hcId)) {
            // Loads the saved sheet (erp_app.ErpAppGetHiddenHydropInfo).
            mPresenter.onFileSaved(pid, hcId);
        } else {
            // Loads the branches for a new sheet (erp_app.ErpAppGetHiddenHydropBranch).
            mPresenter.onImagePicked(pid);
        }
    }

    private void onBottomClick() {
        // mInfo is non-null only after a saved sheet has loaded, so this branch approves and the
        // other one creates a sheet.
        if (mInfo != null) {
            // 审批已有的验收单
            Bundle bundle = new Bundle();
            bundle.putString("back_title", getString(R.string.hydropower_covert_title));
            bundle.putString("top_title", getString(R.string.hydropower_covert_approval_title));
            bundle.putString("project_id", pid);
            bundle.putString("key_hydropower_covert_id", hcId);
            EventManager.getInstance().post(new FragmentLaunchInfo(bundle, HydropowerCovertApprovalFragment.class.getName()));
        } else {
            List<HiddenHydropBranch> branches = mPresenter.getBranches();
            // Nothing to fill in: the user gets a toast and no page is opened.
            if (branches == null || branches.isEmpty()) {
                AppHelper.showToast(R.string.hydropower_covert_no_branch);
                return;
            }
            // 新建：签名后保存并提交
            Bundle bundle = new Bundle();
            bundle.putString("back_title", getString(R.string.hydropower_covert_title));
            bundle.putString("top_title", getString(R.string.hydropower_covert_confirm_title));
            bundle.putString("project_id", pid);
            // Copied into an ArrayList because putSerializable needs a Serializable value and the
            // List interface is not one.
            bundle.putSerializable("branches", new ArrayList<>(branches));
            bundle.putSerializable("quantity_map", mPresenter.getBranchAmounts());
            EventManager.getInstance().post(new FragmentLaunchInfo(bundle, HydropowerCovertPmApprovalFragment.class.getName()));
        }
    }

    /**
     * Only an existing sheet that waits for this edition's user can be approved here.
     */
    private boolean canApprove(HiddenHydropInfo info) {
        // Without a summary there is no status to check, so the button stays hidden.
        if (info.msg_hdhyp_summary == null) {
            return false;
        }
        HiddenHydropStatus status = info.msg_hdhyp_summary.e_status;
        // Example: in the PM app with status PM_CONFIRM this is true; the user app with that same
        // status gets false, and setData hides the button.
        return (AppChecker.isPmApp() && status == HiddenHydropStatus.HIDDEN_HYDROP_STATUS_PM_CONFIRM)
                || (AppChecker.isUserApp() && status == HiddenHydropStatus.HIDDEN_HYDROP_STATUS_CUSTOMER_CONFIRM);
    }

    private void showBottom(boolean show) {
        // The divider line is toggled together with the button so no empty separator is left.
        mBottomBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        mBottomLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(List<HiddenHydropRow> list, HiddenHydropInfo info, HashMap<Integer, String> initialUiAmount) {
        // Every outcome (setData, showError, showEmpty) ends the pull spinner, or it would keep
        // spinning.
        mListView.onRefreshComplete();
        showContentView();
        mInfo = info;
        // Typed quantities go straight into the presenter's map, which the next step sends.
        mAdapter = new HiddenHydropAdapter(getActivity(), list, initialUiAmount);
        mListView.getRefreshableView().setAdapter(mAdapter);
        // For a saved sheet, the button shows only when canApprove passes. For a new sheet it
        // always shows, and the empty-branch check waits until the click.
        if (info != null) {
            mBottomBtn.setText(R.string.hydropower_covert_approval);
            showBottom(canApprove(info));
        } else {
            mBottomBtn.setText(R.string.hydropower_covert_next);
            showBottom(true);
        }
    }

    @Override
    public void showToastTip(String tip) {
        AppHelper.showToast(tip);
    }

    @Override
    public void showError(String errorInfo) {
        mListView.onRefreshComplete();
        // Hiding the button on failure stops a stale approve or next action from being tapped over
        // the error page.
        showBottom(false);
        showErrorView(errorInfo);
    }

    @Override
    public void showEmpty() {
        mListView.onRefreshComplete();
        showBottom(false);
        showEmptyView();
    }

    @Override
    public void submitSuccess() {
        // The loading dialog is closed before leaving, so it does not stay over the previous page.
        dismissLoadingDialog();
        onBackPressed();
    }

    @Override
    public void submitFail() {
        dismissLoadingDialog();
    }

    @Override
    public void showDialog() {
        showLoadingDialog(R.string.loading, true);
    }

    @Override
    public void dissmissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void gotoSignature() {
        // The result returns through onActivityResult with this request code.
        startActivityForResult(new Intent(getActivity(), SignatureActivity.class), REQUEST_CODE_SIGNATURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its code; the presenter decides which one it acts on.
        mPresenter.handleResult(requestCode, resultCode, data);
    }

    /**
     * mPresenter is taken from the constructor's return value, so nothing is stored here.
     */
    @Override
    public void setPresenter(ActionCallback presenter) {

    }

    /**
     * A finished approval or submission closes the sheet, so the list it came from reloads.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(ApprovalDoneEvent event) {
            // The event can arrive after the fragment has left its activity; going back is skipped
            // then.
            if (getActivity() != null) {
                onBackPressed();
            }
        }
    };

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Registered and unregistered in the base class's paired hooks, so the receiver only acts
        // while the page is live.
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }
}
