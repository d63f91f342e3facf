/*
 * Implemented by GenresPresenterImpl; results arrive through
 * SearchResultView.displaySearchResults, and unsubscribe() cancels searches still running.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.SearchResultView;

/**
 * Searches the albums and artists.
 */
public interface GenresPresenter {
    void attachView(SearchResultView view);

    void search(String query);

    void unsubscribe();
}
