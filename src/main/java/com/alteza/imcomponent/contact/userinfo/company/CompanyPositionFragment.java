/*
 * Fragment showing a vertical list of company position items. The list can be handed in through
 * setPositions before or after the view exists. The stored list goes into a new adapter when the
 * view is created, and later lists are pushed into that adapter only while the fragment is
 * resumed.
 */
package com.alteza.imcomponent.contact.userinfo.company;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.imcomponent.ResourceIds;

import java.util.ArrayList;

public class CompanyPositionFragment extends Fragment {

    private View rootView;
    private ArrayList<CompanyInfoItem> positions;
    private CompanyPositionAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(ResourceIds.LayoutRes.companyPositionFragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recycles = rootView.findViewById(ResourceIds.IdRes.positionList);
        recycles.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Uses whatever list setPositions stored before this point, which is null if it was never
        // called.
        adapter = new CompanyPositionAdapter(recycles, positions);
        recycles.setAdapter(adapter);
    }

    public void setPositions(ArrayList<CompanyInfoItem> positions) {
        this.positions = positions;
        // When the fragment is not resumed, only the field changes; onViewCreated reads it if the
        // view is created afterwards.
        if (isResumed()) {
            adapter.setNewData(positions);
        }
    }

}
