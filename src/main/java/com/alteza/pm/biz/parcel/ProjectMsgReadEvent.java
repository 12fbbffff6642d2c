/*
 * Parcels one string: writeToParcel writes projectId and the private Parcel constructor reads it
 * back, and CREATOR rebuilds the event from a Parcel.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent when pm_app.PmAppMarkMsgReadByProject succeeds: every message of projectId is read now.
 */
public class ProjectMsgReadEvent implements Parcelable {
    /**
     * Null from the public constructor until the sender sets it.
     */
    public String projectId;

    public ProjectMsgReadEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it, so a null id survives the
        // round trip.
        dest.writeString(this.projectId);
    }

    private ProjectMsgReadEvent(Parcel in) {
        this.projectId = in.readString();
    }

    public static final Creator<ProjectMsgReadEvent> CREATOR = new Creator<ProjectMsgReadEvent>() {
        @Override
        public ProjectMsgReadEvent createFromParcel(Parcel source) {
            return new ProjectMsgReadEvent(source);
        }

        @Override
        public ProjectMsgReadEvent[] newArray(int size) {
            return new ProjectMsgReadEvent[size];
        }
    };
}
