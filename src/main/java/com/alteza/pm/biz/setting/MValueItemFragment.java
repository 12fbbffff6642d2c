/*
 * Shows up to five star ratings taken from the first review in a list passed in as the fragment
 * argument "data_arr", and opens a detail page with the whole list when the content area is
 * tapped. onAttach reads the list. onViewCreated binds the views and then calls initData, which
 * fills the five text views from the first review's project list. onDestroyView releases the
 * bindings. Views must be bound before updateMvalueView runs, because it writes to the bound
 * tv_start fields.
 */
package com.alteza.pm.biz.setting;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.page.BaseFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.mvalue.MvalueFragment;

import gjj.pm_app.pm_app_comm.MvalueReview;

import java.util.ArrayList;
import java.util.List;

public class MValueItemFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.tv_start1)
    TextView tv_start1;
    @BindView(R.id.tv_start2)
    TextView tv_start2;
    @BindView(R.id.tv_start3)
    TextView tv_start3;
    @BindView(R.id.tv_start4)
    TextView tv_start4;
    @BindView(R.id.tv_start5)
    TextView tv_start5;

    private List<MvalueReview> mvalueReviews;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The arguments bundle must already be set when the fragment attaches, and the cast
        // assumes the caller stored an ArrayList. If the key is absent the field stays null, and
        // every later use checks for null first.
        mvalueReviews  = (ArrayList<MvalueReview>) getArguments().getSerializable("data_arr");
    }

    @OnClick(R.id.layout_m_content)
    void goToMvalueDetail(){
        if(mvalueReviews!= null && mvalueReviews.size()>0){
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // type, which a plain List is not.
            ArrayList<MvalueReview> data_arr = new ArrayList<>();
            data_arr.addAll(mvalueReviews);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data_arr);

            PageNavigator.startPageWithBackIcon(getActivity(), MvalueFragment.class, bundle, "",
                    R.drawable.back_btn, getString(R.string.m_value_fragment_title), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        return inflater.inflate(setContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before initData, since updateMvalueView sets text on these fields.
        // The returned Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
    }

    protected int setContentLayout() {
        return R.layout.fragment_m_value;
    }

    protected void initData(Bundle savedInstanceState) {

        if(mvalueReviews!= null && mvalueReviews.size()>0){
            // Only the first review is rendered here. The full list reaches the detail page only
            // through the click handler.
            MvalueReview mvalueReview = mvalueReviews.get(0);

            updateMvalueView(mvalueReview);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the view references held by the fragment. A second call throws, because the
        // binding refuses to unbind twice.
        unbinder.unbind();
    }

    public void updateMvalueView(MvalueReview mvalueReview){

        // Entry i of this list fills slot i+1, using its ui_star value. Entries past the fifth are
        // never shown.
        List<MvalueReview.ReviewProject> project_arr = mvalueReview.rpt_msg_review_project;

        // A project list that CommonUtils.isEmpty reports as empty puts the "no star" text in all
        // five slots and skips the per-slot checks.
        if(CommonUtils.isEmpty(project_arr)){
            tv_start1.setText(getString(R.string.m_value_null_star));
            tv_start2.setText(getString(R.string.m_value_null_star));
            tv_start3.setText(getString(R.string.m_value_null_star));
            tv_start4.setText(getString(R.string.m_value_null_star));
            tv_start5.setText(getString(R.string.m_value_null_star));

            return;
        }

        // Each slot shows a count only if its index exists. For example, with three projects,
        // slots 1–3 show their ui_star values and slots 4–5 fall back to the "no star" text.
        if(project_arr.size()>0){
            // Prefixing "" turns ui_star into a String for the format argument of
            // m_value_star_number.
            tv_start1.setText(getString(R.string.m_value_star_number, "" + project_arr.get(0).ui_star));
        }
        else {
            tv_start1.setText(getString(R.string.m_value_null_star));
        }

        if(project_arr.size()>1){
            tv_start2.setText(getString(R.string.m_value_star_number, "" + project_arr.get(1).ui_star));
        }
        else {
            tv_start2.setText(getString(R.string.m_value_null_star));
        }

        if(project_arr.size()>2){
            tv_start3.setText(getString(R.string.m_value_star_number, "" + project_arr.get(2).ui_star));
        }
        else {
            tv_start3.setText(getString(R.string.m_value_null_star));
        }

        if(project_arr.size()>3){
            tv_start4.setText(getString(R.string.m_value_star_number, "" + project_arr.get(3).ui_star));
        }
        else {
            tv_start4.setText(getString(R.string.m_value_null_star));
        }

        if(project_arr.size()>4){
            tv_start5.setText(getString(R.string.m_value_star_number, "" + project_arr.get(4).ui_star));
        }
        else {
            tv_start5.setText(getString(R.string.m_value_null_star));
        }

    }
}
