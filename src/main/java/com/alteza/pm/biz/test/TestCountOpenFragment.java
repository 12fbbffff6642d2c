/*
 * Lists every CountOpenEntry stored in the database vertically, with a divider between rows.
 * onCreateView inflates the layout and binds mRecyclerView, then calls initRecyclerView, which
 * sets the layout manager, the divider and an adapter built from the DAO's queryAll result.
 */
package com.alteza.pm.biz.test;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.module.count.CountOpenEntry;
import com.alteza.common.module.storage.db.CountOpenDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.page.BaseFragment;
import com.alteza.pm.R;

import java.util.List;

public class TestCountOpenFragment extends BaseFragment {

    @BindView(R.id.count_open_list)
    RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_test_count_open, container, false);
        ButterKnife.bind(this, mRootView);

        initRecyclerView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Must run after ButterKnife.bind, because it dereferences mRecyclerView. The query runs on
     * the thread creating the view, once per call.
     */
    protected void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL, getResources().getDrawable(R.drawable.divider_drawable)));
        // If queryAll yields null, the adapter's getItemCount reports zero, so a missing list
        // shows as an empty view.
        CountOpenDao countOpenDao = DaoFactory.getDao(CountOpenDao.class);
        List<CountOpenEntry> countOpenEntries = countOpenDao.queryAll();
        mListAdapter = new TestCountOpenRecyclerAdapter(getContext(), countOpenEntries);
        mRecyclerView.setAdapter(mListAdapter);
    }

    /**
     * Assigned in initRecyclerView and holds the adapter built for the current view.
     */
    private TestCountOpenRecyclerAdapter mListAdapter;
}
