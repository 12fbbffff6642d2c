/*
 * Pairs the approval screen's presenter and view: the presenter loads content, submits the edited
 * check items and handles activity results, while the view shows the items and the project header,
 * opens the signature pad, finishes the activity and exposes its host Activity.
 */
package com.alteza.workplan.approval;

import android.app.Activity;
import android.content.Intent;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.LoadingView;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;

import java.util.List;

/**
 * 验收环节
 */

public interface WorkPlanApprovalContract {

	interface WorkPlanApprovalPresenter extends ActionCallback {

		void loadContent(boolean isRefresh);

		void submitApproval(List<AcceptanceCheckItem> items);

		void handleActivityResult(int requestCode, int resultCode, Intent data);
	}

	interface WorkPlanApprovalView extends LoadingView<WorkPlanApprovalPresenter> {
		void showContent(List<AcceptanceCheckItem> items);
		void showProjectDetail(String projectName, String projectAddress, String projectManager, String projectCode);
		void finishActivity();
		Activity getViewActivity();
		void goSignaturePad();
	}
}
