package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

/**
 * The repository of the artist detail's view.
 */
public class PlayerRepository {
    private final ApiService apiService;

    public PlayerRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
