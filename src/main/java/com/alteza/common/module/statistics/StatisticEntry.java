/*
 * A mutable record of one app open or close event, with one field per report value, that can be
 * passed between Android components through a Parcel and shallow-copied. writeToParcel and
 * fromParcel must list the same fields in the same order, because the Parcel carries no field
 * names. StatisticReporter fills one entry per event and turns it into a network record.
 */
package com.alteza.common.module.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticEntry implements Parcelable {

	//gjj.erp.app.report_erp.AppStatisticReportReq 中的
	public int recordId; //主键
	public String deviceId;         //device_id
	public String sessionId;        //sessionId
	/**
	 * StatisticReporter sets this to epoch milliseconds divided by 1000 as a double, so 12345 ms
	 * becomes 12.345.
	 */
	public double openOrCloseTimestamp;    //时间戳
	public String openOrCloseTime;         //时间
	/**
	 * StatisticReporter writes 0 for an open event and 1 for a close event.
	 */
	public int openOrCloseFlag;      //标记
	public String uid;               //用户id
	public String appName;             //应用名
	public String appVersion;          //应用版本
	public String platform;             //平台
	public int status;                //状态

	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StatisticEntry")
				.append("{")
				.append("_id=").append(recordId).append(",")
				.append("device_id=").append(deviceId).append(",")
				.append("session_id = ").append(sessionId).append(",")
				.append("open_or_close_timestamp=").append(openOrCloseTimestamp).append(",")
				.append("open_or_close_time =").append(openOrCloseTime).append(",")
				.append("open_or_close_flag = ").append(openOrCloseFlag).append(",")
				.append("uid = ").append(uid).append(",")
				.append("app_name = ").append(appName).append(",")
				.append("app_version = ").append(appVersion).append(",")
				.append("platform = ").append(platform).append(",")
				.append("status = ").append(status)
				.append("}");
		return builder.toString();
	}

	/**
	 * The hash comes only from deviceId, sessionId and appName joined with no separator; a null
	 * field is appended as "null". So "ab"+"c" and "a"+"bc" give the same hash.
	 */
	@Override
	public int hashCode() {
		StringBuilder builder = new StringBuilder();
		builder.append(deviceId)
				.append(sessionId)
				.append(appName);

		return builder.toString().hashCode();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android calls this to rebuild entries; it hands off to fromParcel.
	 */
	public static final Creator<StatisticEntry> CREATOR  = new Creator<StatisticEntry>() {
		@Override
		public StatisticEntry createFromParcel(Parcel source) {
			return fromParcel(source);
		}

		@Override
		public StatisticEntry[] newArray(int size) {
			return new StatisticEntry[size];
		}
	};

	/**
	 * Reads fields in exactly the order writeToParcel writes them; a field added or moved in one
	 * method must be mirrored in the other.
	 */
	public static StatisticEntry fromParcel(Parcel source) {
		StatisticEntry entry = new StatisticEntry();
		entry.recordId = source.readInt();
		entry.deviceId = source.readString();
		entry.sessionId = source.readString();
		entry.openOrCloseTimestamp = source.readDouble();
		entry.openOrCloseTime = source.readString();
		entry.openOrCloseFlag = source.readInt();
		entry.uid = source.readString();
		entry.appName = source.readString();
		entry.appVersion = source.readString();
		entry.platform = source.readString();
		entry.status  = source.readInt();
		return entry;
	}

	/**
	 * The flags argument is ignored.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(recordId);
		dest.writeString(deviceId);
		dest.writeString(sessionId);
		dest.writeDouble(openOrCloseTimestamp);
		dest.writeString(openOrCloseTime);
		dest.writeInt(openOrCloseFlag);
		dest.writeString(uid);
		dest.writeString(appName);
		dest.writeString(appVersion);
		dest.writeString(platform);
		dest.writeInt(status);
	}

	/**
	 * Shallow copy. Every field is a primitive or an immutable String, so the copy shares no
	 * mutable state with the original.
	 */
	public StatisticEntry copy() {
		StatisticEntry entry = new StatisticEntry();
		copy(entry);
		return entry;
	}

	/**
	 * Overwrites every field of the target with this entry's values.
	 */
	private void copy(StatisticEntry entry) {
		entry.recordId = recordId;
		entry.deviceId = deviceId;
		entry.sessionId = sessionId;
		entry.openOrCloseTimestamp = openOrCloseTimestamp;
		entry.openOrCloseTime = openOrCloseTime;
		entry.openOrCloseFlag = openOrCloseFlag;
		entry.uid = uid;
		entry.appName = appName;
		entry.appVersion = appVersion;
		entry.platform  = platform;
		entry.status  = status;
	}
}
