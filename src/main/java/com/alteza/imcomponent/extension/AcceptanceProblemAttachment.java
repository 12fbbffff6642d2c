/*
 * Holds a CustomInfoAcceptanceProblem as the payload of a custom message of type
 * TYPE_ACCEPTANCE_APPROVAL_FEEDBACK. onDataSet casts the value and stores it through storeProblem,
 * and AcceptanceProblemViewHolder reads it back with getProblem.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoAcceptanceProblem;

import org.json.JSONObject;

/**
 * 验收整改请
 */

public class AcceptanceProblemAttachment extends CustomAttachment {

    CustomInfoAcceptanceProblem problem;

    AcceptanceProblemAttachment() {
        super(CustomMsgType.TYPE_ACCEPTANCE_APPROVAL_FEEDBACK);
    }

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoAcceptanceProblem getProblem() {
        return problem;
    }

    @Override
    protected void onDataSet(Object value) {
        // The cast throws ClassCastException if the value is any other type, while a null value
        // passes and leaves problem null.
        storeProblem((CustomInfoAcceptanceProblem) value);
    }

    protected void storeProblem(
            CustomInfoAcceptanceProblem problem) {
        this.problem = problem;
    }

    public void setProblem(
            CustomInfoAcceptanceProblem problem) {
        this.problem = problem;
    }
}
