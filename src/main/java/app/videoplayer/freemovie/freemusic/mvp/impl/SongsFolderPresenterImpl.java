/*
 * The folder path goes unchanged to MediaRepository.getFolderSongs, and the songs reach
 * displaySongs on the main thread; SongsFolderPresenterProviderFactory builds a new one per get(),
 * so each screen holds its own subscriptions.
 */
package app.videoplayer.freemovie.freemusic.mvp.impl;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.MediaRepository;

/**
 * Lists the songs directly in a folder.
 */
public class SongsFolderPresenterImpl extends RxPresenter<SongListView> implements SongsFolderPresenter {
    private final MediaRepository repository;

    public SongsFolderPresenterImpl(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadSongs(String folderPath) {
        load(repository.getFolderSongs(folderPath), songs -> view.displaySongs(songs));
    }
}
