/*
 * Hands a TagFlowLayout selection to CommitEvaluateFragment's static handlePmStarSelected. It
 * passes the fragment and list captured by create, plus the selected positions, as raw types.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import java.util.List;
import java.util.Set;

final class SelectPmStarListener implements TagFlowLayout.OnTagSelectListener {

    private final CommitEvaluateFragment fragment;
    private final List list;

    private SelectPmStarListener(CommitEvaluateFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static TagFlowLayout.OnTagSelectListener create(CommitEvaluateFragment fragment, List list) {
        return new SelectPmStarListener(fragment, list);
    }

    @Override
    public void onTagSelected(Set selectPosSet) {
        CommitEvaluateFragment.handlePmStarSelected(fragment, list, selectPosSet);
    }
}
