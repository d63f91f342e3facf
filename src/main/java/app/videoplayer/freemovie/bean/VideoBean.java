/*
 * Maps one row of the ORMLite table "video" onto fields and also parcels those fields so a video
 * can travel between screens. Each field marked @DatabaseField is a column; check is not, yet it
 * still goes into the parcel. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding a field means adding it at the same position in both
 * methods.
 */
package app.videoplayer.freemovie.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A stored video file. Public videos live at videoPath; a private one keeps videoPath as the place
 * it is unlocked to and lives at newPath meanwhile.
 */
@DatabaseTable(tableName = "video")
public class VideoBean implements Parcelable {
    /**
     * Filled in by the database when the row is created, so a bean that was never stored keeps the
     * int default of 0.
     */
    @DatabaseField(generatedId = true)
    public int id;
    /**
     * Indexed so that queries by path need not scan the whole table.
     */
    @DatabaseField(index = true)
    public String videoPath;
    @DatabaseField
    public String newPath;
    /** File name with its extension: videoPath ends with "/" + videoName. */
    @DatabaseField
    public String videoName;
    @DatabaseField
    public String imagePath;
    @DatabaseField
    public String mimeType;
    @DatabaseField
    public String resolution;
    @DatabaseField
    public String updateTime;
    @DatabaseField
    public long size;
    @DatabaseField
    public long updateTimes;
    /** In milliseconds. */
    @DatabaseField
    public long duration;
    @DatabaseField
    public boolean privateFile;
    /** Selection state in a list's choice mode; not stored. */
    public boolean check;

    public VideoBean() {
    }

    /**
     * Must mirror writeToParcel field for field; one read out of order would shift every later
     * value into the wrong field.
     */
    protected VideoBean(Parcel in) {
        id = in.readInt();
        videoPath = in.readString();
        newPath = in.readString();
        videoName = in.readString();
        imagePath = in.readString();
        mimeType = in.readString();
        resolution = in.readString();
        updateTime = in.readString();
        size = in.readLong();
        updateTimes = in.readLong();
        duration = in.readLong();
        privateFile = in.readByte() != 0;
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(videoPath);
        dest.writeString(newPath);
        dest.writeString(videoName);
        dest.writeString(imagePath);
        dest.writeString(mimeType);
        dest.writeString(resolution);
        dest.writeString(updateTime);
        dest.writeLong(size);
        dest.writeLong(updateTimes);
        dest.writeLong(duration);
        // Each boolean travels as one byte, 1 for true and 0 for false, and is read back as true
        // for any nonzero byte.
        dest.writeByte((byte) (privateFile ? 1 : 0));
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };
}
