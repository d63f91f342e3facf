/*
 * Carries one video folder's path, name, videos and selection flag, and flattens them into a
 * Parcel so a folder can move between screens. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so a new field must go in at the same place in both.
 */
package app.videoplayer.freemovie.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of public videos as the video folders page groups them.
 */
public class FolderBean implements Parcelable {
    public String path;
    public String name;
    public List<VideoBean> videos = new ArrayList<>();
    public boolean check;

    public FolderBean() {
    }

    protected FolderBean(Parcel in) {
        path = in.readString();
        name = in.readString();
        // Needs the list the field initializer already created, since readTypedList fills an
        // existing list instead of returning a new one.
        in.readTypedList(videos, VideoBean.CREATOR);
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeTypedList(videos);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FolderBean> CREATOR = new Creator<FolderBean>() {
        @Override
        public FolderBean createFromParcel(Parcel in) {
            return new FolderBean(in);
        }

        @Override
        public FolderBean[] newArray(int size) {
            return new FolderBean[size];
        }
    };
}
