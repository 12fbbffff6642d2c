/*
 * Response wrapper that adds a Serializable payload to the inherited response code and makes both
 * Parcelable, so the object can travel in a Parcel.
 */
package com.alteza.pm.biz.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 接口返回Data 可序列化的Data类数据解析基类
 * @param <T>
 */
public class BaseData<T extends Serializable> extends BaseRecord implements Parcelable {

	public static final Creator<BaseData> CREATOR = new Creator<BaseData>() {

		@Override
		public BaseData createFromParcel(Parcel source) {
			return new BaseData(source);
		}

		@Override
		public BaseData[] newArray(int size) {
			return new BaseData[size];
		}

	};

	public BaseData() {
		super();
	}

	/**
	 * The fields are read in the same order writeToParcel writes them, int code first and then the
	 * serialized data, so the two methods must change together.
	 */
	public BaseData(Parcel source) {
		this.code = source.readInt();
		this.data = (T) source.readSerializable();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.code);
		dest.writeSerializable(data);
	}

	/**业务数据*/
	public T data;

	@Override
	public String toString() {
		return "BaseData [mData=" + data + "]";
	}

}
