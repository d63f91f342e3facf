/*
 * Fetches an artist's songs through SearchRepository with RxPresenter.load: the query runs on the
 * io scheduler, the list reaches displaySongs on the main thread, and errors go to
 * MusicHelper.handleRxError instead of the view.
 */
package app.videoplayer.freemovie.freemusic.mvp.impl;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.model.SearchRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;

/**
 * Lists an artist's songs.
 */
public class SearchSongArtistPresenterImpl extends RxPresenter<SongListView> implements SongArtistPresenter {
    private final SearchRepository repository;

    public SearchSongArtistPresenterImpl(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadSongs(long artistId) {
        load(repository.getArtistSongs(artistId), songs -> view.displaySongs(songs));
    }
}
