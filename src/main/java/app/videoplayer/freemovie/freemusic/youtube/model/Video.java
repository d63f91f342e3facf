/*
 * Holds one video's id, title, preview address, view count, rating, duration, owning playlist id
 * and a checked flag, and moves them across Android parcels. writeToParcel and the Parcel
 * constructor must handle the eight fields in the same order. Equality and hashing rest on the id
 * alone, so a checked and an unchecked copy of the same video are equal. getPreview can fill in a
 * default preview built from the id.
 */
package app.videoplayer.freemovie.freemusic.youtube.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Video implements Parcelable, Cloneable {
    private String id;
    private String title;
    private String preview;
    private String viewCount;
    private String rating;
    private String duration;
    private String playListId;
    private boolean isChecked;

    public Video() {
    }

    public Video(Parcel in) {
        id = in.readString();
        title = in.readString();
        preview = in.readString();
        viewCount = in.readString();
        rating = in.readString();
        duration = in.readString();
        playListId = in.readString();
        // The flag travels as one byte, 1 when checked and 0 otherwise, and any nonzero byte reads
        // back as true.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The fallback is stored in the field, so writeToParcel sends the built address only after
     * this getter has run; otherwise a null or empty preview is written as is. A null id becomes
     * the text null inside the address.
     */
    public String getPreview() {
        // Fall back to the default thumbnail and remember it
        if (preview == null || preview.equals("")) {
            preview = "https://i.ytimg.com/vi/" + id + "/mqdefault.jpg";
        }
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPlayListId() {
        return playListId;
    }

    public void setPlayListId(String playListId) {
        this.playListId = playListId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Video video = (Video) o;

        return id != null ? id.equals(video.id) : video.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Object.clone copies each field by reference; every field here is a String or a boolean, so
     * the copy shares no mutable state. Implementing Cloneable keeps super.clone from throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getUrl() {
        return "https://www.youtube.com/watch?v=" + getId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(preview);
        parcel.writeString(viewCount);
        parcel.writeString(rating);
        parcel.writeString(duration);
        parcel.writeString(playListId);
        parcel.writeByte((byte) (isChecked ? 1 : 0));
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


}
