package app.videoplayer.freemovie.freemusic.mvp.contract;

/**
 * Loads songs by a string: a folder path, or a song source ("navigate_all_song", "navigate_playlist_favourate").
 */
public interface SongsFolderPresenter {
    void attachView(SongListView view);

    void loadSongs(String source);

    void unsubscribe();
}
