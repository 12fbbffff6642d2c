/*
 * Holds one app open or close record and moves it between processes through Android's Parcel. The
 * record carries device, user, session, open and close times, app name, version, platform and
 * status. writeToParcel and the CREATOR's readEntry must handle the fields in the same order and
 * with the same types, because Parcel data carries no field names. copy backs clone, and hashCode
 * mixes only the device, session and app name.
 */
package com.alteza.common.module.count;

import android.os.Parcel;
import android.os.Parcelable;

public class CountOpenEntry implements Parcelable {

    public int id;

    public String deviceId;

    public String uid;

    public String sessionId;

    /**
     * CountReporter fills this with epoch milliseconds divided by 1000.0, so it holds seconds with
     * a fraction; for example, 1500000000123 ms becomes 1500000000.123.
     */
    public double openTime;

    public double closeTime;

    public String appName;

    public String appVersion;

    public String platform;

    public int status;

    /**
     * Returns copy() instead of calling super.clone(), so it never throws
     * CloneNotSupportedException and needs no Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public String toString() {
        return "CountOpenEntry{" + "_id=" + id + ",device_id=" + deviceId + ",uid = " +
                uid + ",session_id = " + sessionId + ",open_time=" + openTime
                + ",close_time=" + closeTime + ",app_name = " + appName + ",app_version = " +
                appVersion + ",platform = " + platform + ",status = " + status + "}";
    }

    /**
     * Null fields append the text "null", so deviceId "d1", sessionId null and appName "A" hash
     * the string "d1nullA". Entries that differ only in id, uid, times, version, platform or
     * status hash alike.
     */
    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        sb.append(deviceId);
        sb.append(sessionId);
        sb.append(appName);
        return sb.toString().hashCode();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in a fixed order that readEntry repeats exactly; adding or reordering
        // a field here needs the same change there.
        dest.writeInt(id);
        dest.writeString(deviceId);
        dest.writeString(uid);
        dest.writeString(sessionId);
        dest.writeDouble(openTime);
        dest.writeDouble(closeTime);
        dest.writeString(appName);
        dest.writeString(appVersion);
        dest.writeString(platform);
        dest.writeInt(status);
    }

    public static final Parcelable.Creator<CountOpenEntry> CREATOR = new Parcelable
            .Creator<CountOpenEntry>() {
        @Override
        public CountOpenEntry createFromParcel(Parcel in) {
            return readEntry(in);
        }

        @Override
        public CountOpenEntry[] newArray(int size) {
            return createArray(size);
        }

        // Reads back in exactly the order writeToParcel wrote: int, four strings interleaved with
        // two doubles, then the rest, ending with the status int.
        public CountOpenEntry readEntry(Parcel in) {
            CountOpenEntry entity = new CountOpenEntry();
            entity.id = in.readInt();
            entity.deviceId = in.readString();
            entity.uid = in.readString();
            entity.sessionId = in.readString();
            entity.openTime = in.readDouble();
            entity.closeTime = in.readDouble();
            entity.appName = in.readString();
            entity.appVersion = in.readString();
            entity.platform = in.readString();
            entity.status = in.readInt();
            return entity;
        }

        // The returned array has the requested length, with every slot null.
        public CountOpenEntry[] createArray(int size) {
            return new CountOpenEntry[size];
        }
    };

    /**
     * Copies field by field into a new instance; the String fields share the same immutable
     * objects.
     */
    public CountOpenEntry copy() {
        CountOpenEntry copy = new CountOpenEntry();
        copy.id = id;
        copy.deviceId = deviceId;
        copy.uid = uid;
        copy.sessionId = sessionId;
        copy.openTime = openTime;
        copy.closeTime = closeTime;
        copy.appName = appName;
        copy.appVersion = appVersion;
        copy.platform = platform;
        copy.status = status;
        return copy;
    }
}
