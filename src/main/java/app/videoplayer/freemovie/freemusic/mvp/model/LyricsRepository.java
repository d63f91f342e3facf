/*
 * Forwards the song source string to ApiService.getArtists and returns its Observable as it is;
 * SongArtistListPresenterImpl subscribes to it through RxPresenter.load.
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import java.util.List;

import rx.Observable;

/**
 * The artists of a song source.
 */
public class LyricsRepository {
    private final ApiService apiService;

    public LyricsRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Artist>> getArtists(String action) {
        return apiService.getArtists(action);
    }
}
