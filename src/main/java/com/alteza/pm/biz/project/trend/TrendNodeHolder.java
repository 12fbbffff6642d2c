package com.alteza.pm.biz.project.trend;

import gjj.pm_app.pm_app_api.PmAppConstructNode;

import java.util.List;

/**
 * One row of the project trend list. A feed gives four rows of one node, told apart by viewType
 * (TrendAdapter.VIEW_TYPE_*): the title, the duty, the photo description and the photo grid. The
 * photo row also keeps the node and project, so its edit button can open the node's upload page.
 */
public class TrendNodeHolder {
    public int viewType;

    public int nodeId;
    public String nodeName;
    public int seq;
    public int phaseId;
    public String startTime;
    public String endTime;

    public String duty;
    public String description;

    public String projectId;
    public String projectTitle;
    public PmAppConstructNode constructNode;
    public List<TrendPhoto> photoList;
}
