package app.videoplayer.freemovie.freemusic.mvp.contract;

import app.videoplayer.freemovie.freemusic.mvp.model.Artist;

import java.util.List;

/**
 * A screen that lists artists.
 */
public interface SongArtistListView {
    void displayArtists(List<Artist> artists);
}
