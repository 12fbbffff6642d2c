/*
 * Forwards clicks to the fragment's static onSignatureImageClick, passing the bound fragment and
 * the clicked view.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.view.View;

final class HandleStopConstructThirdClickListener implements View.OnClickListener {
    private final HandleStopConstructFragment fragment;

    private HandleStopConstructThirdClickListener(HandleStopConstructFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the listener typed only as View.OnClickListener, so the class itself stays
     * package-private.
     */
    public static View.OnClickListener create(HandleStopConstructFragment fragment) {
        return new HandleStopConstructThirdClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        HandleStopConstructFragment.onSignatureImageClick(fragment, v);
    }
}
