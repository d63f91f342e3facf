package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;

/**
 * Loads an album's songs in track order.
 */
public interface AlbumInfoPresenter {
    void attachView(SongListView view);

    void loadAlbumSongs(long albumId);

    void unsubscribe();
}
