package com.alteza.pm.biz.event;

import android.os.Bundle;

/**
 * Posted when a project info request (pm_app.PmAppGetProjectInfo) ends, successfully or not.
 * resultData is the request's result bundle; projectId names the project asked for.
 */
public class ProjectResultEvent {
    public Bundle resultData;
    public String projectId;

    public ProjectResultEvent(Bundle resultData, String projectId) {
        this.resultData = resultData;
        this.projectId = projectId;
    }
}
