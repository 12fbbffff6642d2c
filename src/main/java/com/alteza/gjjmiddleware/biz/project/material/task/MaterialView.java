/*
 * The entry points the screen calls on its presenter: loading data and scrolling.
 */
package com.alteza.gjjmiddleware.biz.project.material.task;

public interface MaterialView {
    void scrollToPosition(final int position);

    void loadPage(final String pid, final int type);
}
