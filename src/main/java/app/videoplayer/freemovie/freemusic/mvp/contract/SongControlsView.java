package app.videoplayer.freemovie.freemusic.mvp.contract;

/**
 * The now-playing controls.
 */
public interface SongControlsView {
    /**
     * durationMs is in milliseconds; ArtistsPresenterImpl passes MusicPlayer.duration() straight
     * in.
     */
    void displaySongInfo(String title, String artist, long durationMs);

    void displayPlayState(boolean playing);
}
