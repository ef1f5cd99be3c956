/*
 * Describes an image by a main path, a thumbnail path, an album name, a time and an orientation.
 * It can travel between Android components as a Parcelable or be written with Java serialization.
 * getImagePath falls back to the thumbnail when the main path is empty, and compareTo works from
 * that effective path. The field order in writeToParcel must match the Parcel constructor that
 * CREATOR calls.
 */
package cn.com.cynovo.common_base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Image entry that can be passed through a Parcel or Java serialization. Its comparison orders
 * entries by effective path, with entries lacking a path placed last.
 */
public class ImageInfo implements Serializable, Parcelable, Cloneable, Comparable<ImageInfo> {
    /**
     * Android looks up this static CREATOR field to rebuild instances, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    public String imagePath;
    public String thumbnailPath;
    public String albumName;
    public long time;
    public int orientation;

    public ImageInfo(String imagePath) {
        this.imagePath = imagePath;
        this.thumbnailPath = null;
        this.albumName = null;
        this.time = 0;
        this.orientation = 0;
    }

    public ImageInfo(String imagePath, String thumbnailPath) {
        this.imagePath = imagePath;
        this.thumbnailPath = thumbnailPath;
        this.albumName = null;
        this.time = 0;
        this.orientation = 0;
    }

    public ImageInfo(String imagePath, String thumbnailPath,
                     String albumName, long time, int orientation) {
        this.imagePath = imagePath;
        this.thumbnailPath = thumbnailPath;
        this.albumName = albumName;
        this.time = time;
        this.orientation = orientation;
    }

    /**
     * Reads three strings, a long and an int in exactly the order writeToParcel writes them;
     * reordering either side shifts values into the wrong fields.
     */
    public ImageInfo(Parcel in) {
        imagePath = in.readString();
        thumbnailPath = in.readString();
        albumName = in.readString();
        time = in.readLong();
        orientation = in.readInt();
    }

    /**
     * Returns true when either path is non-empty, for example imagePath "" with thumbnailPath
     * "t.jpg"; it returns false only when both are null or empty.
     */
    public boolean checkValided() {
        if (!TextUtils.isEmpty(this.imagePath) || !TextUtils.isEmpty(this.thumbnailPath)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * When imagePath is null or empty this returns thumbnailPath as it is, which may itself be
     * null.
     */
    public String getImagePath() {
        if (TextUtils.isEmpty(imagePath)) {
            return thumbnailPath;
        }
        return imagePath;
    }

    @Override
    public String toString() {
        return "ImageInfo{" +
                "imagePath='" + imagePath + '\'' +
                ", thumbnailPath='" + thumbnailPath + '\'' +
                ", albumName='" + albumName + '\'' +
                ", time=" + time +
                ", orientation=" + orientation +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(thumbnailPath);
        dest.writeString(albumName);
        dest.writeLong(time);
        dest.writeInt(orientation);
    }

    @NonNull
    @Override
    public ImageInfo clone() throws CloneNotSupportedException {
        return (ImageInfo) super.clone();
    }

    /**
     * 比较两个对象是否相等
     */
    @Override
    public int compareTo(@NonNull ImageInfo o) {
        // Orders by effective path; entries without a path sort after those with one.
        if (o == null) {
            // 即：小
            return -1;
        } else {
            // If the other entry has no effective path, this entry compares equal (0) when it also
            // has none and sorts first (-1) otherwise.
            if (TextUtils.isEmpty(o.getImagePath())) {
                return TextUtils.isEmpty(getImagePath()) ? 0 : -1;
            } else {
                if (TextUtils.equals(o.getImagePath(), getImagePath())) {
                    return 0;
                } else {
                    // An entry with no path sorts after one that has a path (1). Otherwise
                    // ordering follows String.compareTo, so "a.jpg" against "b.jpg" gives a
                    // negative value.
                    return TextUtils.isEmpty(getImagePath()) ? 1 : getImagePath().compareTo(o.getImagePath());
                }
            }
        }
    }
}
