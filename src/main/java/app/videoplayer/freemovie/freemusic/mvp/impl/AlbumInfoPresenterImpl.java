/*
 * Passes the album's song list from AlbumRepository through RxPresenter.load, which fetches on the
 * io scheduler and calls displaySongs on the main thread; attachView must come first, since the
 * callback reads the view field.
 */
package app.videoplayer.freemovie.freemusic.mvp.impl;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.model.AlbumRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.AlbumInfoPresenter;

/**
 * Lists an album's songs in track order.
 */
public class AlbumInfoPresenterImpl extends RxPresenter<SongListView> implements AlbumInfoPresenter {
    private final AlbumRepository repository;

    public AlbumInfoPresenterImpl(AlbumRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadAlbumSongs(long albumId) {
        load(repository.getAlbumSongs(albumId), songs -> view.displaySongs(songs));
    }
}
