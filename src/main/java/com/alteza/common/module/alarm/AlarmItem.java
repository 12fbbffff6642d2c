/*
 * Parcelable value object for one alarm: owner user and process ids, a row id, a trigger time in
 * epoch milliseconds, a description and a request code. writeToParcel and CREATOR must read and
 * write the fields in the same order. clone delegates to copy, which copies every field one by
 * one. hashCode depends only on userId, processId and rowId.
 */
package com.alteza.common.module.alarm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * alarm Item
 */
public class AlarmItem implements Parcelable {
    public int alarmId;
    public long triggerTime;
    public String description;
    public int rowId;
    public String userId;
    public String processId;
    public int requestCode;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public String toString() {
        return "Alarm{_id=" + alarmId
                + ",uid=" + userId
                + ",pid = "+ processId
                + ",rowid=" + rowId
                + ",time =" + triggerTime
                + ",descption = " + description
                + ",requestCode = " + requestCode
                + "}";
    }

    @Override
    public int hashCode() {
        // Builds the hash from the three values joined as text, e.g. userId "u1", processId "p2",
        // rowId 5 give "u1p25"; a null string is appended as "null".
        return new StringBuilder().append(userId).append(processId).append(rowId).toString().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel exactly, because a Parcel has no field names.
        // Moving or adding a field on one side only shifts every later read.
        dest.writeInt(alarmId);
        dest.writeString(userId);
        dest.writeString(processId);
        dest.writeInt(rowId);
        dest.writeLong(triggerTime);
        dest.writeString(description);
        dest.writeInt(requestCode);
    }

    public static final Creator<AlarmItem> CREATOR = new Creator<AlarmItem>() {

        @Override
        public AlarmItem createFromParcel(Parcel in) {
            AlarmItem item = new AlarmItem();
            item.alarmId = in.readInt();
            item.userId = in.readString();
            item.processId = in.readString();
            item.rowId = in.readInt();
            item.triggerTime = in.readLong();
            item.description = in.readString();
            item.requestCode = in.readInt();
            return item;
        }

        @Override
        public AlarmItem[] newArray(int size) {
            return new AlarmItem[size];
        }
    };
    public boolean isExpired() {
        long now = System.currentTimeMillis();
        // The comparison is strict, so an alarm whose triggerTime equals the current millisecond
        // is not yet expired.
        return triggerTime < now;
    }

    public AlarmItem copy(){
        // Strings are copied by reference, which is enough because String is immutable.
        AlarmItem item = new AlarmItem();
        item.alarmId = this.alarmId;
        item.userId = this.userId;
        item.processId = this.processId;
        item.rowId = this.rowId;
        item.triggerTime = this.triggerTime;
        item.description = this.description;
        item.requestCode = this.requestCode;
        return item;
    }
}
