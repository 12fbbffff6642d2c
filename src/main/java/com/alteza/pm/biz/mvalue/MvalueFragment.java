/*
 * Shows a list of review records, passed in through the fragment arguments under the key "data",
 * in an expandable list with one group per record and its review projects as children.
 * onCreateView inflates the layout, binds the annotated views and reads the list. onViewCreated
 * then calls initView, which shows the empty view for a missing or empty list and otherwise
 * installs the adapter and opens the first group. A tap on the banner image opens a fixed web page
 * through WebViewRouteTab.
 */
package com.alteza.pm.biz.mvalue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.pm.R;
import com.alteza.pm.biz.mvalue.adater.MvalueAdapter;

import gjj.pm_app.pm_app_comm.MvalueReview;

import java.util.List;

public class MvalueFragment extends BaseRequestFragment {

    @BindView(R.id.listview)
    ExpandableListView mExpandableListView;

    private List<MvalueReview> mvalueReviews;

    private MvalueAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mvalue_detail_expandablelistview, viewGroup, false);
        ButterKnife.bind(this, mRootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Only the List cast is checked at runtime. Whatever was stored under "data" must be a
            // serializable List whose elements are MvalueReview, or the adapter fails later when
            // it reads them.
            mvalueReviews = (List<MvalueReview>) bundle.getSerializable("data");
        }
        return super.onCreateView(mInflater, viewGroup, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The early return means neither the adapter nor expandGroup(0) runs when there is no
        // group to show.
        if (mvalueReviews == null || CommonUtils.isEmpty(mvalueReviews)) {
            showEmptyView();
            return;
        } else {
            showContentView();
        }

        mAdapter = new MvalueAdapter(getContext(), mvalueReviews);
        mExpandableListView.setAdapter(mAdapter);
        // Group 0 is the row the adapter titles as the current cycle, so it opens expanded while
        // the other groups start collapsed.
        mExpandableListView.expandGroup(0);
    }

    @OnClick(R.id.img_banner)
    void goMvalueIntroduce() {
        WebViewRouteTab.go(getActivity(), "http://m.homebuild.example/app/mdetail?from=mobile");
    }
}
