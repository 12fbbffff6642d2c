/*
 * Posted by PmAppResultRunnable to deliver a finished page list; when run, it passes the list it
 * was given to the view's setData.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

import java.util.List;

final class PmAppSetDataRunnable implements Runnable {
    private final DeminingInfoPresenter presenter;
    private final List items;

    private PmAppSetDataRunnable(DeminingInfoPresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    public static Runnable create(DeminingInfoPresenter presenter, List items) {
        return new PmAppSetDataRunnable(presenter, items);
    }

    public void run() {
        this.presenter.view.setData(this.items);
    }
}
