/*
 * Contract for a work-plan screen. Through it, callers report load outcomes (finished, error,
 * empty), push a new list of trend items with progress data, ask for a refresh, open a share
 * screen, and show toasts or a loading state by string resource id.
 */
package com.alteza.gjjmiddleware.biz.project.workplan;

import android.graphics.Bitmap;

import com.alteza.common.biz.widget.a.ProgressData;
import com.alteza.gjjmiddleware.biz.project.workplan.model.TrendItem;

import java.util.ArrayList;

public interface WorkPlanView {

    void loadFinish();

    void loadError(String message);

    void loadEmpty();

    void doRefreshData();

    void refreshList(ArrayList<TrendItem> todos, ProgressData progressData);

    void switchToShareActivity(final int shareType, final String title, final String content, final String webPageUrl,
                               final String imageUrl, final Bitmap bmp);


    void showErrorToast(int messageResId);

    void showLoading(int messageResId, boolean cancelable);
}
