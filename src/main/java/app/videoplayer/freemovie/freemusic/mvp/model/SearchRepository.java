/*
 * Forwards the artist id to ApiService.getArtistSongs and returns that Observable unchanged;
 * SearchSongArtistPresenterImpl subscribes to it through RxPresenter.load.
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import java.util.List;

import rx.Observable;

/**
 * The songs of an artist.
 */
public class SearchRepository {
    private final ApiService apiService;

    public SearchRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Song>> getArtistSongs(long artistId) {
        return apiService.getArtistSongs(artistId);
    }
}
