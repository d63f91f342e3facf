/*
 * Returns ApiService.getPlaylists() as it is, with no caching or scheduling; FoldersPresenterImpl
 * subscribes to it through RxPresenter.load.
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import java.util.List;

import rx.Observable;

/**
 * The playlists.
 */
public class FoldersRepository {
    private final ApiService apiService;

    public FoldersRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Playlist>> getPlaylists() {
        return apiService.getPlaylists();
    }
}
