/*
 * Each search() adds its own load to the shared subscriptions without cancelling earlier ones, so
 * every query's results reach displaySearchResults on the main thread as they arrive, until
 * unsubscribe() clears them all.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.SearchResultView;
import app.videoplayer.freemovie.freemusic.mvp.impl.RxPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.GenresRepository;

/**
 * Searches the albums and artists.
 */
public class GenresPresenterImpl extends RxPresenter<SearchResultView> implements GenresPresenter {
    private final GenresRepository repository;

    public GenresPresenterImpl(GenresRepository repository) {
        this.repository = repository;
    }

    @Override
    public void search(String query) {
        load(repository.search(query), results -> view.displaySearchResults(results));
    }
}
