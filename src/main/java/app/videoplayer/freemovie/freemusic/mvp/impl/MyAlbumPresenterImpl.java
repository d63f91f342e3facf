/*
 * The song source string is handed unchanged to ChartRepository.getAlbums, and the resulting album
 * list reaches displayAlbums on the main thread; each call adds another load, all cleared together
 * by unsubscribe().
 */
package app.videoplayer.freemovie.freemusic.mvp.impl;

import app.videoplayer.freemovie.freemusic.mvp.contract.MyAlbumView;
import app.videoplayer.freemovie.freemusic.mvp.model.ChartRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MyAlbumPresenter;

/**
 * Lists the albums of a song source.
 */
public class MyAlbumPresenterImpl extends RxPresenter<MyAlbumView> implements MyAlbumPresenter {
    private final ChartRepository repository;

    public MyAlbumPresenterImpl(ChartRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadSongs(String songSource) {
        load(repository.getAlbums(songSource), albums -> view.displayAlbums(albums));
    }
}
