/*
 * Opens a screen for one tapped category row of the expandable check list. onClick chooses between
 * the submit fragment and the detail fragment, and packs titles, the category and, for submit
 * only, the project id into a Bundle. It then posts a FragmentLaunchInfo naming that fragment
 * class through EventManager, for whatever handles fragment launches. The titles come from the
 * adapter context's string resources, and the project id comes from the adapter's projectId field.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.adapter;

import android.os.Bundle;
import android.view.View;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.checkthunder.CheckThunderItemDetailFragment;
import com.alteza.gjjmiddleware.biz.project.checkthunder.CheckThunderItemSubmitFragment;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckCategory;

final class ChildClickListener implements View.OnClickListener {
    /**
     * Read for its context and projectId fields, which are package-visible in
     * ExpandableItemAdapter.
     */
    private final ExpandableItemAdapter adapter;
    private final CheckCategory item;

    private ChildClickListener(ExpandableItemAdapter adapter, CheckCategory item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(ExpandableItemAdapter adapter, CheckCategory item) {
        return new ChildClickListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        // A required category always goes to the submit screen, whatever its maxCount.
        if (item.isRequired()) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("back_title", adapter.context.getResources().getString(R.string.check_thunder_back_title));
            bundle2.putString("top_title", adapter.context.getResources().getString(R.string.check_thunder_submit_title));

            bundle2.putString("project_id", adapter.projectId);
            bundle2.putSerializable(CheckThunderItemSubmitFragment.KEY_CHECK_THUNDER, item);
            FragmentLaunchInfo launchInfo2 = new FragmentLaunchInfo(bundle2, CheckThunderItemSubmitFragment.class.getName());
            EventManager.getInstance().post(launchInfo2);

        } else {
            // For an optional category, maxCount 1 opens the detail screen without a project id.
            // Any other value falls through to the submit screen with the project id; for example,
            // required false with maxCount 2 opens the submit fragment.
            if (item.getMaxCount() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("back_title", adapter.context.getResources().getString(R.string.check_thunder_back_title));
                bundle.putString("top_title", adapter.context.getResources().getString(R.string.check_thunder_detail_title));
                bundle.putSerializable(CheckThunderItemDetailFragment.KEY_CHECK_THUNDER, item);
                FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle, CheckThunderItemDetailFragment.class.getName());
                EventManager.getInstance().post(launchInfo);
            } else {
                Bundle bundle2 = new Bundle();
                bundle2.putString("back_title", adapter.context.getResources().getString(R.string.check_thunder_back_title));
                bundle2.putString("top_title", adapter.context.getResources().getString(R.string.check_thunder_submit_title));

                bundle2.putString("project_id", adapter.projectId);
                bundle2.putSerializable(CheckThunderItemSubmitFragment.KEY_CHECK_THUNDER, item);
                FragmentLaunchInfo launchInfo2 = new FragmentLaunchInfo(bundle2, CheckThunderItemSubmitFragment.class.getName());
                EventManager.getInstance().post(launchInfo2);
            }
        }
    }
}
