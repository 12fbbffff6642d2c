/*
 * Shows a pull-to-refresh list of replenishment history rows, with empty and error text views
 * switched by EmptyStateHelper. onCreateView binds the views, builds a fixed list of rows in a
 * loop, sets the adapter and wires refresh: each refresh shows the helper's third view and calls
 * doRequest, and both request callbacks end the refresh. A Boolean tag stored on the recycler view
 * under the error_tv id decides which doRequest argument the next refresh uses.
 */
package com.alteza.pm.biz.project.construct.more;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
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
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ReplenishmentHistoryFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

  @BindView(R.id.ptr_recycler_view)
  PullToRefreshRecyclerView mRecyclerView;

  @BindView(R.id.empty_tv)
  TextView mEmptyTextView;

  @BindView(R.id.error_tv)
  TextView mErrorTextView;

  private EmptyStateHelper mEmptyErrorViewController;

  ReplenishmentHistoryAdapter adapter;

  /**
   * Retrying from the empty view leaves the tag unchanged, so after the first load it leads to
   * doRequest(3).
   */
  @OnClick(R.id.empty_tv)
  void emptyReload() {

    mRecyclerView.setRefreshing();
  }

  @OnClick(R.id.error_tv)
  void errorReload() {
    // Setting the tag to true sends the next refresh down the doRequest(4) branch, the same one
    // the first load takes.
    mRecyclerView.setTag(R.id.error_tv,true);
    mRecyclerView.setRefreshing();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ptr_margin_common, container, false);
    ButterKnife.bind(this, mRootView);

    FragmentActivity activity = getActivity();
    mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(activity));

    List<ReplenishmentHistoryItem> mddList = new ArrayList<ReplenishmentHistoryItem>();
    // j steps 0, 6, ..., 60, so the outer loop runs 11 times and adds 6 rows each pass: 66 rows
    // whose codes repeat -3, 6, 6, 7, 8, -4.
    for (int j = 0; j < 61; ) {
      for (int i = 0; i < 6; i++) {
        ReplenishmentHistoryItem item = new ReplenishmentHistoryItem();
        switch (i) {
          case 0:
            item.code = -3;
            mddList.add(item);
            break;
          case 1:
            // adapter is still null here, but VIEW_TYPE_TIME is static, so reading it through the
            // reference does not throw.
            item.code = adapter.VIEW_TYPE_TIME;
            mddList.add(item);
            break;
          case 2:
            item.code = adapter.VIEW_TYPE_TIME;
            mddList.add(item);

            break;
          case 3:
            item.code = adapter.VIEW_TYPE_TYPE;
            mddList.add(item);
            break;
          case 4:
            item.code = adapter.VIEW_TYPE_CHECK;
            mddList.add(item);
            break;
          case 5:
            item.code = -4;
            mddList.add(item);
            break;
          default:
            break;
        }
      }
      j+=6;
    }
    // The adapter is created only after the list is complete and receives that list as its data.
    adapter = new ReplenishmentHistoryAdapter(getActivity(), mddList);
    mRecyclerView.getRefreshableView().setAdapter(adapter);

    mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mRecyclerView, new EmptyStateHelper.AdapterWrapper(
            adapter));

    mRecyclerView.setOnRefreshListener(refreshView -> {
      mEmptyErrorViewController.showThirdView();

      // A null tag means no refresh has run yet, true means errorReload asked for a retry, and
      // false covers every other refresh. The first two reset the tag to false and call
      // doRequest(4); the last calls doRequest(3). For example: first pull gives 4, second pull
      // gives 3, a tap on the error text then gives 4.
      Object tag = mRecyclerView.getTag(R.id.error_tv);
      if(tag==null) {//第一次加载

        mRecyclerView.setTag(R.id.error_tv,false);
        doRequest(4);
      }else if(tag instanceof  Boolean && (boolean)tag){

        mRecyclerView.setTag(R.id.error_tv,false);
        doRequest(4);
      }else{

        doRequest(3);
      }


    });
    // When the pull-to-refresh view reports it is ready, setRefreshing is posted through
    // runOnUiThread with a 300 argument, which starts the refresh listener above.
    mRecyclerView.setOnPreparedListener(() -> {

      runOnUiThread(() ->{

        mRecyclerView.setRefreshing();


      },300);

    });



    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onRequestFinished(DataRequest request, Bundle responseData) {

    // Both success and error end the refresh, so the indicator stops however the request ends.
    mRecyclerView.onRefreshComplete();
  }

  @Override
  public void onRequestError(DataRequest request, Bundle responseData, int errorCode, int totalRetry) {

    mRecyclerView.onRefreshComplete();
  }


}
