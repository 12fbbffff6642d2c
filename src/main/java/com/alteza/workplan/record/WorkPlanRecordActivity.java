/*
 * Opens the work plan record screen. It sets the title, reuses or attaches the record fragment,
 * and filters the acceptance check items from the launch intent. It then hands the items and the
 * fragment to a new presenter, which registers itself on the fragment.
 */
package com.alteza.workplan.record;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.base.TitleBarActivity;
import com.alteza.fragment.FragmentHelper;
import com.alteza.workplan.ResourceIds;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/record/WorkPlanRecordActivity")
public class WorkPlanRecordActivity extends TitleBarActivity {

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
        setTitleText(ResourceIds.StringIds.work_plan_record_title);
        WorkPlanRecordFragment workPlanRecordFragment =
                (WorkPlanRecordFragment) getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.fragment_container);
        // A fragment already in the container, for example after the activity is recreated, is
        // reused instead of adding a second one.
        if (workPlanRecordFragment == null) {
            workPlanRecordFragment = WorkPlanRecordFragment.newInstance();
            FragmentHelper.attachFragment(getSupportFragmentManager(), workPlanRecordFragment,
                    ResourceIds.ViewIds.fragment_container);
        }
        // The extra must be present, because a missing list makes the loop below throw.
        List<AcceptanceCheckItem> acceptanceCheckItemList = (List<AcceptanceCheckItem>) getIntent()
                .getSerializableExtra("acceptanceCheckItemList");
        List<AcceptanceCheckItem> mData = new ArrayList<>();
        for (AcceptanceCheckItem item: acceptanceCheckItemList) {
            if (item.e_status != AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_NO_PASSED) {
                mData.add(item);
            }
        }
        new WorkPlanRecordPresenter(mData, workPlanRecordFragment);
    }
}
