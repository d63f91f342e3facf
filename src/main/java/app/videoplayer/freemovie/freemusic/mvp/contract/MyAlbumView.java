package app.videoplayer.freemovie.freemusic.mvp.contract;

import app.videoplayer.freemovie.freemusic.mvp.model.Album;

import java.util.List;

/**
 * A screen that lists albums.
 */
public interface MyAlbumView {
    void displayAlbums(List<Album> albums);
}
