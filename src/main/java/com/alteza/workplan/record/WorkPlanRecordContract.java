/*
 * Defines the record screen's two roles: a presenter, which is also an ActionCallback, that the
 * view drives, and a view, typed by the list it shows, that receives that list for display.
 */
package com.alteza.workplan.record;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.LoadingView;

public interface WorkPlanRecordContract {

    interface Presenter extends ActionCallback {

        void onResult(Object result);

        void setRefreshing(boolean pushUp);
    }

    interface View2<T> extends LoadingView<Presenter> {

        void showRecordList(T list);

    }
}
