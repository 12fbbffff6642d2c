package com.alteza.workplan.acceptance;

import android.view.View;

/**
 * Forwards clicks to the fragment's static onSubmitClick. The listener keeps a strong
 * reference to the fragment for as long as the view holds it.
 */
final class SignatureSecondClickListener implements View.OnClickListener {

    public static View.OnClickListener create(WorkPlanCheckListJianLiSignatureFragment workPlanCheckListJianLiSignatureFragment) {
        return new SignatureSecondClickListener(workPlanCheckListJianLiSignatureFragment);
    }

    private final WorkPlanCheckListJianLiSignatureFragment workPlanCheckListJianLiSignatureFragment;

    private SignatureSecondClickListener(WorkPlanCheckListJianLiSignatureFragment workPlanCheckListJianLiSignatureFragment) {
        this.workPlanCheckListJianLiSignatureFragment = workPlanCheckListJianLiSignatureFragment;
    }

    @Override
    public void onClick(View view) {
        WorkPlanCheckListJianLiSignatureFragment.onSubmitClick(workPlanCheckListJianLiSignatureFragment,
                view);
    }
}
