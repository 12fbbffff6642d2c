/*
 * Uses the same forwarding pattern as the other click listeners, but each click goes to
 * onSignatureAreaClick with the fragment and the clicked view.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.view.View;

final class HandleStopConstructSecondClickListener implements View.OnClickListener {
    private final HandleStopConstructFragment fragment;

    private HandleStopConstructSecondClickListener(HandleStopConstructFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HandleStopConstructFragment fragment) {
        return new HandleStopConstructSecondClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because the handler is static.
        HandleStopConstructFragment.onSignatureAreaClick(fragment, view);
    }
}
