/*
 * Holds a playlist's id, title, preview and item count, and moves them across Android parcels.
 * writeToParcel and the Parcel constructor must handle the four fields in the same order, because
 * a parcel is read back by position. Equality and hashing use only the id.
 */
package app.videoplayer.freemovie.freemusic.youtube.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Playlist implements Parcelable {

    public final static String HTTPS_WWW_YOUTUBE_COM_PLAYLIST_LIST = "https://www.youtube.com/playlist?list=";
    public static final String CUSTOM_NEW_PLAYLIST_ID_COLLECTION = "playlist_id";

    private String id;
    private String title;
    private String preview;
    private int itemCount;

    public Playlist() {
    }

    /**
     * Reads id, title, preview, then item count, mirroring writeToParcel; adding a field means
     * changing both methods in step.
     */
    public Playlist(Parcel in) {
        id = in.readString();
        title = in.readString();
        preview = in.readString();
        itemCount = in.readInt();
    }

    public static final Creator<Playlist> CREATOR = new Creator<Playlist>() {
        @Override
        public Playlist createFromParcel(Parcel in) {
            return new Playlist(in);
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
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

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Playlist playlist = (Playlist) o;

        // Two playlists with null ids are equal; title, preview and count are ignored.
        return id != null ? id.equals(playlist.id) : playlist.id == null;

    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, consistent with equals treating two null ids as equal.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Playlist{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", preview='" + preview + '\'' +
                ", itemCount=" + itemCount +
                '}';
    }

    /**
     * A null id is appended as the text null.
     */
    public String getUrl() {
        return Playlist.HTTPS_WWW_YOUTUBE_COM_PLAYLIST_LIST + getId();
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
        parcel.writeInt(itemCount);
    }


    /**
     * Requires a non-null id. Returns true when the id contains CUSTOM_NEW_PLAYLIST_ID_COLLECTION
     * anywhere, for example an id of my_playlist_id_2.
     */
    public boolean isCustomCollectionPlayList(){
        return id.contains(CUSTOM_NEW_PLAYLIST_ID_COLLECTION);
    }
}
