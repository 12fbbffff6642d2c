/*
 * Hosts the check-term screen. It fills its routed fields from the intent, attaches the fragment,
 * and creates a presenter that links them. The presenter gets the fragment as its view and this
 * activity, which it later finishes with a result.
 */
package com.alteza.workplan.check;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.base.TitleBarActivity;
import com.alteza.fragment.FragmentHelper;
import com.alteza.common.router.Router;
import com.alteza.workplan.R;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;

/**
 * 验收分项
 */

@Route(path = "/check/WorkPlanCheckTermActivity")
public class WorkPlanCheckTermActivity extends TitleBarActivity {

    @Autowired
    Bundle checkItem;
    @Autowired
    int checkTermId;
    @Autowired
    String pid;
    @Autowired
    boolean isModified;
    @Autowired
    boolean isSevenUploadPhoto = false;
    private WorkPlanCheckTermPresenter presenter;

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
        setTitleText(R.string.check_term_title);
        // Must run before any of the fields below is read, because it fills pid, checkTermId, the
        // flags and checkItem from the launching intent.
        Router.inject(this);

        WorkPlanCheckTermFragment fragment = (WorkPlanCheckTermFragment)
                getSupportFragmentManager().findFragmentById(R.id.content);

        // A fragment already in the container, as after the activity is recreated, is reused
        // rather than a second one being attached.
        if (fragment == null) {
            fragment = WorkPlanCheckTermFragment.newInstance();
            FragmentHelper.attachFragment(getSupportFragmentManager(), fragment, R.id.content);
        }

        // checkItem must be present, but its "acceptance" entry may be null, and the presenter
        // then shows the empty state.
        AcceptanceCheckItem item = (AcceptanceCheckItem) checkItem.getSerializable("acceptance");

        // Create the presenter
        presenter = new WorkPlanCheckTermPresenter(pid, checkTermId, item,
                isModified, isSevenUploadPhoto, fragment, this);

    }

    @Override
    protected void onBackClick() {
        super.onBackClick();
        presenter.release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        WorkPlanCheckTermFragment fragment =
                (WorkPlanCheckTermFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.content);

        // Forwards every result to the fragment so that image picker results reach its handler.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
