package com.alteza.common.biz.ui;

/**
 * Interface View which shows presenter actions
 *
 */
public interface PresenterView<T extends ActionCallback> {

    /**
     * Sets presenter object to the view
     *
     * @param presenter presenter object
     */
    void setPresenter(T presenter);

}
