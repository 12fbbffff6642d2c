/*
 * A note record holding a local database id, a server id, a uid and its content. It is parcelled
 * as two ints, a string and then the nested content, and CREATOR reads them back in the same
 * order. toString prints every field except dbId and leaves out content when it is null.
 */
package com.alteza.pm.biz.notebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteBook implements Parcelable {

    /**
     * 数据库id
     */
    public int dbId;
    /**
     * 服务器端 id
     */
    public int serverid;
    /**
     * 唯一标识值
     */
    public String uid;
    /**
     * 笔记内容
     */
    public NoteBookContent content = new NoteBookContent();

    @Override
    public String toString() {
        if (content != null) {
            return "{serverid = " + serverid + ",uid = " + uid + ",content = " + content.toString() + "}";
        } else {
            return "{serverid = " + serverid + ",uid = " + uid + "}";
        }
    }

    public static final Creator<NoteBook> CREATOR = new Creator<NoteBook>() {
        public NoteBook createFromParcel(Parcel in) {
            NoteBook data = new NoteBook();
            data.dbId = in.readInt();
            data.serverid = in.readInt();
            data.uid = in.readString();
            // The class loader lets the parcel find NoteBookContent's CREATOR; if null content was
            // written, null is read back, and toString allows for that.
            data.content = in.readParcelable(NoteBookContent.class.getClassLoader());
            return data;
        }

        public NoteBook[] newArray(int size) {
            return new NoteBook[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dbId);
        dest.writeInt(serverid);
        dest.writeString(uid);
        dest.writeParcelable(content, flags);
    }
}
