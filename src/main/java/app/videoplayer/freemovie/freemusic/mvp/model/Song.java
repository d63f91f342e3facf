/*
 * Immutable song record: the constructor sets each final field once, and the ids link the song to
 * its album and artist.
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

/**
 * A song of the media store. The duration is in seconds.
 */
public class Song {
    public final long id;
    public final long albumId;
    public final long artistId;
    public final String title;
    public final String artistName;
    public final String albumName;
    public final int duration;
    public final int trackNumber;

    /**
     * id, albumId and artistId are all long, so swapped arguments still compile; keep this order
     * at call sites.
     */
    public Song(long id, long albumId, long artistId, String title, String artistName, String albumName, int duration, int trackNumber) {
        this.id = id;
        this.albumId = albumId;
        this.artistId = artistId;
        this.title = title;
        this.artistName = artistName;
        this.albumName = albumName;
        this.duration = duration;
        this.trackNumber = trackNumber;
    }
}
