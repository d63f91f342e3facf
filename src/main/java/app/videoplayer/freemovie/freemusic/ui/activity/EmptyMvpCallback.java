/*
 * Stands in as a MusicFoldersPresenter that keeps no view and starts no work; every call returns
 * at once.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersView;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;

/**
 * Implements MusicFoldersPresenter with empty methods; the activity argument is not kept.
 */
final class EmptyMvpCallback implements MusicFoldersPresenter {
    EmptyMvpCallback(MusicMainActivity musicMainActivity) {
    }

    /**
     * The view passed in is dropped, so nothing is ever pushed to it.
     */
    @Override
    public void attachView(MusicFoldersView view) {
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }
}
