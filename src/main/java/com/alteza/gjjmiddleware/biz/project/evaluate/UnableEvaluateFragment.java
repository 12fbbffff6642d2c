/*
 * Shows a single tip text with an image above it, both chosen by resource ids in the arguments.
 * EvaluatePagerAdapter creates it for phases that cannot be evaluated.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;

/**
 * @Description: 提示fragment
 */

public class UnableEvaluateFragment extends BaseRequestFragment {

    /** 未竣工，未评价 */
    public static final int TYPE_NO_FINISH_NO_EVALUATE = 0;
    /** 竣工，未评价 */
    public static final int TYPE_FINISH_NO_EVALUATE = 1;

    private int backgroundRes;
    private int contentTip;

    TextView mEmptyTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_unable_evaluate, container, false);
        findView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findView() {
        mEmptyTextView = (TextView) findViewById(R.id.empty_text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to the unfinished image and the generic unable tip.
            backgroundRes = bundle.getInt("content_backgroud_res", R.drawable.evaluate_unfinished);
            contentTip = bundle.getInt("content_txt", R.string.evaluate_unable_tip);
        }
        mEmptyTextView.setText(contentTip);

        // The drawable goes in the top slot at its intrinsic size, which places the image directly
        // above the text.
        mEmptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(backgroundRes), null, null);
    }

}
