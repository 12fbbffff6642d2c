/*
 * Loads the contact directory, shows it in an expandable paper-style list, and dials a contact
 * when a child row with a mobile number is tapped. onCreateView builds the adapter and an
 * EmptyStateHelper over the empty text, error text and list. onViewCreated sends the first request
 * with state 4, while taps on the empty or error text retry with state 3. Responses are wrapped in
 * BaseData on a TaskExecutor thread and handed to the adapter on the UI thread. mHasData is set
 * after the first load and stops later requests from showing the loading dialog.
 */
package com.alteza.pm.biz.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.biz.widget.PaperStyleExpandableListView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseData;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.pm_app.pm_app_api.PmAppContactInfo;
import gjj.pm_app.pm_app_api.PmAppContactInfoGroup;
import gjj.pm_app.pm_app_api.PmAppGetContactInfoRsp;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends BaseRequestFragment implements ExpandableListView.OnChildClickListener, DataRequestCallbacks.RequestListener {
    @BindView(R.id.paper_style_expandable_lv)
    PaperStyleExpandableListView mContactListView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;
    private EmptyStateHelper mEmptyErrorViewController;
    private ContactExpandAdapter mAdapter;
    /**
     * Written only on the UI thread after items are set, and never set back to false here.
     */
    private boolean mHasData = false;

    @OnClick(R.id.error_tv)
    void errorReload() {
        mEmptyErrorViewController.showThirdView();
        // Both retry handlers pass state 3, while the first load passes 4.
        doRequest(3);
    }

    @OnClick(R.id.empty_tv)
    void emptyReload() {
        mEmptyErrorViewController.showThirdView();
        doRequest(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated and bound only once and kept across view recreation. The adapter
        // and helper below are rebuilt on every call, starting from an empty list.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_paper_style_expandable_listview_common, container, false);
            ButterKnife.bind(this, mRootView);
        }
        mAdapter = new ContactExpandAdapter(getActivity(), new ArrayList<BaseData<PmAppContactInfoGroup>>());
        PaperStyleExpandableListView listView = mContactListView;
        listView.setAdapter(mAdapter);
        listView.setHeaderHeight(8);
        listView.setFooterHeight(8);
        // Built after the adapter, which it receives through the wrapper.
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, listView, new EmptyStateHelper.AdapterWrapper(mAdapter));
        listView.setOnChildClickListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doRequest(4);
    }

    @Override
    public void doRequest(int state) {
        // The loading dialog appears only until the first successful load; later refreshes run
        // without it.
        if (!mHasData) {
            showLoadingDialog(R.string.ptr_refreshing, true);
        }
        DataRequest request = PmRequestFactory.newContactInfoRequest(state);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle data) {
        // getActivity() is null once the fragment is detached, so a late callback does nothing.
        if (getActivity() == null) return;
        dismissLoadingDialog();
        // Only the contact request type is handled; results of other types are ignored.
        if ("pm_app.PmAppGetContactInfo".equals(request.getRequestType())) {
            int resultCode = data.getInt("resultCode");
            final PmAppGetContactInfoRsp rsp = (PmAppGetContactInfoRsp) data.getSerializable("rsp.body");
            Logger.debug("ContactFragment PmAppGetContactInfoRsp %s", rsp);
            // A missing body passes false to the helper, the same value an empty group list would
            // pass.
            if (rsp == null) {
                mEmptyErrorViewController.showThirdOrFirstDelayed(false);
            } else if (!mMarkResponseFromServer || resultCode != 1) {
                // Wrap the groups off the UI thread, then hand them to the adapter
                TaskExecutor.execute(() -> {
                    // Runs on the executor thread, and only when mMarkResponseFromServer is false
                    // or resultCode is not 1. rpt_msg_contact_info_group must be non-null here,
                    // since size() is called on it.
                    List<PmAppContactInfoGroup> infoGroupList = rsp.rpt_msg_contact_info_group;
                    int size = infoGroupList.size();
                    final List<BaseData<PmAppContactInfoGroup>> infoList = new ArrayList<>(size);
                    Logger.debug("infoList.size()>> %s", size);
                    for (PmAppContactInfoGroup group : infoGroupList) {
                        BaseData<PmAppContactInfoGroup> baseData = new BaseData<>();
                        baseData.data = group;
                        infoList.add(baseData);
                    }
                    // Adapter changes and the empty-state choice go back to the UI thread; the
                    // helper gets true only when at least one group arrived.
                    runOnUiThread(() -> {
                        mAdapter.setItems(infoList);
                        mEmptyErrorViewController.showThirdOrFirstDelayed(mAdapter.getGroupCount() > 0);
                        mHasData = true;
                    });
                });
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle data, int errorCode, int errorDetail) {
        if (getActivity() == null) return;
        dismissLoadingDialog();
        if ("pm_app.PmAppGetContactInfo".equals(request.getRequestType())) {
            // Errors show a toast and refresh the helper but leave the adapter's current items in
            // place.
            showToast(R.string.load_fail);
            mEmptyErrorViewController.refreshDelayed();
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        PmAppContactInfo contactInfo = mAdapter.getChildInfo(groupPosition, childPosition);
        if (contactInfo != null && contactInfo.msg_contact != null) {
            if (!TextUtils.isEmpty(contactInfo.msg_contact.str_mobile)) {
                CommonUtils.callPhone(getActivity(), contactInfo.msg_contact.str_name, contactInfo.msg_contact.str_mobile);
            }
        }
        // Returns false, so the tap is not reported as consumed, even when it dialed.
        return false;
    }
}
