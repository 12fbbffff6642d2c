/*
 * Wraps a presenter and a content list into a Runnable that, when run, passes both to
 * MaterialPresenter.updateContents; the private constructor makes the static create factory the
 * only way to build one.
 */
package com.alteza.gjjmiddleware.biz.project.material.task;

import java.util.ArrayList;

final class ContentUpdateTask implements Runnable {

    private final MaterialPresenter presenter;

    private final ArrayList contents;

    private ContentUpdateTask(MaterialPresenter presenter, ArrayList contents) {
        this.presenter = presenter;
        this.contents = contents;
    }

    public static Runnable create(MaterialPresenter presenter, ArrayList contents) {
        return new ContentUpdateTask(presenter, contents);
    }

    @Override
    public void run() {
        MaterialPresenter.updateContents(presenter, contents);
    }
}
