package com.alteza.gjjmiddleware.biz.project.workplan;

/**
 * Loads the trend list for MidTrendFragment. An implementation may be built by reflection from its
 * class name, so it needs a public no-argument constructor.
 */
public interface MidTrendPresenter {

    /**
     * Must be called before loadTask; results are delivered to this view.
     */
    void setViewI(WorkPlanView view);

    /**
     * Loads the trend of one project. requestType is the cache mode of the request (3 or 4).
     */
    void loadTask(String projectId, int requestType);

    void getShare(String projectId, int nodeId, String desc, String shareTitle);

    /**
     * Releases what setViewI registered.
     */
    void onDestroy();
}
