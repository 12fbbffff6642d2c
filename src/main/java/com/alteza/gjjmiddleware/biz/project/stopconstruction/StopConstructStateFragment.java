/*
 * Shows a fixed stop-construction audit flow, passed in the arguments under auditFlowInfos, as a
 * read-only list. onCreateView reads the list and initView builds the view in one pass.
 * Pull-to-refresh is disabled and the content view is shown. The list then gets a
 * StopApplyAuditAdapter, or the empty view appears when the list is null or empty.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyAuditAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.pm_app.pm_app_comm.StopApplyAuditFlowInfo;

import java.util.List;

/**
 * <pre>
 *      中止流程 - 审批页面
 * </pre>
 */

public class StopConstructStateFragment extends BaseRequestFragment {

    PullToRefreshRecyclerView recyclerView;

    /**
     * Cast unchecked from the serializable argument; it is null if the key is absent.
     */
    List<StopApplyAuditFlowInfo> auditFlowInfos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout._mid_fragment_refreshholistview, container, false);
        // Read before initView, which chooses between the list and the empty view from this value.
        auditFlowInfos = (List<StopApplyAuditFlowInfo>) getArguments().getSerializable("auditFlowInfos");
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {
        recyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.mid_lv);
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recyclerView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.DISABLED); // 禁止下拉刷新
        recyclerView.setOnRefreshListener(refreshView -> {
        });
        showContentView();
        // Clears any refreshing state at once, since the data is already in hand and there is
        // nothing to wait for.
        recyclerView.onRefreshComplete();
        if (!CommonUtils.isEmpty(auditFlowInfos)) {
            for (StopApplyAuditFlowInfo auditFlowInfo : auditFlowInfos) {
                Logger.info("Dana auditFlowInfo=" + auditFlowInfo);
            }
            // The adapter gets the same list instance that was read from the arguments.
            StopApplyAuditAdapter adapter = new StopApplyAuditAdapter(getContext(), auditFlowInfos);
            recyclerView.getRefreshableView().setAdapter(adapter);
        } else {
            showEmptyView();
        }
    }

    /**
     * Pull-to-refresh does nothing here (PullRefreshListenerHolder): the audit flow shown stays
     * fixed for the life of the page.
     */
    static void ignorePullRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
    }
}
