/*
 * Passes the folder path unchanged to ApiService.getFolderSongs and returns its Observable;
 * SongsFolderPresenterImpl subscribes to it through RxPresenter.load.
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import java.util.List;

import rx.Observable;

/**
 * The songs of a folder.
 */
public class MediaRepository {
    private final ApiService apiService;

    public MediaRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Song>> getFolderSongs(String path) {
        return apiService.getFolderSongs(path);
    }
}
