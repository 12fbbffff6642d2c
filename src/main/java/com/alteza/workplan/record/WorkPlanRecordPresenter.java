/*
 * Holds the filtered acceptance items. Whenever the view invokes it, it sorts the items by ui_id
 * and sends them to the view, or shows the empty state for a null or empty list.
 */
package com.alteza.workplan.record;

import com.alteza.common.lib.util.CommonUtils;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class WorkPlanRecordPresenter implements WorkPlanRecordContract.Presenter {

    private final WorkPlanRecordContract.View2 view;
    List<AcceptanceCheckItem> mData;

    public WorkPlanRecordPresenter(List<AcceptanceCheckItem> mData,
                                   WorkPlanRecordContract.View2 view) {

        this.mData = mData;
        this.view = view;
        // Registers itself on the view during construction, so the caller doesn't need to keep a
        // reference to it.
        view.setPresenter(this);

    }

    @Override
    public void invoke() {
        setRefreshing(true);
    }

    @Override
    public void setRefreshing(boolean pushUp) {

        if(!CommonUtils.isEmpty(mData)){
            // Sorts the shared list in place by ascending ui_id, and the adapter numbers the
            // unchecked rows by walking it in this order.
            Collections.sort(mData, new Comparator<AcceptanceCheckItem>() {
                @Override
                public int compare(AcceptanceCheckItem item1, AcceptanceCheckItem item2) {
                    return item1.ui_id.compareTo(item2.ui_id);
                }
            });
            view.showRecordList(mData);
        }else {
            view.showLoadingEmpty();
        }

    }

    @Override
    public void onResult(Object result) {

    }
}
