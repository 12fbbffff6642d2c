/*
 * Defines the link between the plan list screen and its presenter. The view shows loading, empty
 * and data states, reports how many groups it shows and gives access to its Activity. The
 * presenter loads the plan and can be re-run through ActionCallback.
 */
package com.alteza.workplan.plan;

import android.app.Activity;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.LoadingView;
import com.alteza.workplan.plan.model.WorkPlanSubPhase;

import java.util.ArrayList;

/**
 * 施工计划 - 计划列表
 */
public class PlanListContract {

    /**
     * The view side inherits its loading, empty, error and setPresenter callbacks from
     * LoadingView; the fragment implements all of them.
     */
    public interface PlanListView extends LoadingView<PlanListPresenter> {

        /**
         * 获取group数量
         * 
         * @return 数量
         */
        public int getGroupCount();

        /**
         * 获取绑定的Activity对象
         * 
         * @return 当前页面绑定的Activity对象
         */
        public Activity getViewActivity();

        /**
         * 关闭Activity
         */
        public void finishActivity();

        /**
         * 展示数据
         * 
         * @param datas
         *            需要展示的数据
         * @param groupPosition
         *            需要展开的分组位置
         * @param childPosition
         *            需要选中的子项位置
         */
        public void showData(ArrayList<WorkPlanSubPhase> datas, int groupPosition, int childPosition);

    }

    /**
     * Package-private; loadData fetches the plan, and the inherited invoke is what the fragment
     * calls to reload.
     */
    interface PlanListPresenter extends ActionCallback {

        /**
         * 加载数据
         */
        public void loadData();

    }
}
