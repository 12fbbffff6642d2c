/*
 * Bundles a HydropowerCovertApprovalFragment and a GetUserSignatureRsp into a Runnable. create is
 * the only way to build one, and run passes both, unchanged, to the fragment's static
 * showUserSignature.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import gjj.account.dingtalk_api.GetUserSignatureRsp;

/**
 * Shows the stored signature on the UI thread.
 */
final class UserSignatureTask implements Runnable {
    private final HydropowerCovertApprovalFragment fragment;
    private final GetUserSignatureRsp rsp;

    private UserSignatureTask(HydropowerCovertApprovalFragment fragment, GetUserSignatureRsp rsp) {
        this.fragment = fragment;
        this.rsp = rsp;
    }

    public static Runnable create(HydropowerCovertApprovalFragment fragment, GetUserSignatureRsp rsp) {
        return new UserSignatureTask(fragment, rsp);
    }

    @Override
    public void run() {
        HydropowerCovertApprovalFragment.showUserSignature(fragment, rsp);
    }
}
