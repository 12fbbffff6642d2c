/*
 * Entry page for a stage evaluation. Its button records a click statistic and posts a
 * FragmentLaunchInfo on the EventManager that names CommitEvaluateFragment. The new page's
 * arguments are this page's own arguments plus title and back-button settings, so keys such as
 * project_id, evaluate_phase and evaluate_review_obj_info reach CommitEvaluateFragment unchanged.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseFragment;
import com.alteza.gjjmiddleware.R;

/**
 * 阶段评价
 */
public class AbleEvaluateFragment extends BaseFragment implements View.OnClickListener {

    Button mEvaluateBtn;
    TextView mEmptyTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_able_evaluate, container, false);
        findView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findView() {
        mEmptyTextView = (TextView) findViewById(R.id.empty_text);
        mEvaluateBtn = (Button) findViewById(R.id.evaluate_btn);
        mEvaluateBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // 上报"去评价"
        StatReporter.getInstance().addSimpleClickReport(2005);
        Bundle bundle = new Bundle();
        Bundle extras = getArguments();
        // Arguments are copied first so the three keys put below override any same-named ones.
        // Without arguments, the new page gets only those three display keys.
        if (extras != null) {
            bundle.putAll(extras);
        }
        bundle.putString("back_title", "");
        bundle.putInt("back_res", R.drawable.ic_back);
        bundle.putString("top_title", getString(R.string.commit_evaluate_title));

        FragmentLaunchInfo info = new FragmentLaunchInfo(bundle, CommitEvaluateFragment.class.getName());
        EventManager.getInstance().post(info);
    }

}
