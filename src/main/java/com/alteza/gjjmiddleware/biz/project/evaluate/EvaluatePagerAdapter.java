/*
 * Builds one pager page per phase review and picks the page type from three inputs: whether the
 * phase is finished, whether it already has reviews, and evaluateType. It then hands the page its
 * data through a Bundle. The reviews list is kept by reference, not copied. Because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page from the current
 * list. instantiateItem also swaps out any fragment the manager hands back.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.alteza.gjjmiddleware.R;

import gjj.gplatform.construct_v2.construct_v2_api.ConstructStatus;
import gjj.user_app.user_app_api.UserAppConstructPhase;
import gjj.user_app.user_app_api.UserAppConstructPhaseReview;
import gjj.user_app.user_app_api.UserAppReview;

import java.io.Serializable;
import java.util.List;

public class EvaluatePagerAdapter extends FragmentPagerAdapter {

    private List<UserAppConstructPhaseReview> reviews;
    FragmentManager fragmentManager;
    /**
     * Only 0 allows the evaluation form and the unfinished tip; any other value leads to the
     * generic unable tips.
     */
    private int evaluateType = 0;
    //工程id
    private String projectId = "";

    public EvaluatePagerAdapter(FragmentManager fm, List<UserAppConstructPhaseReview> reviews,
                                String projectId, int type) {
        super(fm);
        this.fragmentManager = fm;
        this.reviews = reviews;
        this.evaluateType = type;
        this.projectId = projectId;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;
        Bundle bundle = new Bundle();
        UserAppConstructPhaseReview review = reviews.get(position);
        UserAppConstructPhase m = review.msg_phase;

        // Branch order: a finished phase with reviews shows them whatever evaluateType is. A
        // finished phase without reviews gets the form only when evaluateType is 0. An unfinished
        // phase always gets a tip page, whose text depends on evaluateType.
        if (m.ui_status == ConstructStatus.CONSTRUCT_STATUS_FINISHED.getValue()) {    /*竣工了*/
            bundle.putSerializable("evaluate_review_obj_info", (Serializable) review.rpt_msg_review_object);
            List<UserAppReview> list = review.rpt_msg_review;
            if (list != null && list.size() > 0) {    /*已评价*/
                fragment = new EvaluateDetailFragment();
                bundle.putSerializable("evaluate_data", (Serializable) list);
            } else if (evaluateType == 0) {    /*可评价*/
                fragment = new AbleEvaluateFragment();
                bundle.putSerializable("evaluate_phase", m);
                bundle.putString("project_id", projectId);
                List<Integer> rpt_ui_seq = review.rpt_ui_seq;
                // The first and last entries of rpt_ui_seq become the start and end bounds, so [3,
                // 4, 5] gives start 3 and end 5. With a null or empty list neither key is put.
                if (rpt_ui_seq != null && rpt_ui_seq.size() > 0) {
                    bundle.putInt("evaluate_start", rpt_ui_seq.get(0));
                    bundle.putInt("evaluate_end", rpt_ui_seq.get(rpt_ui_seq.size() - 1));
                }
            } else {    /*无法评价*/
                fragment = new UnableEvaluateFragment();
                bundle.putInt("content_backgroud_res", R.drawable.evaluate_finished);
                bundle.putInt("content_txt", R.string.evaluate_finished_unable_tip);
            }
        } else if (evaluateType == 0) {    /*未完成，无法评价*/
            fragment = new UnableEvaluateFragment();
            bundle.putInt("content_backgroud_res", R.drawable.evaluate_unfinished);
            bundle.putInt("content_txt", R.string.evaluate_unfinished_tip);
        } else {
            fragment = new UnableEvaluateFragment();
            bundle.putInt("content_backgroud_res", R.drawable.evaluate_unfinished);
            bundle.putInt("content_txt", R.string.evaluate_unable_tip);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String fragmentTag = fragment.getTag();
        // getItem builds a new fragment on every call, so this comparison is true each time and
        // the page is always replaced. getItem runs again below, so the instance built here is not
        // the one added.
        Fragment newFragment = getItem(position);
        if (fragment != newFragment) {
            // Replace the cached fragment with a freshly created one under the same tag
            FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
            fragTransaction.remove(fragment);
            fragment = getItem(position);
            fragTransaction.add(container.getId(), fragment, fragmentTag);
            fragTransaction.attach(fragment);
            // commitAllowingStateLoss lets the swap run even after the host has saved its state;
            // the change is then not part of that saved state.
            fragTransaction.commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and re-create all pages after
        // notifyDataSetChanged instead of keeping the old ones.
        return POSITION_NONE;
    }

}
