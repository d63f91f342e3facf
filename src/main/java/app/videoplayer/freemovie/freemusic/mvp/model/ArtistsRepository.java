package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

/**
 * The data source of the now-playing controls; what they show comes from the player itself.
 */
public class ArtistsRepository {
    private final ApiService apiService;

    public ArtistsRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
