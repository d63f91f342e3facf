package app.videoplayer.freemovie.freemusic.widget;

/**
 * Told when the user moves a view to another time of the song.
 */
public interface SeekListener {
    void onSeek(long millis);
}
