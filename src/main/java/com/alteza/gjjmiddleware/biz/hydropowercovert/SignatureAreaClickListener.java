/*
 * Holds the approval fragment and passes each click, with the clicked view, to its static
 * onSignatureAreaClick. The constructor is private, so instances come only from create.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import android.view.View;

/**
 * Taps on the signature area open the signature page.
 */
final class SignatureAreaClickListener implements View.OnClickListener {
    private final HydropowerCovertApprovalFragment fragment;

    private SignatureAreaClickListener(HydropowerCovertApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HydropowerCovertApprovalFragment fragment) {
        return new SignatureAreaClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        HydropowerCovertApprovalFragment.onSignatureAreaClick(fragment, v);
    }
}
