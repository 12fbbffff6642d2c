/*
 * Lets the user choose a maintenance fee type and broadcasts the choice. initView runs from
 * onCreateView after inflation and reads the current type from the arguments. It then builds a
 * vertical DeductionTypeAdapter seeded with that type and posts a MaintenanceFeeParcel on
 * EventManager whenever the adapter reports a selection. This fragment neither closes itself nor
 * stores the choice.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.MaintenanceFeeParcel;
import com.alteza.gjjmiddleware.biz.project.aftersale.adapter.DeductionTypeAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.gplatform.after_sale.after_sale_api.MaintenanceFeeType;

/**
 * show all deduction type for user to select
 */
public class AfterSaleSelectDeductionTypeFragment extends BaseFragment {

    PullToRefreshRecyclerView recyclerView;
    DeductionTypeAdapter mAdapter;
    /**
     * The type passed in under key_deduction_type; it is null if the argument is absent and is
     * handed to the adapter unchanged.
     */
    private MaintenanceFeeType maintenanceFeeType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_after_sale_select_deduction_type, container, false);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initView() {
        maintenanceFeeType = (MaintenanceFeeType) getArguments().getSerializable("key_deduction_type");
        // The view is found by id in mRootView rather than bound, so initView must run after
        // mRootView is inflated.
        recyclerView = (PullToRefreshRecyclerView)mRootView.findViewById(R.id.deduction_type_recycler_view);
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeductionTypeAdapter(getActivity(), maintenanceFeeType);
        mAdapter.setListener(new DeductionTypeAdapter.DeductionTypeListener() {
            @Override
            public void onSelected(MaintenanceFeeType maintenanceFeeType) {
                MaintenanceFeeParcel event = new MaintenanceFeeParcel(maintenanceFeeType);
                EventManager.getInstance().post(event);
            }
        });
        recyclerView.getRefreshableView().setAdapter(mAdapter);
    }

}
