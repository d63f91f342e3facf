package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongArtistListView;

/**
 * Loads the artists of a song source ("navigate_all_song" or "navigate_playlist_favourate").
 */
public interface SongArtistListPresenter {
    void attachView(SongArtistListView view);

    void loadArtist(String songSource);

    void unsubscribe();
}
