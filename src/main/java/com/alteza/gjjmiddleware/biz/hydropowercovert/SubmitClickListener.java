package com.alteza.gjjmiddleware.biz.hydropowercovert;

import android.view.View;

/**
 * Taps on the submit button check the result and signature, then submit the audit.
 */
final class SubmitClickListener implements View.OnClickListener {
    private final HydropowerCovertApprovalFragment fragment;

    private SubmitClickListener(HydropowerCovertApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HydropowerCovertApprovalFragment fragment) {
        return new SubmitClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        HydropowerCovertApprovalFragment.onSubmitClick(fragment, v);
    }
}
