/*
 * subscribe() starts one load of TrackRepository.getFolders(); RxPresenter runs it on the io
 * scheduler and calls displayFolders on the main thread, and unsubscribe() drops it if it has not
 * yet answered.
 */
package app.videoplayer.freemovie.freemusic.mvp.impl;

import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersView;
import app.videoplayer.freemovie.freemusic.mvp.model.TrackRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;

/**
 * Lists the folders that hold songs.
 */
public class MusicFoldersPresenterImpl extends RxPresenter<MusicFoldersView> implements MusicFoldersPresenter {
    private final TrackRepository repository;

    public MusicFoldersPresenterImpl(TrackRepository repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe() {
        load(repository.getFolders(), folders -> view.displayFolders(folders));
    }
}
