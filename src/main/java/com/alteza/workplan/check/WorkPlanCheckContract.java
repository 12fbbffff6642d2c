/*
 * Defines the contract between the check-term presenter and its view: the view shows the item,
 * loading, error and empty states and the result sections, and sends the photo, comment and
 * approval choice back to the presenter.
 */
package com.alteza.workplan.check;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;

public interface WorkPlanCheckContract {

    interface TermPresenter extends ActionCallback {
        void submit(String photoPath, String comment);

        void setApproved(boolean isApproved);

        void release();
    }

    interface CheckTermView<T> extends PresenterView<TermPresenter> {

        void showCheckTerm(T item);

        void showLoadingError(String description);

        void showLoadingEmpty();

        void showLoading(int resId);

        void dismissLoading();

        void showCheckResults(boolean isVisible);

        void showAcceptance();

        void showSevenUploadPhoto();
    }
}
