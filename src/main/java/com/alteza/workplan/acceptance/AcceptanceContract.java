/*
 * Declares the contracts between the acceptance-check screen and its presenters. The view contract
 * is generic in the content it displays and is bound to Presenter through LoadingView. Both
 * presenter contracts extend ActionCallback and carry separate method sets.
 */
package com.alteza.workplan.acceptance;

import android.app.Activity;
import android.content.Intent;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.LoadingView;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;

public interface AcceptanceContract {
    /**
     * T is whatever the presenter hands to showContent and fixRefresh; nothing in this interface
     * constrains it.
     */
    public interface AcceptanceCheckView<T> extends LoadingView<Presenter> {

        void showContent(T source);

        void fixRefresh(T source);

        void selectNotFixItem(int group, int child);

        public void gotoCheckTerm(String title, int groupPosition, AcceptanceCheckItem dayItem, boolean onlyShow,
                                  boolean upsetEditable, int hintType);

        void gotoSignature();

        void showToastTip(String cannotFix);

        void doRefresh();

        void showCheckCount(int size);

        void showRectifiedDays(int size);

        void showUserSignature(boolean show);

        void showSubmit(boolean show);
        
        Activity getGroupActivity();
        
        void showProjectDetail(String q, String shengqi,  String anzhuang,  String tiaoji,  String worksheetNO);
    }

    /**
     * Implemented by AcceptanceCheckPresenter; these are the calls WorkPlanCheckListFragment makes.
     */
    public interface Presenter extends ActionCallback {

        void loadCheckItems();

        void toggleEditable(boolean enabled);

        /**
         * rectifiedLimitDays is the rectification limit the user set in the list.
         */
        void onGroupSelected(int rectifiedLimitDays);

        void submit();

        void handleActivityResult(int requestCode, int resultCode, Intent data);

        void onCheckItemSelected(int groupIndex, int itemIndex);
    }

    /**
     * Independent of the view contract's type parameter; LoadingView here is bound to Presenter,
     * not to this interface.
     */
    public interface AcceptanceCheckPresenter extends ActionCallback {

        void getAcceptanceCheckList();

        void getAcceptanceCheckListAndUpdate(boolean hasSig);

        void acceptanceWriteDayRequest(int state, int rectifyDayCount);

        void getMailObject(int checkType);

        void onActivityResult(int requestCode, int resultCode, Intent data);

    }
}
