package com.alteza.pm.biz.report;

import com.alteza.pm.biz.base.BaseRecord;

import gjj.construct.patrol_api.PatrolPhoto;

import java.util.List;

/**
 * One row of the craft-check report list. viewType picks the row (see CraftCheckReportAdapter);
 * result is a PatrolQualityResult value, and the header row also carries all photos.
 */
public class ReportItem extends BaseRecord {
    public int viewType;
    public String title;
    public String text;
    public String conclusion;
    public int result;
    public List<PatrolPhoto> photos;
}
