package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import java.util.List;

import rx.Observable;

/**
 * The songs of a song source, of the play queue, and of the play ranking.
 */
public class SongsRepository {
    private final ApiService apiService;

    public SongsRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Song>> getSongs(String action) {
        return apiService.getSongs(action);
    }

    public Observable<List<Song>> getSongs(long[] ids) {
        return apiService.getSongs(ids);
    }

    public Observable<List<Song>> getRankingSongs() {
        return apiService.getRankingSongs();
    }
}
