package app.videoplayer.freemovie.freemusic.ui.activity;

import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersPresenter;

/**
 * Implements MusicFoldersPresenter with no body; the activity argument is not kept.
 */
final class EmptyMvpCallback implements MusicFoldersPresenter {
    EmptyMvpCallback(MusicMainActivity musicMainActivity) {
    }
}
