/*
 * Posted by PmAppResultRunnable when the response body is null, so the view's showEmpty is called
 * once this runnable runs.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

final class PmAppShowEmptyRunnable implements Runnable {
    private final DeminingInfoPresenter presenter;

    private PmAppShowEmptyRunnable(DeminingInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(DeminingInfoPresenter presenter) {
        return new PmAppShowEmptyRunnable(presenter);
    }

    public void run() {
        this.presenter.view.showEmpty();
    }

}
