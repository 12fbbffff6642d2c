package com.alteza.pm.biz.albums;

import com.alteza.pm.biz.base.BaseRecord;

import gjj.construct.construct_api.ScenePhotoInfo;

/**
 * One row of the uploaded-photo list: a title row (viewType 1) with the upload time and the
 * node and category name, or a row of up to three photos (viewType 2) that points back at its
 * title row through titlePosition.
 */
public class UploadResultItem extends BaseRecord {
    public int viewType;
    public int uploadTime;
    public String constructName;
    public int titlePosition;
    public ScenePhotoInfo[] photos = new ScenePhotoInfo[3];
}
