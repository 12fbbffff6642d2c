package com.alteza.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One photo for the big-photo viewers: where to load it from, what to show with it, and the
 * state the viewer keeps for it. It travels as a parcelable list under "photoDataList", or as a
 * serializable list.
 */
public class PhotoData implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Creator<PhotoData> CREATOR = new Creator<PhotoData>() {
        @Override
        public PhotoData createFromParcel(Parcel source) {
            return new PhotoData(source);
        }

        @Override
        public PhotoData[] newArray(int size) {
            return new PhotoData[size];
        }
    };

    /** The full-size photo. */
    public String photoUrl;
    /** The thumbnail shown while the full-size photo loads. */
    public String thumbUrl;
    /** The original address, when it differs from photoUrl (for example a node photo's path). */
    public String url;
    /** A copy of the photo on this device, once it has been saved or downloaded. */
    public String localPath;
    /** Title shown above the photo. */
    public String title;
    /** An icon shown before the title; 0 for none. */
    public int titleDrawableResId;
    /** Description shown under the photo. */
    public String photoDescription;
    /** A remark on the photo (for example a designer's comment). */
    public String comment;
    /** Set when the photo failed to load, so that the viewer tells the user when it is shown. */
    public boolean showLoadErrorToast;

    public PhotoData() {
    }

    protected PhotoData(Parcel source) {
        photoUrl = source.readString();
        thumbUrl = source.readString();
        url = source.readString();
        localPath = source.readString();
        title = source.readString();
        titleDrawableResId = source.readInt();
        photoDescription = source.readString();
        comment = source.readString();
        showLoadErrorToast = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoUrl);
        dest.writeString(thumbUrl);
        dest.writeString(url);
        dest.writeString(localPath);
        dest.writeString(title);
        dest.writeInt(titleDrawableResId);
        dest.writeString(photoDescription);
        dest.writeString(comment);
        dest.writeByte((byte) (showLoadErrorToast ? 1 : 0));
    }

    @Override
    public String toString() {
        return "PhotoData{photoUrl=" + photoUrl + ", localPath=" + localPath + ", title=" + title + "}";
    }
}
