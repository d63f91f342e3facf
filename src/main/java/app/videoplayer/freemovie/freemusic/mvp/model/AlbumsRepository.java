/*
 * Both methods forward the id to the matching ApiService call and return that Observable as it is;
 * AlbumsPresenterImpl subscribes to each separately, so the playlist songs and the album art load
 * independently.
 */
package app.videoplayer.freemovie.freemusic.mvp.model;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

import android.graphics.drawable.Drawable;

import java.util.List;

import rx.Observable;

/**
 * The songs of a playlist and the art of an album.
 */
public class AlbumsRepository {
    private final ApiService apiService;

    public AlbumsRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<Song>> getPlaylistSongs(long playlistId) {
        return apiService.getPlaylistSongs(playlistId);
    }

    public Observable<Drawable> getAlbumArt(long albumId) {
        return apiService.getAlbumArt(albumId);
    }
}
