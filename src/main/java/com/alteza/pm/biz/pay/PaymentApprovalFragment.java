/*
 * Loads and shows the approval progress of one payment period of a project. onCreateView reads the
 * project id and period from the arguments, sets up the list, adapter and EmptyStateHelper, then
 * sends the first request. Tapping the empty or error view sends the request again. doRequest
 * shows a loading dialog and sends the request with this fragment as listener. The two callbacks
 * feed the result into the adapter and the helper, which both exist only after onCreateView has
 * run.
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
import com.alteza.pm.biz.pay.adapter.PaymentApprovalAdapter;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.erp.construction.construction_erp.ApprovalProgress;
import gjj.erp.construction.construction_erp.GetApprovalProgressRsp;
import gjj.gplatform.finance.finance_api.FinanceRecordType;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请付款流程进度
 */
public class PaymentApprovalFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.empty_tv)
  TextView mEmptyTextView;

  @BindView(R.id.error_tv)
  TextView mErrorTextView;

  private PaymentApprovalAdapter mAdapter;

  private EmptyStateHelper mEmptyErrorViewController;

  private String mProjectId;
  private int    mPeriod;

  /**
   * Both reload taps send the request with type 3, while the first load in onCreateView uses 4.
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

    // Without arguments, mProjectId stays null and mPeriod stays 0, and the request is sent with
    // those values.
    if (bundle != null) {
      mProjectId = bundle.getString("project_id");
      mPeriod    = bundle.getInt("state");
    }

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    mAdapter = new PaymentApprovalAdapter(getActivity(), new ArrayList<>());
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


    Logger.log("mProjectId = %s,mPeriod = %s", mProjectId, mPeriod);

    showLoadingDialog(R.string.ptr_refreshing, true);

    // Maps the period argument onto the number the request carries. A match with
    // FINANCE_RECORD_TWO's value gives 200 and THREE's gives 300. ONE's value, or any value that
    // matches none of them, keeps 100.
    int period = 100;
    if (mPeriod == FinanceRecordType.FINANCE_RECORD_ONE.getValue()) {
      period = 100;
    } else if (mPeriod == FinanceRecordType.FINANCE_RECORD_TWO.getValue()) {
      period = 200;
    } else if (mPeriod == FinanceRecordType.FINANCE_RECORD_THREE.getValue()) {
      period = 300;
    }

    DataRequest request = PmRequestFactory.newApprovalProgressRequest(mProjectId, period, requestType);
    RequestManager.getInstance().execute(request, this);
  }

  private void setEmptyTextView() {
    mEmptyTextView.setText(getString(R.string.no_payment_record));
  }

  @Override
  public void onRequestFinished(DataRequest request, Bundle resultData) {
    // Skips callbacks once the fragment has no activity, and ignores any other request type
    // delivered to this listener.
    if (getActivity() == null || !"erp.construction.GetApprovalProgress".equals(request.getRequestType())) {
      return;
    }

    final int resultCode = resultData.getInt("resultCode");

    // Only a zero result code closes the loading dialog and, further down, updates the empty
    // state. With any other code the adapter still receives the list, but the dialog stays up.
    if (resultCode == 0) {
      dismissLoadingDialog();
    }

    TaskExecutor.execute(() -> {
      final GetApprovalProgressRsp rsp = (GetApprovalProgressRsp) resultData.getSerializable("rsp.body");
      Logger.log("rsp = " + rsp);
      final List<ApprovalProgress> list = new ArrayList<>();
      // A null body or an empty progress list leaves the list empty, so the adapter gets an empty
      // list and the helper gets false.
      if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_construct_progress)) {
        list.addAll(rsp.rpt_msg_construct_progress);
      }
      runOnUiThread(() -> {
        mAdapter.setProgressList(list);
        if (resultCode == 0) {
          mEmptyErrorViewController.showThirdOrFirstDelayed(list.size() > 0);
        }
      });
    });
  }

  @Override
  public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorSubCode) {
    if (getActivity() == null) {
      return;
    }

    dismissLoadingDialog();

    if ("erp.construction.GetApprovalProgress".equals(request.getRequestType())) {
      // Only result code -1 shows the failure toast and refreshes the empty/error state. The
      // dialog above is closed for any error.
      if (resultData.getInt("resultCode") == -1) {
        showToast(R.string.load_fail);
        mEmptyErrorViewController.refreshDelayed();
      }
    }
  }
}
