package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersView;

/**
 * Loads one screen's list on subscribe(): the folders, the play ranking or the play queue.
 */
public interface MusicFoldersPresenter {
    void attachView(MusicFoldersView view);

    void subscribe();

    void unsubscribe();
}
