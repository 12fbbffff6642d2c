/*
 * Requests the fund application records of one project and lists them. onCreateView reads the
 * project id, builds the list, adapter and EmptyStateHelper, then sends the first request.
 * doRequest shows a loading dialog each time. The callbacks turn the response into the adapter's
 * task list and the helper's state. Tapping the empty or error view sends the request again.
 */
package com.alteza.pm.biz.pay;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.pay.adapter.PaymentRecordAdapter;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.erp.construction.construction_erp.GetMyApplyProjectFundRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款记录
 */
public class PaymentRecordFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.empty_tv)
  TextView mEmptyTextView;

  @BindView(R.id.error_tv)
  TextView mErrorTextView;

  private PaymentRecordAdapter mAdapter;

  private EmptyStateHelper mEmptyErrorViewController;

  private String mProjectId;

  /**
   * Both taps send the request again with type 3, while the first load uses 4.
   */
  @OnClick(R.id.error_tv)
  void errorReload() {
    doRequest(3);
  }

  @OnClick(R.id.empty_tv)
  void emptyReload() {
    doRequest(3);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_recylerview_common, container, false);

    ButterKnife.bind(this, mRootView);

    Bundle bundle = getArguments();

    // Without arguments the project id stays null and is sent that way.
    if (bundle!=null) {
      mProjectId = bundle.getString("project_id");
    }

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    mAdapter = new PaymentRecordAdapter(getActivity(), new ArrayList<>());
    mRecyclerView.setAdapter(mAdapter);

    mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView,
            mRecyclerView, new EmptyStateHelper.AdapterWrapper(mAdapter));

    setEmptyTextView();

    doRequest(4);

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void doRequest(int requestType) {
    super.doRequest(requestType);
    // The dialog is shown on every request, including reloads from the empty and error views.
    showLoadingDialog(R.string.ptr_refreshing, true);

    DataRequest request = PmRequestFactory.newMyApplyProjectFundRequest(mProjectId, requestType);
    RequestManager.getInstance().execute(request, this);
  }

  private void setEmptyTextView() {
    mEmptyTextView.setText(getString(R.string.no_payment_record));
  }

  @Override
  public void onRequestFinished(DataRequest request, Bundle resultData) {
    // A fragment with no activity drops the callback. Other request types reaching this listener
    // are ignored by the check below.
    if (getActivity() == null) {
      return;
    }
    if ("erp.construction.GetMyApplyProjectFund".equals(request.getRequestType())) {
       final int resultCode = resultData.getInt("resultCode");

      // Only result code 0 closes the dialog and updates the empty state. The task list is applied
      // to the adapter for any code.
      if (resultCode == 0) {
        dismissLoadingDialog();
      }

      TaskExecutor.execute(() -> {
        final GetMyApplyProjectFundRsp rsp = (GetMyApplyProjectFundRsp) resultData.getSerializable("rsp.body");
        Logger.log("rsp = " + rsp);
        // Stays empty when the body is null or has no tasks. The adapter then receives an empty
        // list and the helper gets false.
        final List list = new ArrayList<>();
        if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_construction_task)) {
          list.addAll(rsp.rpt_msg_construction_task);
        }
        // The adapter and helper are touched only inside runOnUiThread, since the list itself is
        // built in the task passed to TaskExecutor.
        runOnUiThread(() -> {
          Logger.log("dataArrayList.size = " + list.size());
          mAdapter.setTaskList(list);
          if (resultCode == 0) {
            mEmptyErrorViewController.showThirdOrFirstDelayed(list.size()>0);
          }
        });
      });

    }

  }

  @Override
  public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorSubCode) {
    if (getActivity() == null) {
      return;
    }

    dismissLoadingDialog();

    if ("erp.construction.GetMyApplyProjectFund".equals(request.getRequestType())) {
      // Only -1 shows the failure toast and refreshes the empty/error state. The dialog closes for
      // any error.
      if (resultData.getInt("resultCode") == -1) {
        showToast(R.string.load_fail);
        mEmptyErrorViewController.refreshDelayed();;
      }
    }
  }
}
