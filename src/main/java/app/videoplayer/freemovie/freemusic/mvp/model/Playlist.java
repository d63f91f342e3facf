package app.videoplayer.freemovie.freemusic.mvp.model;

/**
 * A playlist; a song count of -1 means it was not counted.
 */
public class Playlist {
    public final long id;
    public final String name;
    public final int songCount;

    public Playlist(long id, String name, int songCount) {
        this.id = id;
        this.name = name;
        this.songCount = songCount;
    }
}
