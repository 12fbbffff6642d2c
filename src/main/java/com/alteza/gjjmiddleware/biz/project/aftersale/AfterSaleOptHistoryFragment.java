/*
 * Lists the handling history of an after-sale case passed in through the fragment arguments.
 * onCreateView inflates the layout and binds the recycler view. initView then filters the records
 * and hands the rest, in their original order, to OptHistoryAdapter in a vertical list.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.page.BaseFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.aftersale.adapter.OptHistoryAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.gplatform.after_sale.after_sale_api.HandleRecord;
import gjj.gplatform.after_sale.after_sale_api.HandleResult;
import gjj.gplatform.after_sale.after_sale_api.HandleType;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleOptHistoryFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    PullToRefreshRecyclerView mRecyclerView;
    private OptHistoryAdapter optHistoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is stored in mRootView, and the base class's onCreateView supplies the view
        // returned here.
        mRootView = inflater.inflate(R.layout.fragment_after_sale_opt_history, container, false);
        ButterKnife.bind(this, mRootView);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {
        // This is an unchecked cast, so the key_after_sale_record_list argument must hold a
        // serialized list of HandleRecord.
        List<HandleRecord> fromIntent = (List<HandleRecord>) getArguments().getSerializable("key_after_sale_record_list");
        ArrayList<HandleRecord> handleRecordList = new ArrayList<>();
        // records still being handled are hidden, except follow-up remarks and reminders
        for (HandleRecord record : fromIntent) {
            // For example, a HANDLING record of type SUPERVISOR_ACCEPTANCE is skipped, while a
            // HANDLING follow-up reminder and any record with another result are kept.
            if (record.e_handle_result == HandleResult.HANDLE_RESULT_HANDLING
                    && !(record.e_handle_type == HandleType.HANDLE_TYPE_FOLLOW_REMARKS
                    || record.e_handle_type == HandleType.HANDLE_TYPE_FOLLOW_REMIND)) {
                continue;
            }
            handleRecordList.add(record);
        }
        mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        optHistoryAdapter = new OptHistoryAdapter(getActivity(), handleRecordList);
        mRecyclerView.getRefreshableView().setAdapter(optHistoryAdapter);
    }


}
