package com.alteza.picker.bean;

import java.io.Serializable;

/**
 * One picked or shown image (or video). It travels between screens inside Intents, so it is
 * Serializable. Besides the file facts filled by the picker it carries the display and upload
 * state the photo screens keep per image.
 */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 文件名
     */
    public String name;
    /**
     * 本地路径，或网络地址
     */
    public String path;
    /**
     * 文件大小（字节）
     */
    public long size;
    public int width;
    public int height;
    /**
     * 类型，例如 image/jpeg、video/mp4
     */
    public String mimeType;
    /**
     * 加入媒体库的时间（秒）
     */
    public long addTime;
    /**
     * 媒体类型，取MediaStore的值：1图片，3视频
     */
    public int mediaType;
    /**
     * 视频时长（毫秒）
     */
    public long duration;

    /**
     * 网络地址（已上传或服务器返回的图片）
     */
    public String url;
    /**
     * 服务器上的照片id
     */
    public int id;
    public int photoId;
    /**
     * 照片状态（NodePhotoStatus的值）
     */
    public int status;
    /**
     * 图片上显示的标签、标题、描述和角标文字
     */
    public String label;
    public String title;
    public String desc;
    public String tag;

    /**
     * 是否被选中（参与提交）
     */
    public boolean selected;
    /**
     * 是否本次新选的
     */
    public boolean isNew;
    /**
     * path是否为本地文件
     */
    public boolean isLocal;
    public boolean isUploaded;
    /**
     * 是否为示例图片
     */
    public boolean isSample;
    /**
     * 是否为标准图片（与整改图片相对）
     */
    public boolean isStandard;
    public boolean standard;
    /**
     * 固定的图片，不能删除
     */
    public boolean isFixed;
    /**
     * 列表中的“添加”格子，不是图片
     */
    public boolean isAddButton;
    /**
     * 是否带角标（tag）
     */
    public boolean marked;
}
