package com.alteza.workplan.acceptance;

import android.view.View;

/**
 * Forwards clicks to the fragment's static onSignatureAreaClick. The listener keeps a strong
 * reference to the fragment for as long as the view holds it.
 */
final class SignatureFirstClickListener implements View.OnClickListener {

    public static View.OnClickListener create(WorkPlanCheckListJianLiSignatureFragment workPlanCheckListJianLiSignatureFragment) {
        return new SignatureFirstClickListener(workPlanCheckListJianLiSignatureFragment);
    }

    private final WorkPlanCheckListJianLiSignatureFragment workPlanCheckListJianLiSignatureFragment;

    private SignatureFirstClickListener(WorkPlanCheckListJianLiSignatureFragment workPlanCheckListJianLiSignatureFragment) {
        this.workPlanCheckListJianLiSignatureFragment = workPlanCheckListJianLiSignatureFragment;
    }

    @Override
    public void onClick(View view) {
        WorkPlanCheckListJianLiSignatureFragment.onSignatureAreaClick(workPlanCheckListJianLiSignatureFragment,
                view);
    }
}
