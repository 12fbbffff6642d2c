/*
 * Loads a project's construct plan and pushes it to the plan list view. loadData builds the
 * request, shows loading and passes the request to a ConstructPlanLoader, with this object as the
 * result callback. Results arrive through onSuccess or onFailure, and both switch to the main
 * thread before touching the view. The constructor registers itself with the view, so the
 * presenter must exist before the view calls invoke.
 */
package com.alteza.workplan.plan;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.plan.PlanListContract.PlanListPresenter;
import com.alteza.workplan.plan.PlanListContract.PlanListView;
import com.alteza.workplan.plan.model.WorkPlanPhaseData;
import com.alteza.workplan.plan.model.WorkPlanSubPhase;
import com.alteza.workplan.net.WorkplanRequests;

import java.util.ArrayList;

/**
 * 施工计划 - 计划列表
 */
public class PlanListPresenterImpl implements RequestHandler.ResultCallback<WorkPlanPhaseData>, PlanListPresenter {

    private String projectId;
    private PlanListView view;

    public PlanListPresenterImpl(String projectId, PlanListView view) {
        this.projectId = projectId;

        // Registers itself before the field is set; the view keeps this presenter and calls invoke
        // from onViewCreated and after an OK activity result.
        view.setPresenter(this);
        this.view = view;
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        DataRequest request = WorkplanRequests.getProjectConstructPlan(projectId);

        ConstructPlanLoader loader = new ConstructPlanLoader();

        // 0 asks the view for its default loading text.
        view.showLoading(0);
        loader.handle(request, this);
    }

    @Override
    public void invoke() {
        loadData();
    }

    @Override
    public void onSuccess(final WorkPlanPhaseData phaseData) {
        Logger.log("returnData = " + phaseData);
        CommonUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                view.dismissLoading();
                if (phaseData != null) {
                    // phaseId and nodeId are passed on as the group and child positions that the
                    // view expands and selects.
                    view.showData(phaseData.nodes, phaseData.phaseId, phaseData.nodeId);
                } else {
                    view.showLoadingEmpty();
                }
            }
        });
    }

    @Override
    public void onFailure(String errorString, final int errorType) {

        Logger.log("errorString = " + errorString + ",errorType = " + errorType);

        CommonUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                view.dismissLoading();

                // Only error type 1001 reaches the empty-state handling. Every other type lands in
                // default and breaks, so it only dismisses loading and keeps the current content.
                switch (errorType) {
                default:
                    if (errorType != 1001) {
                        break;
                    }
                case 1001:
                    // The empty state appears only when nothing is shown yet, so a failed reload
                    // keeps a list that was already displayed.
                    if (view.getGroupCount() == 0) {
                        view.showData(new ArrayList<WorkPlanSubPhase>(), 0, 0);
                        view.showLoadingEmpty();
                    }
                    break;
                }
            }
        });
    }

}
