package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongControlsView;

/**
 * Drives the now-playing controls from the player.
 */
public interface ArtistsPresenter {
    void attachView(SongControlsView view);

    void refreshSong();

    void refreshPlayState();

    void play();

    void unsubscribe();
}
