/*
 * Holds one node's photo history as NodeHistoryLoader builds it from a PM or ERP response:
 * required photo counts, a completion flag, the main and other image lists, the description,
 * reference URLs, and planned and actual timing values copied from the response.
 */
package com.alteza.workplan.node;

import com.alteza.picker.bean.ImageItem;

import java.util.List;

public class NodeHistoryInfo {

    public String articleUrl;
    public int mainReqNum;
    public int otherReqNum;
    public int phaseId;
    /**
     * True only when the response's finished flag equals 1.
     */
    public boolean isFinish;
    /**
     * Sample photos come first, then the uploaded main photos. On the PM path an empty ImageItem
     * may be appended at the end.
     */
    public List<ImageItem> mainPhotoData;
    public List<ImageItem> otherPhotoData;
    public String photoDes;
    public String nodeImgUrl;
    public String takePhotoPoint;
    /**
     * The Main size.
     */
    public int mainSize;
    /**
     * The Other size.
     */
    public int otherSize;
    public Integer startTime;
    public Integer endTime;
    public Integer theDays;
    public Integer actualStartTime;
    public Integer actualEndTime;
    public Integer actualTheDays;


    @Override
    public String toString() {
        return "NodeHistoryInfo{" +
                "articleUrl='" + articleUrl + '\'' +
                ", mainReqNum=" + mainReqNum +
                ", otherReqNum=" + otherReqNum +
                ", phaseId=" + phaseId +
                ", isFinish=" + isFinish +
                ", mainPhotoData=" + mainPhotoData +
                ", otherPhotoData=" + otherPhotoData +
                ", photoDes='" + photoDes + '\'' +
                ", nodeImgUrl='" + nodeImgUrl + '\'' +
                ", takePhotoPoint='" + takePhotoPoint + '\'' +
                ", mainSize=" + mainSize +
                ", otherSize=" + otherSize +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", theDays=" + theDays +
                '}';
    }
}
