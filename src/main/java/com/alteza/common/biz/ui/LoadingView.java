package com.alteza.common.biz.ui;

/**
 * A presenter view that also shows the load states the presenter reports.
 */
public interface LoadingView<T extends ActionCallback> extends PresenterView<T> {

    /**
     * Shows the loading indicator.
     *
     * @param textResId text shown with it, 0 for the default text
     */
    void showLoading(int textResId);

    /**
     * Hides the loading indicator.
     */
    void dismissLoading();

    /**
     * Shows that loading failed.
     */
    void showLoadingError(String errorMessage);

    /**
     * Shows that loading returned no data.
     */
    void showLoadingEmpty();
}
