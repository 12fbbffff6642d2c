package com.alteza.pm.biz.project.construct.more;

import com.alteza.pm.biz.base.BaseRecord;

import gjj.pm_app.pm_app_api.PmAppDesignImage;

import java.util.List;

/**
 * One row of the design program list; code is the row type. A title row names a group of design
 * images and counts them. A photo row shows up to three thumbnails of the group; startIndex is the
 * index of its first image in the group, so a tap opens the viewer at the right image.
 */
public class DesignImageGroup extends BaseRecord {
    public String title;
    public List<PmAppDesignImage> images;
    public int startIndex;
    public String thumbUrl1;
    public String thumbUrl2;
    public String thumbUrl3;
}
