/*
 * Shows the photos passed in the fragment's arguments as a four-column grid, or an empty-state
 * text in its place. The list stored under photoDataList decides which of the two views is
 * visible. When the fragment has no arguments at all, neither visibility is touched and the
 * layout's defaults apply.
 */
package com.alteza.pm.biz.albums;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.page.BaseFragment;
import com.alteza.pm.R;

import java.util.ArrayList;

public class PhotoHistoryFragment extends BaseFragment {
    @BindView(R.id.photo_history_recyclerview)
    RecyclerView mPhotoHistoryRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    private PhotoHistoryAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is kept in mRootView and bound first, so mPhotoHistoryRecyclerView
        // and mEmptyTv are set before the grid is configured.
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_photo_history, container, false);
        ButterKnife.bind(this, mRootView);
        mPhotoHistoryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        Bundle args = getArguments();
        if (args != null) {
            ArrayList<PhotoData> datas = args.getParcelableArrayList("photoDataList");

            // The adapter is created and attached only when there is at least one photo. Otherwise
            // the grid is hidden and the empty text shown, and no adapter is ever set.
            if (!CommonUtils.isEmpty(datas)) {
                mPhotoHistoryRecyclerView.setVisibility(View.VISIBLE);
                mEmptyTv.setVisibility(View.GONE);
                mAdapter = new PhotoHistoryAdapter(getActivity(), datas);
                mPhotoHistoryRecyclerView.setAdapter(mAdapter);
            } else {
                mPhotoHistoryRecyclerView.setVisibility(View.GONE);
                mEmptyTv.setVisibility(View.VISIBLE);
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
