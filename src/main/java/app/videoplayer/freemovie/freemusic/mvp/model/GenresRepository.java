/*
 * Passes the query unchanged to ApiService.search and returns its Observable of mixed result
 * objects; GenresPresenterImpl subscribes to it through RxPresenter.load.
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import java.util.List;

import rx.Observable;

/**
 * Searches the albums and artists.
 */
public class GenresRepository {
    private final ApiService apiService;

    public GenresRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Object>> search(String query) {
        return apiService.search(query);
    }
}
