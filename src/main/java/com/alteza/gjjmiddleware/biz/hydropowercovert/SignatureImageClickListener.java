/*
 * Holds the approval fragment and passes each click on the image, with the clicked view, to its
 * static onSignatureImageClick. The constructor is private, so instances come only from create.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import android.view.View;

/**
 * Taps on the signature image open the signature page again.
 */
final class SignatureImageClickListener implements View.OnClickListener {
    private final HydropowerCovertApprovalFragment fragment;

    private SignatureImageClickListener(HydropowerCovertApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HydropowerCovertApprovalFragment fragment) {
        return new SignatureImageClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        HydropowerCovertApprovalFragment.onSignatureImageClick(fragment, v);
    }
}
