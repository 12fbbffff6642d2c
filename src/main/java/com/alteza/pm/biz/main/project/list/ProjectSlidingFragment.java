package com.alteza.pm.biz.main.project.list;

import android.support.v4.app.Fragment;

import com.alteza.common.biz.ui.sliding.BaseViewPageFragment;
import com.alteza.pm.R;

import gjj.pm_app.pm_app_api.PmAppProjectState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The manager's projects ("my projects" tab and the personal center's project entry): one sliding
 * page per project state, under a tab strip. Each page is a ProjectListFragment; tapping a
 * project opens its ProjectInfoFragment.
 */
public class ProjectSlidingFragment extends BaseViewPageFragment {

    /**
     * Page order, matching the titles in R.array.project_list_tabs.
     */
    private static final PmAppProjectState[] STATES = {
            PmAppProjectState.PMAPP_PROJECT_STATE_CONSTRUCTING,
            PmAppProjectState.PMAPP_PROJECT_STATE_CONSTRUCT_PREPARE_CONSTRUCT,
            PmAppProjectState.PMAPP_PROJECT_STATE_CONSTRUCT_FINISH};

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (PmAppProjectState state : STATES) {
            fragments.add(ProjectListFragment.newInstance(state.getValue()));
        }
        return fragments;
    }

    @Override
    public List<String> getFragmentsTitle() {
        return Arrays.asList(getResources().getStringArray(R.array.project_list_tabs));
    }
}
