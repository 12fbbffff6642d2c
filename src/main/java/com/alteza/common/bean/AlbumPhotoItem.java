package com.alteza.common.bean;

import android.os.Parcel;

import com.alteza.common.model.PhotoData;

/**
 * A photo of a project album (trend photos). It is a PhotoData, so a list of them opens in the
 * big-photo viewers like any photo list.
 */
public class AlbumPhotoItem extends PhotoData {

    private static final long serialVersionUID = 1L;

    public static final Creator<AlbumPhotoItem> CREATOR = new Creator<AlbumPhotoItem>() {
        @Override
        public AlbumPhotoItem createFromParcel(Parcel source) {
            return new AlbumPhotoItem(source);
        }

        @Override
        public AlbumPhotoItem[] newArray(int size) {
            return new AlbumPhotoItem[size];
        }
    };

    public AlbumPhotoItem() {
    }

    protected AlbumPhotoItem(Parcel source) {
        super(source);
    }
}
