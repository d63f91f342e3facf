/*
 * Forwards the album id to ApiService.getAlbumSongs and returns its Observable untouched, adding
 * no scheduler; AlbumInfoPresenterImpl subscribes to it through RxPresenter.load.
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import java.util.List;

import rx.Observable;

/**
 * The songs of an album.
 */
public class AlbumRepository {
    private final ApiService apiService;

    public AlbumRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Song>> getAlbumSongs(long albumId) {
        return apiService.getAlbumSongs(albumId);
    }
}
