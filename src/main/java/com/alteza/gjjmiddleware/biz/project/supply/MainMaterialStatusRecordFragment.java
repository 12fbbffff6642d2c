/*
 * Shows delivery order records passed in by the caller. onCreateView inflates and binds the
 * layout, and onViewCreated builds a DeliveryApplyAdapter over the list stored in the arguments
 * under "key_delivery_order_records".
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.page.BaseFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.R2;

import java.util.List;

public class MainMaterialStatusRecordFragment extends BaseFragment {


    @BindView(R2.id.mian_material_dispatching_record_list)
    UnScrollableListView mianMaterialDispatchingRecordList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from XML are not applied.
        View view=inflater.inflate(R.layout.fragment_main_material_status_record,null,false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        getArguments();
        // Needs arguments. The raw list is whatever the caller stored under this key and goes to
        // the adapter unchecked.
        List data = (List) getArguments().getSerializable("key_delivery_order_records");

        DeliveryApplyAdapter adapter = new DeliveryApplyAdapter(getActivity(), data);
        mianMaterialDispatchingRecordList.setAdapter(adapter);
    }


}
