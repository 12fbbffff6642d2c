package com.alteza.common.biz.ui;

/**
 * Presenter side of a presenter/view pair: the view calls invoke() to start the presenter's work
 * (usually the first load).
 */
public interface ActionCallback {

    /**
     * Starts the presenter's action.
     */
    void invoke();
}
