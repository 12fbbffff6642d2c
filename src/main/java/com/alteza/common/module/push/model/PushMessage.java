/*
 * Carries one push notification's fields and flattens them into an Android Parcel so it can travel
 * between components, for example as an Intent extra. writeToParcel and the Parcel constructor
 * handle the same nine fields in the same order, and CREATOR rebuilds instances through that
 * constructor. toString gives a one-line dump of every field for logs.
 */
package com.alteza.common.module.push.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMessage implements Parcelable
{
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public int     msgId;
    public String  msgTitle;
    public String  msgContent;
    public int     msgType;
    public long    time;
    public int     readState;
    public int     extend1;
    public String  extend2;
    public String pid;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order here is the wire format: the Parcel constructor reads the fields back in
        // exactly this sequence, so adding or moving a field means changing both places together.
        dest.writeInt(this.msgId);
        dest.writeString(this.msgTitle);
        dest.writeString(this.msgContent);
        dest.writeInt(this.msgType);
        dest.writeLong(this.time);
        dest.writeInt(this.readState);
        dest.writeInt(this.extend1);
        dest.writeString(this.extend2);
        dest.writeString(this.pid);
    }

    public PushMessage()
    {
    }

    public PushMessage(Parcel in)
    {
        msgId = in.readInt();
        msgTitle = in.readString();
        msgContent = in.readString();
        msgType = in.readInt();
        time = in.readLong();
        readState = in.readInt();
        extend1 = in.readInt();
        extend2 = in.readString();
        pid = in.readString();
    }

    public static final Creator<PushMessage> CREATOR = new Creator()
    {

        @Override
        public PushMessage createFromParcel(Parcel source)
        {
            return new PushMessage(source);
        }

        @Override
        public PushMessage[] newArray(int size)
        {
            return new PushMessage[size];
        }
    };

    @Override
    public String toString()
    {
        return "GjjPushMsg [mMsgID=" + msgId + ", mMsgTitle=" + msgTitle + ", mMsgContent=" + msgContent + ", mMsgType=" + msgType + ", mTime=" + time
                + ", mReadState=" + readState + ", mExtend1=" + extend1 + ", mExtend2=" + extend2 + ", pid="
                + pid + "]";
    }
}
