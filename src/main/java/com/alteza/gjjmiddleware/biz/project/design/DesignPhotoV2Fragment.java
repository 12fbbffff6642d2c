/*
 * Shows a fixed list of design photos passed in through the fragment arguments, using the same
 * layout and grid adapter as the request-driven design page but with no network request. initData
 * runs from onViewCreated, after the grid has been looked up; it reads the access flag and the
 * photo list, then either fills the grid or shows the empty view.
 */
package com.alteza.gjjmiddleware.biz.project.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alteza.common.model.PhotoData;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;

import java.util.ArrayList;

public class DesignPhotoV2Fragment extends BaseRequestFragment {

    private PhotoGridAdapter mAdapter;

    private GridView mDesignGrid;

    private int mFlag = 0;

    private ArrayList<PhotoData> imgList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.gjm_mw_fragment_design_photo, container, false);

        findViewById();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findViewById() {
        mDesignGrid = (GridView) findViewById(R.id.design_grid);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalStateException("DesignPhotoFragment bundle 等于 null！");
        }

        // Uses the same key as DesignPhotoFragment.ACCESS_FLAG and defaults to 0.
        mFlag = bundle.getInt("access_flag", 0);
        imgList = (ArrayList<PhotoData>) bundle.getSerializable("key_photo_data_list");
        // A missing or empty list leaves the grid without an adapter and shows the empty view
        // instead.
        if (imgList != null && imgList.size() > 0) {
            mAdapter = new PhotoGridAdapter(getActivity(), imgList, mFlag);
            mDesignGrid.setAdapter(mAdapter);
        } else {
            showEmptyView();
        }
    }

}
