/*
 * Contract for loading one artist's songs into an attached SongListView, then unsubscribing.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;

/**
 * Loads an artist's songs.
 */
public interface SongArtistPresenter {
    void attachView(SongListView view);

    void loadSongs(long artistId);

    void unsubscribe();
}
