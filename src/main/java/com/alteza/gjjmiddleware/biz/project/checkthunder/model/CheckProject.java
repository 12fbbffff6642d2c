/*
 * Data holder for one page of the detail list. Which of detail, startDate and groups matter
 * depends on progress, but every field exists on every page and is simply null or zero when
 * unused. Unlike CheckCategory, it is not Serializable.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.model;

import java.util.List;

/**
 * 排雷详情列表的一页。progress 是页类型：1 头部信息，2 一级分类，3 底部说明。
 */
public class CheckProject {
    /** 排雷 id */
    private int projectId;
    /** 工地 id */
    private String projectName;
    /** 是否可以签字提交 */
    private boolean finished;
    /**
     * Any int is accepted; the three page types are not checked here, so an unknown value is kept
     * as is.
     */
    private int progress;
    /** 头部页的项目与人员信息 */
    private ProjectDetail detail;
    /** 分类页的分类名称 */
    private String startDate;
    /** 分类页的二级分类 */
    private List<CheckGroup> groups;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public ProjectDetail getDetail() {
        return detail;
    }

    public void setDetail(ProjectDetail detail) {
        this.detail = detail;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns the stored list, not a copy, so groups changed through it are the ones this page
     * holds.
     */
    public List<CheckGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<CheckGroup> groups) {
        this.groups = groups;
    }
}
