/*
 * Adapts a HandleStopConstructFragment to View.OnClickListener by forwarding every click to one of
 * the fragment's static handlers.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.view.View;

final class HandleStopConstructFirstClickListener implements View.OnClickListener {
    private final HandleStopConstructFragment fragment;

    private HandleStopConstructFirstClickListener(HandleStopConstructFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to get one, and it binds a
     * single fragment.
     */
    public static View.OnClickListener create(HandleStopConstructFragment fragment) {
        return new HandleStopConstructFirstClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        HandleStopConstructFragment.onSignatureTextClick(fragment, v);
    }
}
