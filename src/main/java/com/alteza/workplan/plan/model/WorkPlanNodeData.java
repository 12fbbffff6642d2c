/*
 * Describes one node of a work plan, with planned and actual timing, photo requirements and
 * attachments, and carries it through an Android Parcel. writeToParcel and CREATOR walk the same
 * fixed sequence of fields, so any field that is added or moved must change on both sides. orZero
 * turns null Integer fields into 0 on the way out, and every list is read into a fresh ArrayList,
 * so parceled numbers and lists are non-null after unparceling. Several fields near the end of the
 * declarations are not parceled at all.
 */
package com.alteza.workplan.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WorkPlanNodeData implements Parcelable {

    public Integer phaseId;
    public Integer nodeId;
    public Integer seq;
    public String nodeName;
    public Integer startTime;
    public Integer endTime;
    public Integer status;
    public Integer theDays;
    public List<Integer> constructDates;
    public String desc;
    public String photoDesc;
    public String articleTitle;
    public String articleUrl;
    public String uploadFlagKey;
    public List<Integer> actualConstructDates;
    public Integer overdueDay;
    public Integer delayDay;
    public Integer actualStartTime;
    public Integer actualEndTime;
    public Integer actualTheDays;
    public Integer actualSeq;
    public Integer actualStatus;
    public String imageUrl;
    public Integer mainPhotoRequired;
    public Integer otherPhotoRequired;
    public List<PhotoInfo> stdPhotoInfos;
    public List<PlanAttachment> photoInfos;
    public String takePhotoPoint;
    /**
     * remarkId, remarkCount, reportStatus and reportSeq are neither written nor read, so after a
     * Parcel round trip the first three are null and reportSeq is back to its initializer value of
     * 0.
     */
    public Integer remarkId;
    public Integer remarkCount;
    public Integer reportStatus;
    public Integer reportSeq = 0;

    public static final Creator<WorkPlanNodeData> CREATOR = new Creator<WorkPlanNodeData>() {
        @Override
        public WorkPlanNodeData createFromParcel(Parcel in) {
            WorkPlanNodeData mData = new WorkPlanNodeData();
            // Each read must match writeToParcel one for one, because a read of the wrong kind
            // here shifts every later field. readInt returns a primitive that is autoboxed, so
            // these fields are never null afterwards.
            mData.phaseId = in.readInt();
            mData.nodeId = in.readInt();
            mData.seq = in.readInt();
            mData.nodeName = in.readString();
            mData.startTime = in.readInt();
            mData.endTime = in.readInt();
            mData.status = in.readInt();
            mData.theDays = in.readInt();
            // readList fills the list it is given, so an empty ArrayList is created first, and the
            // field is never null after reading.
            List<Integer> constructDates = new ArrayList<>();
            in.readList(constructDates, Integer.class.getClassLoader());
            mData.constructDates = constructDates;
            mData.desc = in.readString();
            mData.photoDesc = in.readString();
            mData.articleTitle = in.readString();
            mData.articleUrl = in.readString();
            mData.uploadFlagKey = in.readString();
            List<Integer> actualConstructDates = new ArrayList<>();
            in.readList(actualConstructDates, Integer.class.getClassLoader());
            mData.actualConstructDates = actualConstructDates;
            mData.overdueDay = in.readInt();
            mData.delayDay = in.readInt();
            mData.actualStartTime = in.readInt();
            mData.actualEndTime = in.readInt();
            mData.actualTheDays = in.readInt();
            mData.actualSeq = in.readInt();
            mData.actualStatus = in.readInt();
            mData.imageUrl = in.readString();
            mData.mainPhotoRequired = in.readInt();
            mData.otherPhotoRequired = in.readInt();
            List<PhotoInfo> stdPhotoInfos = new ArrayList<>();
            // PhotoInfo's class loader lets readList resolve the Parcelable class written for each
            // element and use its CREATOR.
            in.readList(stdPhotoInfos, PhotoInfo.class.getClassLoader());
            mData.stdPhotoInfos = stdPhotoInfos;
            List<PlanAttachment> photoInfos = new ArrayList<>();
            in.readList(photoInfos, PlanAttachment.class.getClassLoader());
            mData.photoInfos = photoInfos;
            mData.takePhotoPoint = in.readString();
            return mData;
        }

        @Override
        public WorkPlanNodeData[] newArray(int size) {
            return new WorkPlanNodeData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Maps null to 0 so that writeInt never unboxes a null. Example: a null phaseId is written as
     * 0 and read back as Integer 0, so null and 0 can't be told apart after a round trip.
     */
    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orZero(phaseId));
        dest.writeInt(orZero(nodeId));
        dest.writeInt(orZero(seq));
        dest.writeString(nodeName);
        dest.writeInt(orZero(startTime));
        dest.writeInt(orZero(endTime));
        dest.writeInt(orZero(status));
        dest.writeInt(orZero(theDays));
        dest.writeList(constructDates);
        dest.writeString(desc);
        dest.writeString(photoDesc);
        dest.writeString(articleTitle);
        dest.writeString(articleUrl);
        dest.writeString(uploadFlagKey);
        dest.writeList(actualConstructDates);
        dest.writeInt(orZero(overdueDay));
        dest.writeInt(orZero(delayDay));
        dest.writeInt(orZero(actualStartTime));
        dest.writeInt(orZero(actualEndTime));
        dest.writeInt(orZero(actualTheDays));
        dest.writeInt(orZero(actualSeq));
        dest.writeInt(orZero(actualStatus));
        dest.writeString(imageUrl);
        dest.writeInt(orZero(mainPhotoRequired));
        dest.writeInt(orZero(otherPhotoRequired));
        // writeList records each element's type along with its value, which is why the reader can
        // rebuild the PhotoInfo and PlanAttachment elements with only a class loader.
        dest.writeList(stdPhotoInfos);
        dest.writeList(photoInfos);
        dest.writeString(takePhotoPoint);
    }

    /**
     * Labels each value with an underscore-separated key rather than the Java field name.
     * actualSeq, actualStatus and the remark and report fields are left out.
     */
    @Override
    public String toString() {
        return "WorkPlanNodeData{" +
                "ui_phase_id=" + phaseId +
                ", ui_node_id=" + nodeId +
                ", ui_seq=" + seq +
                ", str_node_name='" + nodeName + '\'' +
                ", ui_start_time=" + startTime +
                ", ui_end_time=" + endTime +
                ", ui_status=" + status +
                ", ui_the_days=" + theDays +
                ", rpt_ui_construct_date=" + constructDates +
                ", str_desc='" + desc + '\'' +
                ", str_photo_desc='" + photoDesc + '\'' +
                ", str_article_title='" + articleTitle + '\'' +
                ", str_article_url='" + articleUrl + '\'' +
                ", str_upload_flag_key='" + uploadFlagKey + '\'' +
                ", rpt_ui_actual_construct_date=" + actualConstructDates +
                ", ui_overdue_day=" + overdueDay +
                ", ui_delay_day=" + delayDay +
                ", ui_actual_start_time=" + actualStartTime +
                ", ui_actual_end_time=" + actualEndTime +
                ", ui_actual_the_days=" + actualTheDays +
                ", str_image_url='" + imageUrl + '\'' +
                ", ui_main_photo_required_number=" + mainPhotoRequired +
                ", ui_other_photo_required_number=" + otherPhotoRequired +
                ", rpt_msg_std_photo_info=" + stdPhotoInfos +
                ", rpt_msg_photo_info=" + photoInfos +
                ", str_take_photo_point=" + takePhotoPoint +
                '}';
    }
}
