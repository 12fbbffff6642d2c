/*
 * Keeps a fragment and a response bundle so that a later run() passes both to the fragment's
 * static onUserSignatureReceived. The bundle is held by reference, so changes made to it before
 * run() are seen. Instances come only from create.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import android.os.Bundle;

/**
 * Reads the stored signature from an account.GetUserSignature response off the UI thread.
 */
final class SignatureResultTask implements Runnable {
    private final HydropowerCovertApprovalFragment fragment;
    private final Bundle bundle;

    private SignatureResultTask(HydropowerCovertApprovalFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public static Runnable create(HydropowerCovertApprovalFragment fragment, Bundle bundle) {
        return new SignatureResultTask(fragment, bundle);
    }

    @Override
    public void run() {
        HydropowerCovertApprovalFragment.onUserSignatureReceived(fragment, bundle);
    }
}
