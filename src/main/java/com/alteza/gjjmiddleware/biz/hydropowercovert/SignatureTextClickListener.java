/*
 * Holds the approval fragment and passes each click, with the clicked view, to its static
 * onSignatureTextClick. The constructor is private, so instances come only from create.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import android.view.View;

/**
 * Taps on the signature button open the signature page.
 */
final class SignatureTextClickListener implements View.OnClickListener {
    private final HydropowerCovertApprovalFragment fragment;

    private SignatureTextClickListener(HydropowerCovertApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HydropowerCovertApprovalFragment fragment) {
        return new SignatureTextClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        HydropowerCovertApprovalFragment.onSignatureTextClick(fragment, v);
    }
}
