/*
 * Shows one check category taken from the fragment arguments: its title in a text view and its
 * items in a non-scrolling list through CheckItemAdapter. Views are bound first, then filled once
 * in onCreateView.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.page.BaseFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.checkthunder.adapter.CheckItemAdapter;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckCategory;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckItem;

import java.util.List;

/**
 * 排雷结果
 * 数据UI展示
 */

public class CheckThunderItemDetailFragment extends BaseFragment {

    /**
     * The caller stores the CheckCategory as a Serializable under this argument key.
     */
    public static String KEY_CHECK_THUNDER = "key_check_thunder";

    @BindView(2131493656)
    TextView tvCheckThunderCheckItem;

    @BindView(2131493004)
    UnScrollableListView checkThunderConclusionList;

    CheckCategory checkChildItem ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_check_thunder_item_detail,container,false);
        // Binding must come before setData, which writes to the bound views.
        ButterKnife.bind(this, mRootView);//注解
        checkChildItem = (CheckCategory) getArguments().getSerializable(KEY_CHECK_THUNDER);
        setData();//数据的显示
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setData(){
        // With no category in the arguments, the views are left empty.
        if(checkChildItem!=null){
            tvCheckThunderCheckItem.setText(checkChildItem.getTitle());
            List<CheckItem> list = checkChildItem.getItems();
            CheckItemAdapter checkItemAdapter = new CheckItemAdapter(getContext(), list,false);
            checkThunderConclusionList.setAdapter(checkItemAdapter);
        }
    }

}
