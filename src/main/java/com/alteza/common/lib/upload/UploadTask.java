/*
 * Plain data holder for one upload task: where its files belong (scene, project, site and
 * category), the files as UploadFileRecord entries, and free-form content, description and
 * extension strings. UploadTaskManager saves it and fills fileUrlList from UploadRecordManager on
 * lookup.
 */
package com.alteza.common.lib.upload;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 上传任务请求实体
 */
public class UploadTask{
    /**
     * 任务id
     */
    public long taskId;

    /**
     * 文件所属的场景
     */
    public int scene;

    /**
     * 文件所属的项目id
     */
    public String projectId;

    /**
     * 工地ID
     */
    public int constructId;

    /**
     * 文件所属的分类id
     */
    public int categoryId;

    /**
     * 上传的文件列表
     */
    public ArrayList<UploadFileRecord> fileUrlList;

    /**
     * 自定义数据
     */
    public byte[] content;

    /**
     * 描述信息
     */
    public String desc;

    /**
     * 扩展字段1
     */
    public String extend1;

    /**
     * 扩展字段2
     */
    public String extend2;

    /**
     * 回调ID
     */
    public int callbackId;

    /**
     * Byte content is printed element by element through Arrays.toString, so a large payload gives
     * a long string.
     */
    @Override
    public String toString() {
        return "UploadTask [callbackId=" + callbackId + ", taskId=" + taskId + ", scene=" + scene
                + ", projectId=" + projectId + ", constructId=" + constructId + ", categoryId=" + categoryId + ", fileUrlList="
                + fileUrlList + ", desc=" + desc + ", content=" + Arrays.toString(content)
                + ", extend1=" + extend1 + ", extend2=" + extend2 + "]";
    }
}
