/*
 * Forwards each click to CommitEvaluateFragment's static handleSubmitClick, passing the clicked
 * view and the fragment captured by create, which is the only way to build one.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.view.View;

final class CommitClickListener implements View.OnClickListener {

    private final CommitEvaluateFragment fragment;

    private CommitClickListener(CommitEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CommitEvaluateFragment fragment) {
        return new CommitClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        CommitEvaluateFragment.handleSubmitClick(fragment, v);
    }
}
