/*
 * Forwards the song source string to ApiService.getAlbums unchanged and returns its Observable;
 * MyAlbumPresenterImpl subscribes to it through RxPresenter.load.
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import java.util.List;

import rx.Observable;

/**
 * The albums of a song source.
 */
public class ChartRepository {
    private final ApiService apiService;

    public ChartRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Album>> getAlbums(String action) {
        return apiService.getAlbums(action);
    }
}
