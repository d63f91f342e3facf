/*
 * Implemented by FoldersPresenterImpl; attach the view before loadPlaylists, and unsubscribe()
 * cancels loads still running.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.PlaylistListView;

/**
 * Loads the playlists.
 */
public interface FoldersPresenter {
    void attachView(PlaylistListView view);

    void loadPlaylists();

    void unsubscribe();
}
