/*
 * Returns ApiService.getFolders() unchanged, with no caching or scheduling of its own;
 * MusicFoldersPresenterImpl subscribes to it through RxPresenter.load on subscribe().
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import java.util.List;

import rx.Observable;

/**
 * The folders that hold songs.
 */
public class TrackRepository {
    private final ApiService apiService;

    public TrackRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<FolderInfo>> getFolders() {
        return apiService.getFolders();
    }
}
