package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.MyAlbumView;

/**
 * Loads the albums of a song source ("navigate_all_song" or "navigate_playlist_favourate").
 */
public interface MyAlbumPresenter {
    void attachView(MyAlbumView view);

    void loadSongs(String songSource);

    void unsubscribe();
}
