/*
 * Declares what a material screen offers its presenter: empty, error and loading states, replacing
 * the category list, scrolling, and the isDeAttach check.
 */
package com.alteza.gjjmiddleware.biz.project.material.view;

import com.alteza.gjjmiddleware.biz.project.material.model.MaterialCategory2;

import java.util.List;

public interface MaterialView {
    void showEmpty();

    void showError(String errorInfo);

    void updateContentData(List<MaterialCategory2> datas);

    void showLoadingDialog(int msgResId, boolean cancelable);

    void dismissLoadingDialog();

    boolean isDeAttach();

    void scrollView(int y);
}
