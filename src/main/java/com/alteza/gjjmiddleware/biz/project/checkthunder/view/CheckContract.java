package com.alteza.gjjmiddleware.biz.project.checkthunder.view;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;

import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckProject;

import java.util.List;

/**
 * 排雷详情
 */
public class CheckContract {
    /**
     * setData receives the pages in display order: header, one page per main category, footer.
     */
    public interface CheckView extends PresenterView {

        void showDialog();

        void dissmissDialog();

        void setData(List<CheckProject> data);

        void showEmpty();

        void showError(String err);

        void submitSuccess();

        void submitFail();
    }

    public interface CheckPresenter extends ActionCallback {
        /**
         * Loads the demining check with the given id for the project pid.
         */
        void submitCheck(int id, String pid);

        void reload();
    }
}
