/*
 * Shows the replenishment application screen: an expandable list backed by
 * ReplenishmentApplyExpandInfoAdapter, with the right title button opening the application history
 * page. While the fragment lives, the activity window pans for the keyboard instead of resizing,
 * and the keyboard starts hidden. onDestroy switches the window back to resizing.
 */
package com.alteza.pm.biz.project.construct.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.PaperStyleExpandableListView;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;

@Deprecated
public class ReplenishmentApplyFragment extends BaseRequestFragment{

    @BindView(R.id.replenishment_elistview) PaperStyleExpandableListView mListView;
    private ReplenishmentApplyExpandInfoAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is rebuilt on every onCreateView call, unlike ProjectPlanFragment, which reuses
        // mRootView.
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_replenishment_apply,container,false);
        ButterKnife.bind(this,mRootView);

        mAdapter = new ReplenishmentApplyExpandInfoAdapter(getActivity());
        mListView.setSelector(android.R.color.transparent);
        mListView.setAdapter(mAdapter);

        // Panning keeps the focused quantity field visible when the keyboard opens, without
        // resizing the list.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRightBtnClick() {
        goHistory();
    }

    private void goHistory() {
        Bundle bundle = new Bundle();
        PageNavigator.startPageFromResIds(getActivity(),
                ReplenishmentHistoryFragment.class, bundle, R.string.back_str,
                R.string.submit_apply_history, 0);
    }

    @Override
    public void onDestroy() {
        // Restores resize mode on the activity window, which outlives this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onDestroy();
    }
}
