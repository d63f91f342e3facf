/*
 * Passes the song source string to LyricsRepository.getArtists and shows the artist list through
 * displayArtists on the main thread; attach the view before loadArtist, because the callback reads
 * the view field when the result arrives.
 */
package app.videoplayer.freemovie.freemusic.mvp.impl;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongArtistListView;
import app.videoplayer.freemovie.freemusic.mvp.model.LyricsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistListPresenter;

/**
 * Lists the artists of a song source.
 */
public class SongArtistListPresenterImpl extends RxPresenter<SongArtistListView> implements SongArtistListPresenter {
    private final LyricsRepository repository;

    public SongArtistListPresenterImpl(LyricsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadArtist(String songSource) {
        load(repository.getArtists(songSource), artists -> view.displayArtists(artists));
    }
}
