/*
 * Shows a list of payment progress entries. onCreateView fills the list from a serialized list
 * passed in the arguments and sends no request itself. doRequest sends a payment progress request,
 * and the callbacks put its result into the same adapter and EmptyStateHelper. Both objects are
 * built in onCreateView, so the callbacks depend on it having run.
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

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.pay.adapter.PaymentProgressAdapter;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.erp.construction.construction_erp.ApprovalProgress;
import gjj.erp.construction.construction_erp.GetApprovalProgressRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款流程进度
 */
public class PaymentProgressFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {


  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.empty_tv)
  TextView mEmptyTextView;

  @BindView(R.id.error_tv)
  TextView mErrorTextView;
  private PaymentProgressAdapter mAdapter;

  private EmptyStateHelper mEmptyErrorViewController;

  private String mProjectId;
  private int    mPeriod;

  /**
   * Starts as an empty list, but is replaced by whatever the arguments hold, which may be null.
   */
  List<ApprovalProgress> mList = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_recylerview_common, container, false);

    ButterKnife.bind(this, mRootView);

    Bundle bundle = getArguments();

    if (bundle!=null) {
      mProjectId = bundle.getString("project_id");
      // The unchecked cast expects a list of ApprovalProgress under this key. A missing key yields
      // null.
      mList = (List<ApprovalProgress>) bundle.getSerializable("report_payment_progress");
    }

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    mAdapter = new PaymentProgressAdapter(getActivity(), new ArrayList<>());
    mRecyclerView.setAdapter(mAdapter);

    mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView,
            mRecyclerView, new EmptyStateHelper.AdapterWrapper(mAdapter));

    setEmptyTextView();
    Logger.log("Sam mList=" + mList);
    // A null or empty list is not passed to the adapter. The helper is still told whether there is
    // data; for example, a two-item list passes true.
    if (!CommonUtils.isEmpty(mList)) {
      mAdapter.setProgressList(mList);
    }
    mEmptyErrorViewController.showThirdOrFirstDelayed(!CommonUtils.isEmpty(mList));

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  private void setEmptyTextView() {
    mEmptyTextView.setText(getString(R.string.empty_no_data));
  }

  @Override
  public void doRequest(int requestType) {
    super.doRequest(requestType);

    // The request is built from the project id and mPeriod and sent with this fragment as the
    // listener for both callbacks.
    DataRequest request = PmRequestFactory.newPaymentProgressRequest(mProjectId, mPeriod, requestType);
    RequestManager.getInstance().execute(request, this);
  }

  @Override
  public void onRequestFinished(DataRequest request, Bundle resultData) {
    // Ignores callbacks after the fragment loses its activity, and ignores any request type other
    // than the payment progress call.
    if (getActivity() == null || !request.getRequestType().equals("erp.construction.GetPaymentProgress")) {
      return ;
    }

    final int resultCode = resultData.getInt("resultCode");

    if (resultCode == 0) {
      dismissLoadingDialog();
    }

    // The bundle is copied to a final local so that the anonymous Runnable can read it.
    final Bundle bundle = resultData;

    TaskExecutor.execute(new Runnable() {
      @Override
      public void run() {

        final GetApprovalProgressRsp rsp = (GetApprovalProgressRsp) bundle.getSerializable("rsp.body");
        // A null body leaves the adapter and empty state untouched. A body with no entries gives
        // the adapter an empty list and passes false to the helper. This happens whatever the
        // result code.
        if (rsp!=null) {
          final List<ApprovalProgress> list = new ArrayList<>();
          if (!CommonUtils.isEmpty(rsp.rpt_msg_construct_progress)) {
            list.addAll(rsp.rpt_msg_construct_progress);
          }
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              mAdapter.setProgressList(list);
              mEmptyErrorViewController.showThirdOrFirstDelayed(list.size()>0);
            }
          });
        }
      }
    });


  }

  @Override
  public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorSubCode) {
    if (getActivity() == null) {
      return;
    }

    dismissLoadingDialog();

    if (request.getRequestType().equals("erp.construction.GetPaymentProgress")) {
      // Result code -1 refreshes the empty/error state, without a toast. The dialog above is
      // closed for any error.
      if (resultData.getInt("resultCode") == -1) {
        mEmptyErrorViewController.refreshDelayed();;
      }
    }
  }
}
